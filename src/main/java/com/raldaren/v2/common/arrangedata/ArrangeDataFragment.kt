package com.raldaren.v2.common.arrangedata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment

/**
 * 信息完善: the profile-completion page. It binds no views and asks its presenter for nothing.
 */
class ArrangeDataFragment : BaseFragment<ArrangeDataContract.ArrageDataPresent>(), ArrangeDataContract.ArrangeDataView {

    /**
     * attachToRoot is false because the fragment manager adds the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_arrange_data, container, false)
    }
}
