package com.raldaren.v2.account.weixinreg

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.v2.account.identity.ChooseIdentityPresent
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.router.AppRouter
import com.raldaren.v2.repository.dao.entity.BindWeiXinEntity

import javax.inject.Inject

/**
 * The password step of a registration, after a WeChat sign-in or after a phone number's SMS check
 * (source): the entity, with the password and invite code the view put in it, goes on to
 * ChooseIdentity, where the account is made.
 */
class WeiXinRegPresent @Inject constructor() : BasePresent<WeiXinRegContract.WeiXinRegView>(), WeiXinRegContract.WeiXinRegPresent {
    private var entity = BindWeiXinEntity()
    /**
     * Until setUpSource is called, the WeChat source is assumed. That gives the WeChat title, and
     * regWeixin copies the ids.
     */
    private var source = ChooseIdentityPresent.SOURCE_WEIXIN

    override fun setUp(entity: BindWeiXinEntity) {
        this.entity = entity
    }

    override fun setUpSource(source: String) {
        this.source = source
    }

    override fun load() {
        // Any source other than WeChat gets the set-password title.
        view.setSource(if (source == ChooseIdentityPresent.SOURCE_WEIXIN) "微信注册" else "设置密码")
    }

    /**
     * The source argument decides here, not the field. It is also the source passed on to
     * ChooseIdentity.
     */
    override fun regWeixin(openid: String, unionid: String, source: String) {
        // For other sources, the entity keeps whatever openid and unionid it already had.
        if (source == ChooseIdentityPresent.SOURCE_WEIXIN) {
            entity.openid = openid
            entity.unionid = unionid
        }
        // The route is opened from the view's activity, carrying the entity as "item" and the
        // source as "source".
        ARouter.getInstance().build(AppRouter.CHOOSE_IDENTITY)
                .withParcelable("item", entity)
                .withString("source", source)
                .navigation(view.contextActivity)
    }
}
