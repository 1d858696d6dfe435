/*
 * Registers each returned class with dagger.android so that its instances can get member
 * injection. For every abstract method marked @ContributesAndroidInjector, Dagger generates at
 * compile time a subcomponent for the return type plus a factory, bound in a map keyed by that
 * class. The methods themselves are never called. When an instance asks to be injected, the
 * framework looks up its runtime class in that map, builds the subcomponent and fills its @Inject
 * members from the parent component's bindings. No method names extra modules, so each
 * subcomponent sees only what the parent offers.
 */
package com.raldaren.v2.base.inject

import com.raldaren.v2.account.bind.BindWeXin
import com.raldaren.v2.account.identity.ChooseIdentity
import com.raldaren.v2.account.login.LoginV2
import com.raldaren.v2.account.register.RegistActivity
import com.raldaren.v2.account.weixinreg.WeiXinReg
import com.raldaren.v2.common.HtmlActivity
import com.raldaren.v2.common.arrangedata.ArrangeDataActivity
import com.raldaren.v2.common.cinema.CinemaSelectActivity
import com.raldaren.v2.common.circle.detail.CircleDetailActivity
import com.raldaren.v2.common.circle.message.CircleMessage
import com.raldaren.v2.common.circle.send.CircleSendActivity
import com.raldaren.v2.common.city.CitySelectActivity
import com.raldaren.v2.common.im.FeedBackActivity
import com.raldaren.v2.common.movie.MovieSelectActivity
import com.raldaren.v2.common.movie.search.action.SearchActivity
import com.raldaren.v2.common.movie.search.result.SearchResultActivity
import com.raldaren.v2.common.my.alipay.BindAlipay
import com.raldaren.v2.filmmaker.home.movie.MovieShowActivity
import com.raldaren.v2.filmmaker.home.movie.detail.MakerMovieDetailActivity
import com.raldaren.v2.filmmaker.home.mycinema.MyCinemaActivity
import com.raldaren.v2.filmmaker.home.mycinema.list.CinemaList
import com.raldaren.v2.filmmaker.home.national.NationalDataActivity
import com.raldaren.v2.filmmaker.index.IndexActivity
import com.raldaren.v2.filmmaker.my.account.MyAccountActivity
import com.raldaren.v2.filmmaker.my.credit.MyCreditActivity
import com.raldaren.v2.filmmaker.my.credit.bonus.BonusActivity
import com.raldaren.v2.filmmaker.my.credit.bonus.records.Records
import com.raldaren.v2.filmmaker.my.credit.charge.RechargeActivity
import com.raldaren.v2.filmmaker.my.edit.EditProfileActivity
import com.raldaren.v2.filmmaker.my.invite.MyInviteActivity
import com.raldaren.v2.filmmaker.my.message.MyMessage
import com.raldaren.v2.filmmaker.my.setting.SettingActivity
import com.raldaren.v2.filmmaker.task.confirm.custom.TaskConfirmActivity
import com.raldaren.v2.filmmaker.task.confirm.ration.RationTaskConfirmActivity
import com.raldaren.v2.filmmaker.task.confirm.wisdom.WisdomTaskConfirm
import com.raldaren.v2.filmmaker.task.detail.TaskDetailList
import com.raldaren.v2.filmmaker.task.evidence.EvidenceActivity
import com.raldaren.v2.filmmaker.task.newtask.ArrangeMovieRegularActivity
import com.raldaren.v2.filmmaker.task.onkey.ArrangeMovieActivity
import com.raldaren.v2.manager.home.detail.MovieDetail
import com.raldaren.v2.manager.index.ManagerIndexActivity
import com.raldaren.v2.manager.my.credit.ManagerCredit
import com.raldaren.v2.manager.my.currency.CurrentActivity
import com.raldaren.v2.manager.my.exchange.Exchange
import com.raldaren.v2.manager.my.points.CreditPointsActivity
import com.raldaren.v2.manager.my.points.detail.DetailActivity
import com.raldaren.v2.manager.my.qualified.QualifiedActivity
import com.raldaren.v2.manager.task.TaskListActivity
import com.raldaren.v2.manager.task.mytask.ManagerTaskActivity
import com.raldaren.v2.manager.task.mytask.upload.UploadActivity
import com.raldaren.v2.manager.task.mytask.upload.detail.UploadDetailActivity
import com.raldaren.v2.manager.task.running.RunningTaskActivity
import com.raldaren.v2.manager.task.single.SingleTaskActivity
import com.raldaren.v2.opening.SplashActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because it only holds declarations for code generation. Dagger never instantiates it,
 * and it takes effect only when a component lists it among its modules.
 */
@Module
abstract class ActivityModule {
    /**
     * The return type decides what gets injected. It must be the concrete class, since the map key
     * is that exact class and an entry for a supertype would not match a subclass instance.
     */
    @ContributesAndroidInjector
    abstract fun contributeLoginV2Activity(): LoginV2

    /**
     * The method name only shapes the names of generated classes, so renaming it changes no
     * injection behaviour.
     */
    @ContributesAndroidInjector
    abstract fun contributeRegiserActivity(): RegistActivity

    @ContributesAndroidInjector
    abstract fun contributeChooseIdentityActivity(): ChooseIdentity

    @ContributesAndroidInjector
    abstract fun contributeBindWeXinActivity(): BindWeXin

    @ContributesAndroidInjector
    abstract fun contributeCircleSendActivity(): CircleSendActivity

    /**
     * A class with no entry here has no injector factory, so injecting it fails at runtime with an
     * exception rather than at compile time. Any new class that requests injection needs a method
     * added.
     */
    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun contributeWeiXinRegActivity(): WeiXinReg

    /**
     * No scope annotation is given, so the generated subcomponent is unscoped and its unscoped
     * bindings are created anew for each request.
     */
    @ContributesAndroidInjector
    abstract fun contributeIndexActivity(): IndexActivity

    @ContributesAndroidInjector
    abstract fun contributeCinemaSelectActivity(): CinemaSelectActivity

    @ContributesAndroidInjector
    abstract fun contributeCitySelectActivity(): CitySelectActivity

    @ContributesAndroidInjector
    abstract fun contributeMovieSelectActivity(): MovieSelectActivity

    /**
     * Imported from the filmmaker package. The manager package has its own class with the same
     * simple name, registered separately further down.
     */
    @ContributesAndroidInjector
    abstract fun contributeMakerMyCinemaActivity(): MyCinemaActivity//影院管理

    @ContributesAndroidInjector
    abstract fun contributeMyCreditActivity(): MyCreditActivity

    @ContributesAndroidInjector
    abstract fun contributeNationalDataActivity(): NationalDataActivity

    @ContributesAndroidInjector
    abstract fun contributeRechargeActivity(): RechargeActivity

    @ContributesAndroidInjector
    abstract fun contributeTaskDetailListActivity(): TaskDetailList

    @ContributesAndroidInjector
    abstract fun contributeSearchResultActivity(): SearchResultActivity

    /**
     * The ration, wisdom and custom confirm classes are distinct types, so each needs its own
     * entry; one entry never covers another.
     */
    @ContributesAndroidInjector
    abstract fun contributeRationTaskConfirmActivity(): RationTaskConfirmActivity

    @ContributesAndroidInjector
    abstract fun contributeWisdomTaskConfirm(): WisdomTaskConfirm

    @ContributesAndroidInjector
    abstract fun contributeMovieShowActivity():MovieShowActivity//我的排片

    @ContributesAndroidInjector
    abstract fun contributeArrangeMovieRegularActivity():ArrangeMovieRegularActivity //新建定时排片任务

    @ContributesAndroidInjector
    abstract fun contributeMakerMovieDetailActivity():MakerMovieDetailActivity

    @ContributesAndroidInjector
    abstract fun contributeHtmlActivity(): HtmlActivity

    /**
     * The order of methods in this module has no effect, because Dagger collects every entry into
     * one map regardless of position.
     */
    @ContributesAndroidInjector
    abstract fun contributecinemaList():CinemaList

    @ContributesAndroidInjector
    abstract fun contributeSingleTaslActivtity(): SingleTaskActivity

    @ContributesAndroidInjector
    abstract fun contributeArrangeDataActivity(): ArrangeDataActivity

    @ContributesAndroidInjector
    abstract fun contributeCircleDetailActivity(): CircleDetailActivity

    @ContributesAndroidInjector
    abstract fun contributeEvidenceActivity(): EvidenceActivity

    @ContributesAndroidInjector
    abstract fun contributeTaskConfirmActivity(): TaskConfirmActivity

    /**
     * MovieDetail comes from the manager package and is a different class from
     * MakerMovieDetailActivity above, so each gets its own subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun contributeMovieDetailActivity(): MovieDetail

    @ContributesAndroidInjector
    abstract fun contributeFeedBackActivity(): FeedBackActivity

    @ContributesAndroidInjector
    abstract fun contributeSettingActivity(): SettingActivity

    @ContributesAndroidInjector
    abstract fun contributeEditProfileActivity(): EditProfileActivity

    @ContributesAndroidInjector
    abstract fun contributeBindAlipay(): BindAlipay

    @ContributesAndroidInjector
    abstract fun contributeBonusActivity(): BonusActivity

    @ContributesAndroidInjector
    abstract fun contributeRecords(): Records

    @ContributesAndroidInjector
    abstract fun contributeMyAccountActivity(): MyAccountActivity

    @ContributesAndroidInjector
    abstract fun contributeMyMessageActivity(): MyMessage

    @ContributesAndroidInjector
    abstract fun contributeUploadActivity(): UploadActivity

    @ContributesAndroidInjector
    abstract fun contributerUploadDetailActivity(): UploadDetailActivity

    @ContributesAndroidInjector
    abstract fun cotributeMyInviteActivity(): MyInviteActivity

    @ContributesAndroidInjector
    abstract fun contributeManagerIndexActivity():ManagerIndexActivity  //资源经理首页

    @ContributesAndroidInjector
    abstract fun contributeManagerCreditActivity():ManagerCredit

    @ContributesAndroidInjector
    abstract fun contributeCreditPointActivity():CreditPointsActivity

    /**
     * This is the DetailActivity imported from the manager points detail package. That import
     * alone decides which class with this simple name is registered here.
     */
    @ContributesAndroidInjector
    abstract fun contributeCreditPointsDetail():DetailActivity

    @ContributesAndroidInjector
    abstract fun contributeCurrentActivity():CurrentActivity

    /**
     * Written with its full package name because the simple name MyCinemaActivity already refers
     * to the filmmaker class imported above. Both coexist because the map key is the class itself,
     * not its simple name.
     */
    @ContributesAndroidInjector
    abstract fun contributeManagerMyCinemaActivity():com.raldaren.v2.manager.my.mycinema.MyCinemaActivity

    @ContributesAndroidInjector
    abstract fun contributeSearchActivity():SearchActivity

    @ContributesAndroidInjector
    abstract fun contributerQualifiedActivity():QualifiedActivity

    @ContributesAndroidInjector
    abstract fun contributeExchange():Exchange

    @ContributesAndroidInjector
    abstract fun contributeTaskListActivity():TaskListActivity

    @ContributesAndroidInjector
    abstract fun contributeRunningTaskActivity():RunningTaskActivity

    @ContributesAndroidInjector
    abstract fun contributeManagerTaskActivity():ManagerTaskActivity

    @ContributesAndroidInjector
    abstract fun contributeCircleMessageActivity():CircleMessage

    /**
     * Listing the same class in two methods would produce two entries with one map key, which
     * Dagger rejects at compile time.
     */
    @ContributesAndroidInjector
    abstract fun contributeArrangeMovieActivity():ArrangeMovieActivity



}
