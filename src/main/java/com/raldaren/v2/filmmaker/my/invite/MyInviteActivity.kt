/*
 * Shows the user's nickname and invite code and shares the code through WeChat. The two share
 * buttons call share with the same code and different scenes, a chat or the timeline. share checks
 * that WeChat is installed, wraps the invite page address carrying the code in a web page message
 * with a title and description, and sends it with a transaction string.
 */
package com.raldaren.v2.filmmaker.my.invite

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.BaseContract
import com.raldaren.v2.base.inject.DummyPresent
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Route /common/invite: the user's invite code, shared as the invite page to WeChat friends or
 * moments.
 */
class MyInviteActivity : BaseActivity<BaseContract.BaseView, DummyPresent>() {
    lateinit var nickNameTextView: TextView
    lateinit var inviteCodeTextView: TextView
    lateinit var friendsImageView: ImageView
    lateinit var circleImageView: ImageView
    lateinit var inviteTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_invite)
        unbinder = ButterKnife.bind(this)
        setUpTitle("我的邀请")
        // Read with !!, so opening this screen with no stored user throws.
        val user = userRepository.user!!
        nickNameTextView.text = user.nickname
        inviteCodeTextView.text = user.invitecode
        inviteTextView.text = "邀请好友注册时填写您的邀请码"
        friendsImageView.setOnClickListener { share(SendMessageToWX.Req.WXSceneSession, user.invitecode) }
        circleImageView.setOnClickListener { share(SendMessageToWX.Req.WXSceneTimeline, user.invitecode) }
    }

    private fun share(scene: Int, code: String?) {
        val api = WXAPIFactory.createWXAPI(this, null)
        // Without the app nothing is sent, and a toast asks the user to install it.
        if (!api.isWXAppInstalled) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        val message = WXMediaMessage(WXWebpageObject("http://api.filmapp.example/assets/invitefriend.html?param=$code"))
        message.title = "邀请您加入"
        message.description = "邀请码：$code"
        val req = SendMessageToWX.Req()
        // The time stamp makes the transaction string differ between shares made in different
        // milliseconds.
        req.transaction = "invite" + System.currentTimeMillis()
        req.message = message
        // WXSceneSession sends to a chat and WXSceneTimeline to the timeline, depending on which
        // button was tapped.
        req.scene = scene
        api.sendReq(req)
    }
}
