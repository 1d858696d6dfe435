/*
 * Groups the view and presenter interfaces of the MyFun screen. The view receives certificate
 * data, which may be null, and a list adapter, and it also handles adapter clicks. The presenter
 * adds nothing to the base presenter contract beyond tying it to MyFunView.
 */
package com.raldaren.v2.filmmaker.my;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.base.viewholder.AdapterClickListener;
import com.raldaren.v2.repository.dao.entity.LineEntity;

import org.jetbrains.annotations.Nullable;

public class MyFunContract {
    public interface MyFunView extends BaseContract.BaseView, AdapterClickListener {
        /**
         * 同步认证信息
         *
         * @param user LineEntity
         */
        void showCertificate(@Nullable LineEntity user);

        /**
         * 加载列表适配器
         *
         * @param adapter 适配器
         */
        void setAdapter(RecyclerView.Adapter adapter);
    }

    public interface MyFunPresent extends BaseContract.BasePresent<MyFunView> {

    }
}
