/*
 * Fragment for the manager's own profile page: nickname, points, whale balance, avatar, a function
 * list, a daily sign-in button and pull-to-refresh. It binds its views in onCreateView and fills
 * them from userRepository's current user. It fills them again on every resume and after each
 * successful refresh event. Pull-to-refresh is handed to the presenter as the layout's delegate.
 * Results come back through EventBus, which ends the spinner and reloads both the presenter and
 * the header.
 */
package com.raldaren.v2.manager.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder
import cn.bingoogolapple.refreshlayout.BGARefreshLayout

import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.base.eventbus.RefreshSuccessEvent
import com.raldaren.v2.base.eventbus.UserInfoErrorEvent
import com.raldaren.v2.filmmaker.my.edit.EditProfileActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManagerMy : DaggerBaseFragment<ManagerMyPresent>(), ManagerMyContract.ManagerView {


    @BindView(R.id.my_functions)
    lateinit var functionRecyclerView: RecyclerView

    @BindView(R.id.avatar)
    lateinit var avatarImageView: ImageView
    @BindView(R.id.my_name)
    lateinit var myNameTextView: TextView
    @BindView(R.id.my_currence)
    lateinit var myCurrencyTextView: TextView
    @BindView(R.id.sign)
    lateinit var sign: TextView
    @BindView(R.id.whale)
    lateinit var whale: TextView
    @BindView(R.id.rl_modulename_refresh)
    lateinit var bgaRefresh: BGARefreshLayout

    /**
     * The presenter calls this after a successful sign-in. Replacing the listener means later taps
     * only show a message instead of calling dailySign again.
     */
    override fun setSigned() {
        sign.text = "已签到"
        sign.setOnClickListener { showEorrorMessage("今天已经签到了") }
    }

    /**
     * Null data is ignored; otherwise the value under "target" is cast to a Class and started as a
     * new single activity.
     */
    override fun onClick(view: Any?, data: Map<*, *>?, type: Long) {
        if (data == null) {
            return
        }
        val cls = data["target"] as Class<*>
        startNewSingleIntent(cls)
    }

    @BindView(R.id.toEdit)
    lateinit var toEditeImageView: ImageView


    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        functionRecyclerView.adapter = adapter
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_mnanger_my, container, false)

        // Views must be bound here before any bound field below is touched.
        unbinder = ButterKnife.bind(this, view)


        myNameTextView!!.text = userRepository.user!!.nickname
        whale!!.text = userRepository.user!!.whalebi.toString()
        myCurrencyTextView.text = userRepository.user!!.getUserpoints().toString()
        loadCircleImage(userRepository.user!!.headimg, avatarImageView)



        avatarImageView.setOnClickListener { this.startNewIntent(EditProfileActivity::class.java) }
        toEditeImageView.setOnClickListener { this.startNewIntent(EditProfileActivity::class.java) }

        // A null, empty or "0" signin value counts as not signed in, so a tap calls dailySign. Any
        // other value shows the signed-in label and only a message on tap.
        if (userRepository.user!!.signin.isNullOrEmpty() || userRepository.user!!.signin == "0") {
            sign.setOnClickListener { mPresent.dailySign() }
        } else {
            sign.text = "已签到"
            sign.setOnClickListener { showEorrorMessage("今天已经签到了") }
        }
        bgaRefresh.setIsShowLoadingMoreView(false)
        // The presenter becomes the refresh delegate, so pull-down handling lives there.
        bgaRefresh.setDelegate(mPresent)



        // context!! requires the fragment to be attached when the view is created.
        val refreshViewHolder = BGANormalRefreshViewHolder(context!!, false)

        bgaRefresh.setRefreshViewHolder(refreshViewHolder)

        refreshViewHolder.setLoadingMoreText("刷新用户信息中")
        return view
    }

    /**
     * Re-reading on resume shows profile changes made while the fragment was away.
     */
    override fun onResume() {
        super.onResume()
        reload()
    }

    /**
     * Only the name, points, whale balance and avatar are refreshed; the sign-in button state is
     * left as it was.
     */
    override fun reload() {


        myNameTextView!!.text = userRepository.user!!.nickname
        myCurrencyTextView.text = userRepository.user!!.getUserpoints().toString()
        whale!!.text = userRepository.user!!.whalebi.toString()
        loadCircleImage(userRepository.user!!.headimg, avatarImageView)
    }

    override fun setBadage(data: Int?) {
    }


    /**
     * Both handlers share a name; EventBus picks the one to call by event parameter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoError(userInfoErrorEvent: UserInfoErrorEvent) {
        showToast("刷新用户信息出错")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoError(refreshSuccessEvent: RefreshSuccessEvent) {
        // Stops the spinner first, then reloads the presenter's data and the header fields.
        bgaRefresh.endRefreshing()
        mPresent.load()
        reload()
    }
}
