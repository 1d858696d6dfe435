package com.raldaren.v2.account.identity

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.LocalRepository
import com.raldaren.v2.repository.dao.entity.BindWeiXinEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.User

import javax.inject.Inject

import rx.Observer

/**
 * Last step of a registration: the chosen identity goes into the entity and the account is made,
 * through system/registerForWx after a WeChat sign-in, else through system/register with the token
 * of the SMS check. The new user is kept (with its password, for the next start) and sent home.
 */
class ChooseIdentityPresent @Inject constructor() : BasePresent<ChooseIdentityContract.ChooseIdentityView>(), ChooseIdentityContract.ChooseIdentityPresent {
    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Defaults for when setUp or setUpSource is not called: an empty entity and a phone
     * registration.
     */
    private var entity = BindWeiXinEntity()
    private var source = SOURCE_REGISTER

    override fun setUp(entity: BindWeiXinEntity) {
        this.entity = entity
    }

    override fun setUpSource(source: String) {
        this.source = source
    }

    override fun load() {
        view.setButton(if (source == SOURCE_WEIXIN) "注册并绑定微信" else "完成注册")
    }

    /**
     * @param token the chosen identity: the user type, "0" film maker or "1" cinema manager
     */
    override fun bind(token: String) {
        // Set before either request, so both the WeChat and the phone registration carry the
        // chosen identity.
        entity.usertype = token
        val observer = object : Observer<ServerAnswer<User>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showEorrorMessage("注册失败，请重试")
            }

            override fun onNext(t: ServerAnswer<User>?) {
                view.endLoading()
                val user = t?.data
                // Only code 1000 with a user counts as made; otherwise the server's states text,
                // or a generic failure, is shown.
                if (t == null || t.code != 1000 || user == null) {
                    view.showEorrorMessage(t?.states ?: "注册失败，请重试")
                    return
                }
                // A missing password is saved as an empty string.
                userRepository.save(user, entity.password ?: "")
                view.toIndex(user)
                view.over()
            }
        }
        view.showLoading()
        if (source == SOURCE_WEIXIN) {
            userRepository.weixinReg(entity, observer)
        } else {
            // The token stored when RegisterPresent's SMS check passed.
            userRepository.register(localRepository.getToken(), entity, observer)
        }
    }

    companion object {
        /** A registration that began with a phone number and its SMS code. */
        const val SOURCE_REGISTER = "register"
        /** A registration that began with a WeChat sign-in. */
        const val SOURCE_WEIXIN = "weixin"

        const val MAKER = "0"
        const val MANAGER = "1"
    }
}
