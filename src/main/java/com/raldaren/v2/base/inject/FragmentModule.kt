/*
 * Registers the app's fragments with dagger.android so that each listed class can have its @Inject
 * members filled in. Every abstract method here carries @ContributesAndroidInjector, which makes
 * Dagger generate, at build time, a subcomponent for the method's return type and add that
 * subcomponent's injector factory to a map keyed by the class. When a fragment is later handed to
 * the Android injector, Dagger looks up the map by the fragment's class, and the matching
 * subcomponent injects it. The annotation arguments are all empty, so these subcomponents add no
 * modules of their own. Each fragment therefore sees only the bindings of the component that
 * installs this module.
 */
package com.raldaren.v2.base.inject

import com.raldaren.v2.account.bind.BindWeXinFragment
import com.raldaren.v2.account.identity.ChooseIdentityFragment
import com.raldaren.v2.account.login.LoginFragment
import com.raldaren.v2.account.register.RegistFragment
import com.raldaren.v2.account.weixinreg.WeiXinRegFragment
import com.raldaren.v2.common.arrangedata.ArrangeDataFragment
import com.raldaren.v2.common.cinema.CinemaSelecteFragment
import com.raldaren.v2.common.circle.CircleFragment
import com.raldaren.v2.common.circle.content.CircleContent
import com.raldaren.v2.common.circle.detail.CircleDetailFragment
import com.raldaren.v2.common.circle.detail.commentlist.CommentList
import com.raldaren.v2.common.circle.detail.praiselist.PraiseList
import com.raldaren.v2.common.circle.message.CircleMessageFragment
import com.raldaren.v2.common.circle.message.publish.PublishListFragment
import com.raldaren.v2.common.circle.send.CircleSendFragment
import com.raldaren.v2.common.city.CitySelectFragment
import com.raldaren.v2.common.flow.ImageBrowserFragment
import com.raldaren.v2.common.im.FeedBackFragment
import com.raldaren.v2.common.movie.MovieSelectFragment
import com.raldaren.v2.common.movie.content.Incoming
import com.raldaren.v2.common.movie.content.Showing
import com.raldaren.v2.common.movie.search.action.SearchFragment
import com.raldaren.v2.common.movie.search.result.SearchResultFragment
import com.raldaren.v2.common.my.alipay.BindAlipayFragment
import com.raldaren.v2.common.tablayout.TabLayoutFragment
import com.raldaren.v2.common.tablayout.content.ContentListFragment
import com.raldaren.v2.filmmaker.home.IndexFragment
import com.raldaren.v2.filmmaker.home.content.IncomingMovie
import com.raldaren.v2.filmmaker.home.content.ShowingMovie
import com.raldaren.v2.filmmaker.home.movie.MovieItemFragment
import com.raldaren.v2.filmmaker.home.movie.MovieShowFragment
import com.raldaren.v2.filmmaker.home.movie.detail.MakerMovieDetailFragment
import com.raldaren.v2.filmmaker.home.mycinema.MyCinemaFragment
import com.raldaren.v2.filmmaker.home.mycinema.list.CinemaListFragment
import com.raldaren.v2.filmmaker.my.MyFunContent
import com.raldaren.v2.filmmaker.my.account.MyAccountFragment
import com.raldaren.v2.filmmaker.my.credit.MyCreditFragment
import com.raldaren.v2.filmmaker.my.credit.bonus.BonusFragment
import com.raldaren.v2.filmmaker.my.credit.bonus.records.RecordsListFragment
import com.raldaren.v2.filmmaker.my.credit.charge.RechargeFragment
import com.raldaren.v2.filmmaker.my.edit.EditProfileFragment
import com.raldaren.v2.filmmaker.my.message.MyMessageFragment
import com.raldaren.v2.filmmaker.my.setting.SettingFragment
import com.raldaren.v2.filmmaker.resource.MakerResourcesFragment
import com.raldaren.v2.filmmaker.task.confirm.custom.TaskConfirmFragment
import com.raldaren.v2.filmmaker.task.confirm.ration.RationTaskConfirmFragment
import com.raldaren.v2.filmmaker.task.confirm.wisdom.WisdomTaskConfirmFragment
import com.raldaren.v2.filmmaker.task.content.MyTask
import com.raldaren.v2.filmmaker.task.content.WholeTask
import com.raldaren.v2.filmmaker.task.custom.CustomTaskFragment
import com.raldaren.v2.filmmaker.task.detail.TaskDetailFragment
import com.raldaren.v2.filmmaker.task.evidence.EvidenceFragment
import com.raldaren.v2.filmmaker.task.fast.FastTaskFragment
import com.raldaren.v2.filmmaker.task.newtask.ArrangeMovieRegularFragment
import com.raldaren.v2.filmmaker.task.onkey.ArrangeFragment
import com.raldaren.v2.filmmaker.task.ration.RationTaskFragment
import com.raldaren.v2.manager.home.ManagerHomeFragment
import com.raldaren.v2.manager.home.content.ManagerContent
import com.raldaren.v2.manager.home.detail.MovieDetailFragment
import com.raldaren.v2.manager.home.detail.material.PublishNote
import com.raldaren.v2.manager.home.detail.publish.Matrial
import com.raldaren.v2.manager.index.ManagerIndexFragment
import com.raldaren.v2.manager.my.ManagerMy
import com.raldaren.v2.manager.my.credit.MangerCreditFragment
import com.raldaren.v2.manager.my.currency.CurrentFragment
import com.raldaren.v2.manager.my.exchange.ExchangeFragment
import com.raldaren.v2.manager.my.points.CreditPointsFragment
import com.raldaren.v2.manager.my.points.detail.DetailFragment
import com.raldaren.v2.manager.my.qualified.QualifiedFragment
import com.raldaren.v2.manager.resource.ManagerResourcesFragment
import com.raldaren.v2.manager.task.TaskListFragment
import com.raldaren.v2.manager.task.mytask.ManagerTaskFragment
import com.raldaren.v2.manager.task.mytask.expired.ExpiredList
import com.raldaren.v2.manager.task.mytask.finished.FinishedList
import com.raldaren.v2.manager.task.mytask.upload.UploadFragment
import com.raldaren.v2.manager.task.mytask.upload.content.TaskEvidence
import com.raldaren.v2.manager.task.mytask.upload.detail.UploadDetailFragment
import com.raldaren.v2.manager.task.running.RunningList
import com.raldaren.v2.manager.task.single.SingleTaskFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger reads only each method's annotation and return type, and the method names just have to
 * differ. The two MyCinemaFragment classes get separate names, and the manager one is written
 * fully qualified because only the filmmaker one is imported. A fragment class missing from this
 * list has no injector factory, so injecting it fails at runtime. Listing the same class twice
 * gives a duplicate map key when Dagger builds. To add a screen, add another abstract method that
 * returns its class, and pass modules to the annotation if that screen needs bindings the parent
 * component lacks.
 */
@Module
abstract class FragmentModule {

    //注册帐号
    @ContributesAndroidInjector()
    abstract fun contributeRegistFragment(): RegistFragment

    //微信注册
    @ContributesAndroidInjector()
    abstract fun contributeWeiXinRegFragment(): WeiXinRegFragment

    //选择身份
    @ContributesAndroidInjector()
    abstract fun contributeChooseIdentityFragment(): ChooseIdentityFragment

    //登陆框
    @ContributesAndroidInjector()
    abstract fun contributeLoginFragmentFragment(): LoginFragment

    //信息完善
    @ContributesAndroidInjector()
    abstract fun contributeArrangeDataFragment(): ArrangeDataFragment

    //绑定微信
    @ContributesAndroidInjector()
    abstract fun contributeBindWeXinFragment(): BindWeXinFragment

    //项目下的项目列表
    @ContributesAndroidInjector()
    abstract fun contributeTaskListFragment(): TaskListFragment

    //单个项目的任务数据
    @ContributesAndroidInjector()
    abstract fun contributeSingleTaskFragment(): SingleTaskFragment

    //任务详情基础框架
    @ContributesAndroidInjector()
    abstract fun contributeTaskDetailFragment(): TaskDetailFragment

    //任务列表(通过状态确定)
    @ContributesAndroidInjector()
    abstract fun contributeTabLayoutFragment(): TabLayoutFragment

    //审核列表
    @ContributesAndroidInjector()
    abstract fun contributeTaskConfirmFragment(): TaskConfirmFragment

    //审核列表(固定投放)
    @ContributesAndroidInjector()
    abstract fun contributeRationTaskConfirmFragment(): RationTaskConfirmFragment

    //审核列表(智能投放)
    @ContributesAndroidInjector()
    abstract fun contributeWisdomTaskConfirmFragment(): WisdomTaskConfirmFragment

    //圈子
    @ContributesAndroidInjector()
    abstract fun contributeCircleFragment(): CircleFragment

    //圈子基础框架
    @ContributesAndroidInjector()
    abstract fun contributeCircleContent(): CircleContent

    //圈子评论
    @ContributesAndroidInjector()
    abstract fun contributeCommentLsitFragment(): CommentList

    //点赞
    @ContributesAndroidInjector()
    abstract fun contributePraiseFragment(): PraiseList

    //圈子消息
    @ContributesAndroidInjector()
    abstract fun contributeCircleMessageFragment(): CircleMessageFragment

    //圈子消息下的发布列表
    @ContributesAndroidInjector()
    abstract fun contributePublishListFragment(): PublishListFragment

    //固定投放项目
    @ContributesAndroidInjector()
    abstract fun contributeRationTaskFragment(): RationTaskFragment

    //智能投放任务
    @ContributesAndroidInjector()
    abstract fun contributeFastTaskFragment(): FastTaskFragment

    //按影片排期
    @ContributesAndroidInjector()
    abstract fun contributeArrangeFragment(): ArrangeFragment

    //按时间排期
    @ContributesAndroidInjector()
    abstract fun contributeArrangeMovieRegularFragment(): ArrangeMovieRegularFragment

    //图片查看
    @ContributesAndroidInjector()
    abstract fun contributeImageBrowserFragment(): ImageBrowserFragment

    //以上影中的影片列表(主要用于确定上影影片)
    @ContributesAndroidInjector()
    abstract fun contributeMovieShowFragment(): MovieShowFragment

    //上影中影片
    @ContributesAndroidInjector()
    abstract fun contributeMovieItemFragment(): MovieItemFragment

    //影院管理(根据专资确定是否需要前置)
    @ContributesAndroidInjector()
    abstract fun contributeCinemaListFragment(): CinemaListFragment

    //我的影院(资源管理下的影院管理)
    @ContributesAndroidInjector()
    abstract fun contributeMakerMyCinemaFragment(): MyCinemaFragment

    //我的影片(资源管理下的影院管理)
    @ContributesAndroidInjector()
    abstract fun contributeShowingMoviewFragment(): ShowingMovie

    //即将上映的影院(资源管理下的影院管理)
    @ContributesAndroidInjector()
    abstract fun contributeIncomingMovieFragment(): IncomingMovie

    //我的-发布消息(小程序)
    @ContributesAndroidInjector()
    abstract fun contributeMyMessageFragment(): MyMessageFragment

    //资源管理主要入口(专资)
    @ContributesAndroidInjector()
    abstract fun contributeMakerResourcesFragment(): MakerResourcesFragment

    //首页
    @ContributesAndroidInjector()
    abstract fun contributeIndexFragment(): IndexFragment

    //带影片名称的影院列表
    @ContributesAndroidInjector()
    abstract fun contributeCinemaSelecteFragment(): CinemaSelecteFragment

    //即将上映的影片
    @ContributesAndroidInjector()
    abstract fun contributeIncomingFragment(): Incoming

    //上映的影片
    @ContributesAndroidInjector()
    abstract fun contributeShowingFragment(): Showing

    //影片详情(专资)
    @ContributesAndroidInjector()
    abstract fun contributeMakerMovieDetailFragment(): MakerMovieDetailFragment

    //我的账户信息管理
    @ContributesAndroidInjector()
    abstract fun contributeMyAccountFragment(): MyAccountFragment

    //绑定支付宝
    @ContributesAndroidInjector()
    abstract fun contributeBindAlipayFragment(): BindAlipayFragment

    //设置
    @ContributesAndroidInjector()
    abstract fun contributeSettingFragment(): SettingFragment

    //意见反馈
    @ContributesAndroidInjector()
    abstract fun contributeFeedBackFragment(): FeedBackFragment

    //圈子发布
    @ContributesAndroidInjector()
    abstract fun contributeCircleSendFragment(): CircleSendFragment

    //信誉积分信息详情
    @ContributesAndroidInjector()
    abstract fun contributeDetailFragment(): DetailFragment

    //发布新闻
    @ContributesAndroidInjector()
    abstract fun contributePublishNoteFragment(): PublishNote

    //素材列表
    @ContributesAndroidInjector()
    abstract fun contributeMatrialFragment(): Matrial

    //圈子查看详情
    @ContributesAndroidInjector()
    abstract fun contributeCircleDetailFragment(): CircleDetailFragment

    //影片详情
    @ContributesAndroidInjector()
    abstract fun contributeMovieDetailFragment(): MovieDetailFragment

    //我的
    @ContributesAndroidInjector()
    abstract fun contributeMyFunFragment(): MyFunContent

    //我的金额
    @ContributesAndroidInjector()
    abstract fun contributeCurrentFragment(): CurrentFragment

    //我的金额(充值)
    @ContributesAndroidInjector()
    abstract fun contributeRechargeFragment(): RechargeFragment

    //设置中的个人资料(公用部分)
    @ContributesAndroidInjector()
    abstract fun contributeEditProfileFragment(): EditProfileFragment

    //个人账户搜索
    @ContributesAndroidInjector()
    abstract fun contributeSearchFragment(): SearchFragment

    //个人账户搜索结果
    @ContributesAndroidInjector()
    abstract fun contributeSearchResultFragment(): SearchResultFragment

    //我的任务下的信誉和红包金额
    @ContributesAndroidInjector()
    abstract fun contributeMyCreditFragment(): MyCreditFragment

    //我的任务下的红包
    @ContributesAndroidInjector()
    abstract fun contributeBonusFragment(): BonusFragment

    //我的任务
    @ContributesAndroidInjector()
    abstract fun contributeMyTask(): MyTask

    //全部任务
    @ContributesAndroidInjector()
    abstract fun contributeWholeTaskFragment(): WholeTask

    //固定投放任务
    @ContributesAndroidInjector()
    abstract fun contributeCustomTaskFragment(): CustomTaskFragment

    //佐证内容
    @ContributesAndroidInjector()
    abstract fun contributeEvidenceFragment(): EvidenceFragment

    //发布内容
    @ContributesAndroidInjector()
    abstract fun contributeContentListFragment(): ContentListFragment

    //专资当前积分
    @ContributesAndroidInjector()
    abstract fun contributeCreditPointsFragment(): CreditPointsFragment

    //征服积分寄
    @ContributesAndroidInjector()
    abstract fun contributeExchangeFragment(): ExchangeFragment

    //管理-个人账户
    @ContributesAndroidInjector()
    abstract fun contributeManagerMyFragment(): ManagerMy

    //管理-首页
    @ContributesAndroidInjector()
    abstract fun contributeManagerIndexFragment(): ManagerIndexFragment

    //管理-我的影院
    @ContributesAndroidInjector()
    abstract fun contributeMyCinemaFragment(): com.raldaren.v2.manager.my.mycinema.MyCinemaFragment

    //管理-选择影院
    @ContributesAndroidInjector()
    abstract fun contributeCitySelectFragment(): CitySelectFragment

    //资质认证
    @ContributesAndroidInjector()
    abstract fun contributeQualifiedFragment(): QualifiedFragment

    //信用等级(管理账户)
    @ContributesAndroidInjector()
    abstract fun contributeMangerCreditFragment(): MangerCreditFragment

    //管理首页
    @ContributesAndroidInjector()
    abstract fun contributeManagerHomeFragment(): ManagerHomeFragment

    //发通稿
    @ContributesAndroidInjector()
    abstract fun contributeManagerContent(): ManagerContent

    //任务
    @ContributesAndroidInjector()
    abstract fun contributeManagerTaskFragment(): ManagerTaskFragment

    //运行
    @ContributesAndroidInjector()
    abstract fun contributeRunningListFragment(): RunningList

    //完成
    @ContributesAndroidInjector()
    abstract fun contributeFinishedListFragment(): FinishedList

    //过期
    @ContributesAndroidInjector()
    abstract fun contributeExpiredListFragment(): ExpiredList

    //额度明细
    @ContributesAndroidInjector()
    abstract fun contributeRecordsListFragment(): RecordsListFragment

    //寄快递
    @ContributesAndroidInjector()
    abstract fun contributeUploadFragment(): UploadFragment

    //上传详情
    @ContributesAndroidInjector()
    abstract fun contributeUploadDetailFragment(): UploadDetailFragment

    //任务佐证
    @ContributesAndroidInjector()
    abstract fun contributeTaskEvidence(): TaskEvidence

    //管理中心
    @ContributesAndroidInjector()
    abstract fun contributeManagerResourcesFragment(): ManagerResourcesFragment

    //公用影片查看
    @ContributesAndroidInjector()
    abstract fun contributeMovieSelectFragment(): MovieSelectFragment

}
