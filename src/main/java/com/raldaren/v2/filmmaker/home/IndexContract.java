/*
 * Declares the home screen's view and presenter pair. The view accepts a banner adapter, a list
 * adapter and a tab indicator adapter, starts a guide and exposes a fragment manager, while the
 * presenter adds nothing to the base presenter contract.
 */
package com.raldaren.v2.filmmaker.home;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.filmmaker.home.adapter.TabNavAdapter;
import com.raldaren.v2.filmmaker.index.adapter.WebBannerAdapter;

public interface IndexContract {
    interface indexView extends BaseContract.BaseView{
        void setBannerAdapter(WebBannerAdapter bannerAdapter);

        void setAdapter(RecyclerView.Adapter tabNavAdapter);

        void beginGuide();

        void setUpIndicator(TabNavAdapter tabNavAdapter);

        FragmentManager getFragmentManger();
    }
    interface indexPresent extends BaseContract.BasePresent<indexView>{
    }


}
