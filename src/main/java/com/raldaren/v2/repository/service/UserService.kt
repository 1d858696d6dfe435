/*
 * Declares the account-side HTTP endpoints as a Retrofit interface: login, registration and
 * passwords, messages, points and balance, cinemas, certification, Alipay and WeChat binding. Most
 * paths are absolute URLs, so they override the Retrofit base URL; only save uses a relative path
 * and resolves against it. Response shapes are mixed: some calls wrap data in ServerAnswer, some
 * return bare maps or lists, and checkCode returns the raw Response so callers can read status and
 * headers. The WeChat flow runs weChatToken, then weChatUserInfo with the returned access_token
 * and openid, then loginWithOpenid, bindWeiXin or regWeiXin against the own server. The
 * header-based register needs the CHECK_CODE_TOKEN produced after checkCode succeeds, so checkCode
 * must run first.
 */
package com.raldaren.v2.repository.service

import com.google.gson.JsonObject
import com.raldaren.v2.repository.UserRepository
import com.raldaren.v2.repository.dao.entity.BindWeiXinEntity
import com.raldaren.v2.repository.dao.entity.BonusRecord
import com.raldaren.v2.repository.dao.entity.CertificateEntity
import com.raldaren.v2.repository.dao.entity.Cinema
import com.raldaren.v2.repository.dao.entity.CreditLsit
import com.raldaren.v2.repository.dao.entity.CreditPointsEntity
import com.raldaren.v2.repository.dao.entity.LineEntity
import com.raldaren.v2.repository.dao.entity.Message
import com.raldaren.v2.repository.dao.entity.PrizeResultItemEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.SingleCinema
import com.raldaren.v2.repository.dao.entity.User

import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

import rx.Observable

interface UserService {

    /********************************* V2 ************************************************/
    //登录
    @POST("http://api.aipaipian.cn/V2/login.do")
    fun login(@Body user: UserRepository.SendUser): Observable<User>

    //注册
    @POST("http://api.aipaipian.cn/app/register.do")
    fun register(@Body data: Map<String, String>): Observable<HashMap<String, String>>

    //忘记密码
    @POST("http://api.aipaipian.cn/app/forgetPassword.do")
    fun forgetPassword(@Body editText: HashMap<String, String>): Observable<HashMap<String, String>>

    //修改密码
    @POST("http://api.aipaipian.cn/app/changePassword.do")
    fun changePassword(@Body password: HashMap<String, String>): Observable<Map<String, String>>

    //获取消息列表
    @POST("http://api.aipaipian.cn/app/GetSystemMessageListbyPage.do")
    fun getMessageList(@Body dataMap: Map<String, String>): Observable<ArrayList<Message>>

    //获取积分列表
    @POST("http://api.aipaipian.cn/V2/GetCreditrecordListbyPage.do")
    fun getCreditPoints(@Body dataMap: HashMap<String, String>): Observable<ArrayList<CreditPointsEntity>>

    //获取达鲸豆列表
    @POST("http://api.aipaipian.cn/V2/getIntegralDetail.do")
    fun getCreditList(@Body dataMap: HashMap<String, String>): Observable<ServerAnswer<ArrayList<CreditLsit>>>

    //鲸豆转余额
    @POST("http://api.aipaipian.cn/V2/IntegralDetailToWhale")
    fun balanceToWhaleBi(@Body map: HashMap<String, String>): Observable<ServerAnswer<String>>

    /**
     * Posts the caller's map to the lottery endpoint and returns a single PrizeResultItemEntity
     * wrapped in ServerAnswer. The past draws come back as a list from getBonusRecordsList
     * instead. Any key checks are left to the server, since none are made here.
     */
    @POST("http://api.aipaipian.cn/V2/alisaLottery.do")
    fun bonus(@Body dataMap: HashMap<String, String>): Observable<ServerAnswer<PrizeResultItemEntity>>

    //更新个人信息
    @POST("http://api.aipaipian.cn/app/modifyDetail.do")
    fun update(@Body dataMap: HashMap<String, String>): Observable<Map<String, String>>

    //获取当前城市所有影院
    @POST("http://api.aipaipian.cn/V2/getAllReciveCinemaNew.do")
    fun getCinemaList(@Body data: HashMap<String, String>): Observable<ServerAnswer<ArrayList<Cinema>>>

    //通过areaID加载所有影院
    @POST("http://api.aipaipian.cn/V2/getCinemaInfo.do")
    fun loadAreaCinemaList(@Body map: HashMap<String, String>): Observable<ServerAnswer<ArrayList<SingleCinema>>>

    //项目获取账号申请状态
    @POST("http://api.aipaipian.cn/V2/queryUserCertState.do")
    fun getCertificateInfo(@Body data: java.util.HashMap<String, String>): Observable<ServerAnswer<CertificateEntity>>

    /**
     * Sends the whole LineEntity as the request body and gets back only a ServerAnswer<String>.
     * The application's current status has to be read separately through getCertificateInfo.
     */
    @POST("http://api.aipaipian.cn/V2/StudioCityCertification.do")
    fun certificate(@Body lineEntity: LineEntity): Observable<ServerAnswer<String>>

    //将鲸币转化成余额
    @POST("http://api.aipaipian.cn/app/whalebitobalance")
    fun whaleBiToBalance(@Body map: HashMap<String, String>): Observable<HashMap<String, String>>

    //||=============================================||
    //提现支付宝
    @POST("http://api.aipaipian.cn/app/alipayIntegral2Cash.do")
    fun withDraw(@Body dataMap: HashMap<String, String>): Observable<HashMap<String, String>>

    //重新绑定支付宝
    @POST("http://api.aipaipian.cn/V2/modifyAplipayMember.do")
    fun bindAlipay(@Body hashMap: HashMap<String, String>): Observable<ServerAnswer<String>>

    //添加支付宝账号
    @POST("http://api.aipaipian.cn/V2/addAplipayMember.do")
    fun reBindAlipay(@Body hashMap: HashMap<String, String>): Observable<ServerAnswer<String>>

    //||=============================================||

    //影城微信登录
    @POST("http://api.aipaipian.cn//system/wxLogin")
    fun loginWithOpenid(@Body request: HashMap<String, String>): Observable<ServerAnswer<User>>

    //微信开放平台：登录的 code 换 access_token 与 openid（appid, secret, code, grant_type）
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    fun weChatToken(@QueryMap query: Map<String, String>): Observable<JsonObject>

    //微信开放平台：用户信息（access_token, openid）
    @GET("https://api.weixin.qq.com/sns/userinfo")
    fun weChatUserInfo(@QueryMap query: Map<String, String>): Observable<JsonObject>

    //微信绑定
    @POST("http://api.aipaipian.cn/system/wxBinding")
    fun bindWeiXin(@Body map: HashMap<String, String>): Observable<ServerAnswer<User>>

    //注册 需要验证码校验后的token
    @POST("http://api.aipaipian.cn/system/register")
    fun register(@Header("CHECK_CODE_TOKEN") token: String, @Body data: BindWeiXinEntity): Observable<ServerAnswer<User>>

    //验证码校验接口
    @POST("http://api.aipaipian.cn/system/checkcode")
    fun checkCode(@Body map: HashMap<String, String>): Observable<Response<ResponseBody>>

    //微信注册 不需要验证码
    @POST("http://api.aipaipian.cn/system/registerForWx")
    fun regWeiXin(@Body map: BindWeiXinEntity): Observable<ServerAnswer<User>>

    /*
    转发任务接口中点击分享给朋友接口
     */
    @POST("http://api.aipaipian.cn//movieTask/movieMaterielTask")
    fun finishShareTask(@Body map: HashMap<String, String>): Observable<ServerAnswer<String>>

    /*
    请求中奖记录
     */
    @POST("http://api.aipaipian.cn//moviemanger/getLuckyDraw")
    fun getBonusRecordsList(@Body map: HashMap<String, String>): Observable<ServerAnswer<ArrayList<BonusRecord>>>

    /**
     * 保存个人信息
     */
    @POST("modifyDetail.do")
    fun save(@Body user: User?): Observable<User>

    //全部消息标记为已读
    @POST("http://api.aipaipian.cn/app/SetAllSystemMessageRead.do")
    fun markedAllRead(@Body data: Map<String, String>): Observable<ServerAnswer<String>>

    /********************************* V2 ************************************************/
}
