/*
 * Groups general endpoints: file upload, national chart data, banners, SMS codes, messages,
 * feedback, tasks, update checks and sign-up checks. Two proxies of the same CommonService
 * interface are kept, one from getServiceFile and one from getServiceV2. Each method is tied to
 * one of them, so moving a call between them changes which Retrofit setup serves it. Most methods
 * run through BasicRepository.request and reach their observer on the main thread. getUpdate and
 * download instead return an unstarted Retrofit Call that the caller must enqueue or execute.
 */
package com.raldaren.v2.repository

import com.raldaren.v2.repository.dao.entity.BannerEntity
import com.raldaren.v2.repository.dao.entity.CircleMessageEntity
import com.raldaren.v2.repository.dao.entity.DailyTaskEntity
import com.raldaren.v2.repository.dao.entity.EventActivity
import com.raldaren.v2.repository.dao.entity.Message
import com.raldaren.v2.repository.dao.entity.MessageEntity
import com.raldaren.v2.repository.dao.entity.NationalLinearData
import com.raldaren.v2.repository.dao.entity.NationalPieData
import com.raldaren.v2.repository.dao.entity.NationalStackBarData
import com.raldaren.v2.repository.dao.entity.PrizeEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.UploadResult
import com.raldaren.v2.repository.service.CommonService
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CommonRepository @Inject constructor() : BasicRepository() {

    /**
     * Both fields are filled at construction from the base class's RetroBuilder, which is ready
     * because superclass initializers run first.
     */
    private var commonService: CommonService = getServiceFile(CommonService::class.java)
    private var commonServiceV2: CommonService = getServiceV2(CommonService::class.java)

    /**
     * The path is only used to open the file; the file's name is not passed to the service, only
     * its bytes.
     */
    fun uploadfile(fileName: String, worker: Observer<UploadResult>) {
        Logger.i("uploading " + fileName)
        val file = File(fileName)
        // The whole file is read into memory before the request is built, so very large files cost
        // their full size in heap. A missing or unreadable file is reported to the observer
        // through onError.
        val bs = try {
            FileInputStream(file).use { it.readBytes() }
        } catch (e: IOException) {
            worker.onError(e)
            return
        }
        // The bytes are sent with a generic octet-stream type, so the request carries no content
        // type derived from the file.
        val body = RequestBody.create(MediaType.parse("application/octet-stream"), bs)
        // Same scheduling as request: the work runs on the IO scheduler, and observer callbacks
        // arrive on the main thread.
        commonService.uploadFile(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(worker)

    }

    fun loadPie(observer: Observer<ServerAnswer<List<NationalPieData>>>) {
        request(commonServiceV2.loadPie(), observer)
    }

    fun loadLinear(observer: Observer<ServerAnswer<List<NationalLinearData>>>) {
        request(commonServiceV2.loadLinear(), observer)
    }

    fun loadStack(observer: Observer<ServerAnswer<List<NationalStackBarData>>>) {
        request(commonServiceV2.loadStack(), observer)
    }

    fun loadBanner(dataMap: HashMap<String, String>, observer: Observer<ServerAnswer<List<BannerEntity>>>) {
        request(commonServiceV2.loadBanner(dataMap), observer)
    }

    /**
     * Unlike most calls, the SMS code result is a bare string map, not wrapped in ServerAnswer,
     * and it uses the file-side proxy.
     */
    fun getSMSCode(dataMap: HashMap<String, String>, observer: Observer<HashMap<String, String>>) {
        request(commonService.getSMSCode(dataMap), observer)
    }

    fun getMessageCount(dataMap: HashMap<String, String>, observer: Observer<ServerAnswer<Int>>) {
        request(commonServiceV2.getMessageCount(dataMap), observer)
    }

    fun markRead(message: Message, observer: Observer<ServerAnswer<String>>) {
        request(commonService.markReadMessage(message), observer)
    }

    fun requestItemList(map: HashMap<String, String>, observer: Observer<ServerAnswer<PrizeEntity>>) {
        request(commonService.getItemList(map), observer)
    }

    /**
     * The task list also arrives unwrapped, as a plain List.
     */
    fun requestTaskList(map: HashMap<String, String>, observer: Observer<List<DailyTaskEntity>>) {
        request(commonService.getDailyTaskList(map), observer)
    }

    fun sendFeedBack(hashMap: HashMap<String, String>, observer: Observer<ServerAnswer<String>>) {
        request(commonService.sendFeedBack(hashMap), observer)

    }

    fun requestFeedBackList(dataMap: HashMap<String, String>, observer: Observer<ServerAnswer<List<MessageEntity>>>) {
        request(commonService.requestFeedBackList(dataMap), observer)
    }

    fun loadIndexTaskCount(map: HashMap<String, String>, observer: Observer<ServerAnswer<HashMap<String, String>>>) {
        request(commonServiceV2.getIndexTaskCount(map), observer)
    }

    fun requestCircleMessage(hashMap: HashMap<String, String>, observer: Observer<ServerAnswer<ArrayList<CircleMessageEntity>>>) {
        request(commonServiceV2.getCircleMessageList(hashMap), observer)
    }

    /**
     * Only builds the Call; UpdateAppHttpUtil.asyncGet enqueues it with the update URL and query
     * map.
     */
    fun getUpdate(url: String, params: Map<String, String>): Call<JsonObject> = commonServiceV2.getUpdate(url, params)

    /**
     * Returns the raw body Call from the file-side proxy; reading and closing the ResponseBody is
     * left to whoever executes it.
     */
    fun download(url: String): Call<ResponseBody> = commonService.download(url)

    fun requestEventActivity(hashMap: HashMap<String, String>, observer: Observer<ServerAnswer<EventActivity>>) {
        request(commonServiceV2.requestEventActivity(hashMap), observer)
    }

    /**
     * The registration check result comes back as an Int inside ServerAnswer.
     */
    fun checkRegisted(dataMap: HashMap<String, String>, observer: Observer<ServerAnswer<Int>>) {
        request(commonServiceV2.checkRegisted(dataMap), observer)
    }

    fun loadProvinces(observer: Observer<ServerAnswer<List<String>>>) {
        request(commonServiceV2.loadProvinces(), observer)
    }


}
