/*
 * Shows the settings rows from the adapter the presenter supplies and routes each row tap by its
 * function id. A password change opens a dialog whose fields go to the presenter, and feedback
 * opens FeedBackActivity. Cache clearing and log-out reach the presenter only after a confirm
 * pop-up, and all the real work happens in SettingPresent.
 */
package com.raldaren.v2.filmmaker.my.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.component.ChangePasswordDialog
import com.raldaren.v2.base.viewholder.AdapterClickListener
import com.raldaren.v2.common.im.FeedBackActivity
import com.raldaren.v2.filmmaker.my.setting.pop.BottomConfirmPop
import com.raldaren.v2.manager.my.adapter.SettingFunctionAdapter

/**
 * Settings rows and the log-out button; clearing the cache and logging out are confirmed in a
 * bottom pop-up first.
 */
class SettingFragment : BaseFragment<SettingContract.SettingPresent>(), SettingContract.SettingView {
    @BindView(R.id.log_out)
    lateinit var logOutButton: Button
    @BindView(R.id.content)
    lateinit var contentRecyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_setting, container, false)
        unbinder = ButterKnife.bind(this, view)
        contentRecyclerView.layoutManager = LinearLayoutManager(context)
        logOutButton.setOnClickListener {
            // Nothing happens until the pop-up's confirm text is tapped; closing the pop-up any
            // other way skips the log-out.
            confirm(R.string.log_out_confirm) { mPresent.loginOut() }
        }
        return view
    }

    override fun setAdapter(adapter: SettingFunctionAdapter) {
        contentRecyclerView.adapter = adapter
    }

    /**
     * A row hands on its function name.
     */
    override fun onClick(holder: SettingFunctionAdapter.MyFunctionViewHolder?, map: MutableMap<Any?, Any?>?, id: Long) {
        // A null map, or an id matching none of the three cases, falls through the when and does
        // nothing.
        when (map?.get(AdapterClickListener.FIELD_FUN_ID)) {
            SettingFunctionAdapter.CHANGE_PASSWORD -> ChangePasswordDialog.Builder(context!!)
                    .setOnConfirmClickListener(object : ChangePasswordDialog.onConfirmClickListener {
                        override fun onClick(view: View, map: HashMap<String, String>) {
                            // The presenter adds userid and dn to this map before sending it.
                            mPresent.changePassword(map)
                        }
                    }).build().shown()
            SettingFunctionAdapter.CLEAR_CACHE -> confirm(R.string.clear_cache) { mPresent.clearCache() }
            SettingFunctionAdapter.FEEDBACK -> startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    private fun confirm(titleRes: Int, action: () -> Unit) {
        val pop = BottomConfirmPop(context!!)
        pop.setTitle(titleRes)
        pop.confirmTextView.setOnClickListener {
            // The pop-up is dismissed before the action runs, so it is closed even when the action
            // starts another screen.
            pop.dismiss()
            action()
        }
        pop.showPopupWindow()
    }
}
