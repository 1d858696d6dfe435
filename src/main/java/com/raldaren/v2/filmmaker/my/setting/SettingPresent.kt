package com.raldaren.v2.filmmaker.my.setting

import android.content.Intent
import com.raldaren.v2.account.login.LoginV2
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.eventbus.LogOutEvent
import com.raldaren.v2.manager.my.adapter.SettingFunctionAdapter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import rx.Observer

/**
 * Settings: the rows (SettingFunctionAdapter), changing the password (app/changePassword.do),
 * clearing the cache and logging out.
 */
class SettingPresent @Inject constructor() : BasePresent<SettingContract.SettingView>(), SettingContract.SettingPresent {
    private var adapter: SettingFunctionAdapter? = null

    override fun load() {
        // The adapter is built once and reused on every later load.
        if (adapter == null) {
            adapter = SettingFunctionAdapter(view)
        }
        view.setAdapter(adapter!!)
    }

    /**
     * Forgets the stored user, closes every screen that isn't a login screen (LogOutEvent) and
     * opens the login screen.
     */
    override fun loginOut() {
        // The stored user is dropped before other screens close and the login screen opens.
        userRepository.exit()
        EventBus.getDefault().post(LogOutEvent())
        // NEW_TASK with CLEAR_TASK starts login in a fresh task with nothing under it, so back
        // cannot return to these screens.
        view.nextActivity(Intent(view.activityContext, LoginV2::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun clearCache() {
        // Only the contents of cacheDir are deleted, not the directory itself. A null listing
        // deletes nothing and still reports success.
        view.activityContext.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        view.showMessage("缓存已清除")
    }

    /**
     * The map holds oldpassword and password; on success the new password is kept for the next
     * automatic login.
     */
    override fun changePassword(map: HashMap<String, String>) {
        // The user is read once, so the same user is sent and then saved with the new password.
        val user = user
        map["userid"] = user.userid.toString()
        map["dn"] = user.dn ?: ""
        userRepository.changePassword(map, object : Observer<Map<String, String>> {
            override fun onNext(t: Map<String, String>?) {
                // This reply is a plain map, so its code is the string "1000".
                if (t != null && t["code"] == "1000") {
                    // The new password comes from the dialog's map under "password".
                    userRepository.save(user, map["password"]!!)
                    view.showMessage("密码修改成功")
                } else {
                    view.showError(t?.get("msg") ?: "密码修改失败")
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                view.showError(e?.message ?: "密码修改失败")
            }
        })
    }
}
