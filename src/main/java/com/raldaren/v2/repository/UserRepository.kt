/*
 * Wraps the remote user API for account, wallet, messaging, cinema and WeChat calls, and keeps the
 * signed-in user's stored details through the injected ApplicationScopeUser. Most methods hand a
 * UserService call and the caller's Observer to the inherited request helper, so results reach
 * callers only through that Observer. The login-based methods (reloadUser, reloadUserInback,
 * refresh) reuse the stored user and password and resend them through login; reloadUser and
 * refresh then write the returned user back, and refresh reports its outcome as EventBus events
 * rather than through a callback. applicationScopeUser is field-injected, so it must be set before
 * any method that touches stored user data runs.
 */
package com.raldaren.v2.repository

import android.app.Application

import com.google.gson.JsonObject
import com.raldaren.film.wxapi.WXEntryActivity
import com.raldaren.v2.account.ApplicationScopeUser
import com.raldaren.v2.base.eventbus.RefreshSuccessEvent
import com.raldaren.v2.base.eventbus.UserInfoErrorEvent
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
import com.raldaren.v2.repository.service.UserService

import javax.inject.Inject

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Response
import retrofit2.http.Header

import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UserRepository @Inject constructor(private val mContext: Application) : BasicRepository() {
    /**
     * Two service instances come from the inherited factories; the V2 one serves only certificate,
     * getCreditList and loadCinemaList, and every other remote call goes through userService.
     */
    private val userService = getService(UserService::class.java)
    private val userServiceV2: UserService = getServiceV2(UserService::class.java)
    /**
     * Being lateinit, reading this before injection throws UninitializedPropertyAccessException,
     * which also affects the user and password getters below.
     */
    @Inject
    lateinit var applicationScopeUser: ApplicationScopeUser


    /**
     * Login request body: phone number and password.
     */
    inner class SendUser(var dn: String, var password: String)

    /**
     * Subscribes directly instead of going through request: the call runs on the RxJava io
     * scheduler and the observer is called on the Android main thread. Nothing is saved here, so
     * callers that need the returned user stored must do it themselves in onNext.
     */
    fun login(user: User, password: String, observer: Observer<User>) {
        /**
         * dn is force-unwrapped, so a user without a dn throws NullPointerException before any
         * request is sent.
         */
        var sendSend = SendUser(user.dn!!, password);
        userService.login(sendSend).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    fun register(data: Map<String, String>, observer: Observer<HashMap<String, String>>) {
       return request(userService.register(data), observer);

    }



    /**
     * Nothing is cached here: each read delegates to getUserFromFile again, while the reload
     * methods use getUser instead.
     */
    val user: User?
        get() {
            return applicationScopeUser.getUserFromFile()
        }

    val password: String?
        get() {
            return applicationScopeUser.getPassword()
        }

    fun reloadUserInback(observer: Observer<User>) {
        // Both values are force-unwrapped, so calling this with no stored user or password throws
        // NullPointerException on the calling thread.
        val user = applicationScopeUser.getUser()!!
        val password = applicationScopeUser.getPassword()!!
        login(user, password, observer)
    }

    /**
     * Logs in again and saves the returned user locally
     */
    fun reloadUser() {
        val user = applicationScopeUser.getUser()!!
        val password = applicationScopeUser.getPassword()!!
        // Fire-and-forget re-login: errors and completion are ignored, and a null user in onNext
        // is dropped, so a failed reload leaves the stored user unchanged.
        login(user, password, object : Observer<User> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {

            }

            override fun onNext(t: User?) {
                if (t != null) {
                    applicationScopeUser.saveUser(t)
                }
            }
        })
    }

    fun saveUserToLocal(user: User) {
        applicationScopeUser.saveUser(user)
    }

    /**
     * Unlike the save(User, String) overload further down, this only sends the user to the server
     * and stores nothing locally.
     */
    fun save(user: User?, param: Observer<User>) {
        return request(userService.save(user), param)
    }

    fun getMessageList(data: Map<String, String>, param: Observer<ArrayList<Message>>) {
        return request(userService.getMessageList(data), param)
    }

    fun markReadAll(data: Map<String, String>, param: Observer<ServerAnswer<String>>) {
        return request(userService.markedAllRead(data), param)
    }

    /**
     *  certification for the line entity
     */
    fun certificate(lineEntity: LineEntity, observer: Observer<ServerAnswer<String>>) {
        return request(userServiceV2.certificate(lineEntity), observer)
    }


    fun updateUser(dataMap: HashMap<String, String>, observer: Observer<Map<String, String>>) {
        return request(userService.update(dataMap), observer)
    }

    /**
     * get credit list for the referenced user
     */
    fun getCreditList(dataMap: HashMap<String, String>, observer: Observer<ServerAnswer<ArrayList<CreditLsit>>>) {
        request(userServiceV2.getCreditList(dataMap), observer)
    }

    /**
     *  withdraw from the account
     */
    fun withDraw(dataMap: HashMap<String, String>, observer: Observer<HashMap<String, String>>) {
        return request(userService.withDraw(dataMap), observer)
    }

    fun bonus(dataMap: HashMap<String, String>, observer: Observer<ServerAnswer<PrizeResultItemEntity>>) {
        return request(userService.bonus(dataMap), observer)
    }

    fun loadCinemaList(data: HashMap<String, String>, observer: Observer<ServerAnswer<ArrayList<Cinema>>>) {
        request(userServiceV2.getCinemaList(data), observer)
    }

    fun changePassword(password: HashMap<String, String>, observer: Observer<Map<String, String>>) {
        return request(userService.changePassword(password), observer)
    }


    /**
     * forget password
     */
    fun forgetPassword(editText: HashMap<String, String>, observer: Observer<HashMap<String, String>>) {
        return request(userService.forgetPassword(editText), observer)
    }

    fun isCertificate(data: HashMap<String, String>, observer: Observer<ServerAnswer<CertificateEntity>>) {
        return request(userService.getCertificateInfo(data), observer)
    }

    fun getCreditPointsList(dataMap: HashMap<String, String>, observer: Observer<ArrayList<CreditPointsEntity>>) {
        request(userService.getCreditPoints(dataMap), observer)
    }



    /**
     * Purely local: it sets the user on applicationScopeUser, saves it, then saves the password,
     * without contacting the server. login, reloadUser and refresh later read these back.
     */
    fun save(user: User, param: String) {
        applicationScopeUser.setUser(user);
        applicationScopeUser.saveUser(user);
        applicationScopeUser.savePassword(param);
    }


    fun bindAlipay(hashMap: HashMap<String, String>, callback: Observer<ServerAnswer<String>>) {
        request(userService.bindAlipay(hashMap), callback);
    }

    fun rebindAlipay(hashMap: HashMap<String, String>, callback: Observer<ServerAnswer<String>>) {
        request(userService.reBindAlipay(hashMap), callback);
    }

    fun balanceToWhaleBi(map: HashMap<String, String>, observer: Observer<ServerAnswer<String>>) {
        request(userService.balanceToWhaleBi(map), observer);
    }

    fun whaleBiToBalance(map: HashMap<String, String>, observer: Observer<HashMap<String, String>>) {
        request(userService.whaleBiToBalance(map), observer)
    }

    fun exit() {
        applicationScopeUser.exit();
    }

    fun finishDailyTask(map: HashMap<String, String>, observer: Observer<ServerAnswer<String>>) {
        request(userService.finishShareTask(map), observer);
    }

    fun loadAreaCinemaList(map: HashMap<String, String>, observer: Observer<ServerAnswer<ArrayList<SingleCinema>>>) {
        request(userService.loadAreaCinemaList(map), observer)
    }

    fun getBonusRecordsList(map: HashMap<String, String>, observer: Observer<ServerAnswer<ArrayList<BonusRecord>>>) {
        request(userService.getBonusRecordsList(map), observer);
    }

    fun refresh() {
        // Both the user and the password must be present; if either is missing, no login is
        // attempted and only UserInfoErrorEvent is posted.
        if (applicationScopeUser.getUser() != null && password != null) {
            var user = applicationScopeUser.getUser()!!;
            val password = this.password!!;
            login(user, password, object : Observer<User> {
                // A non-null user is saved before RefreshSuccessEvent is posted, so subscribers
                // that react to the event can read the fresh user. A null user is reported as
                // UserInfoErrorEvent.
                override fun onNext(t: User?) {
                    if (t != null) {
                        applicationScopeUser.saveUser(t);
                        EventBus.getDefault().post(RefreshSuccessEvent());
                    } else {
                        EventBus.getDefault().post(UserInfoErrorEvent());
                    }
                }

                override fun onCompleted() {

                }

                // A network or server failure is reported with the same UserInfoErrorEvent as a
                // missing user, so subscribers cannot tell the two cases apart.
                override fun onError(e: Throwable?) {
                    EventBus.getDefault().post(UserInfoErrorEvent());
                }
            });
        } else {
            EventBus.getDefault().post(UserInfoErrorEvent());
        }


    }

    fun loginWithOpenid(request: HashMap<String, String>, observer: Observer<ServerAnswer<User>>) {
        // this.request is needed because the parameter named request shadows the inherited request
        // method.
        this.request(userService.loginWithOpenid(request), observer);
    }

    /**
     * The WeChat user of a sign-in code, through WeChat's OAuth API: the code for an access token
     * and openid, then the user's info (openid, nickname, sex, headimgurl, unionid). A refusal
     * answers WeChat's {errcode, errmsg} instead.
     */
    fun weChatUser(code: String, observer: Observer<JsonObject>) {
        val token = mapOf("appid" to WXEntryActivity.APP_ID, "secret" to WXEntryActivity.APP_SECRET,
                "code" to code, "grant_type" to "authorization_code")
        // The token response is checked for errcode first; if it is present, that same JSON object
        // is emitted as the final result and the user-info call is skipped.
        this.request(userService.weChatToken(token).flatMap { t ->
            if (t.has("errcode")) Observable.just(t)
            else userService.weChatUserInfo(mapOf("access_token" to t["access_token"].asString, "openid" to t["openid"].asString))
        }, observer)
    }

    fun bindWeiXin(map: HashMap<String, String>, observer: Observer<ServerAnswer<User>>) {
        this.request(userService.bindWeiXin(map), observer);
    }

    fun weixinReg(hashMap: BindWeiXinEntity, observer: Observer<ServerAnswer<User>>) {
        this.request(userService.regWeiXin(hashMap), observer);

    }

    /**
     * The check-code token is passed to userService.register as a separate argument, next to the
     * WeChat binding entity.
     */
    fun register(
        @Header("CHECK_CODE_TOKEN") token: String,
        user: BindWeiXinEntity,
        observer: Observer<ServerAnswer<User>>
    ) {
        this.request(userService.register(token, user), observer);
    }

    /**
     * The observer receives the raw Retrofit Response rather than a parsed body, so the caller can
     * inspect the status code and headers itself.
     */
    fun checkCode(map: HashMap<String, String>,observer:Observer<Response<ResponseBody>>) {
        this.request(userService.checkCode(map),observer)
    }


}
