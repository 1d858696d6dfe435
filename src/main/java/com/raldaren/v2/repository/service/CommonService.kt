/*
 * Gathers shared Retrofit calls for banners, messages, national chart data, feedback, prizes,
 * events, uploads, downloads and update checks. Absolute URLs bypass the base URL, while bare
 * paths resolve against it. Most calls return an rx Observable that fires on subscribe, but
 * download and getUpdate return a Call that the caller must execute or enqueue itself.
 */
package com.raldaren.v2.repository.service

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
import com.google.gson.JsonObject
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url
import rx.Observable

interface CommonService {
    @POST("http://api.filmtask.example/V2/getCircleImages.do")
    fun loadBanner(
        @Body dataMap: HashMap<String, String>
    ): Observable<ServerAnswer<List<BannerEntity>>>

    @POST("http://api.filmtask.example/system/isRegister")
    fun checkRegisted(@Body dataMap: HashMap<String, String>): Observable<ServerAnswer<Int>>

    @POST("http://api.filmtask.example/system/getProvince")
    fun loadProvinces(): Observable<ServerAnswer<List<String>>>

    /**
     * This relative path is resolved against the base URL of the Retrofit instance that builds
     * this service, as are getAllArea.do, getLinkDatatwo.do, getCheckCode.do and uploadfile.do.
     */
    @POST("getAllCountryNum1.do")
    fun loadPie(): Observable<ServerAnswer<List<NationalPieData>>>

    @POST("getAllArea.do")
    fun loadStack(): Observable<ServerAnswer<List<NationalStackBarData>>>

    @POST("getLinkDatatwo.do")
    fun loadLinear(): Observable<ServerAnswer<List<NationalLinearData>>>

    /**
     * The reply is parsed as a plain string map with no ServerAnswer wrapper, so callers read the
     * returned keys directly.
     */
    @POST("getCheckCode.do ")
    fun getSMSCode(@Body dataMap: HashMap<String, String>): Observable<HashMap<String, String>>

    @POST("http://api.filmtask.example/app/GetnotReadMessageCount.do")
    fun getMessageCount(@Body dataMap: HashMap<String, String>): Observable<ServerAnswer<Int>>

    @POST("http://api.filmtask.example/V2/thumbNoticeAllShow.do")
    fun getCircleMessageList(@Body hashMap: HashMap<String, String>): Observable<ServerAnswer<java.util.ArrayList<CircleMessageEntity>>>

    /**
     * The body is a Message object rather than a map, and the converter serializes its fields.
     */
    @POST("http://api.filmtask.example/app/SetSystemMessageReadbyid.do")
    fun markReadMessage(@Body message: Message): Observable<ServerAnswer<String>>

    //获取每日任务列表
    @POST("http://api.filmtask.example/app/GetDaytaskList.do")
    fun getDailyTaskList(@Body map: HashMap<String,String>): Observable<List<DailyTaskEntity>>

    //获取任务数量
    @POST("http://api.filmtask.example/movieTask/getTaskReciveCount")
    fun getIndexTaskCount(@Body map: HashMap<String, String>): Observable<ServerAnswer<HashMap<String, String>>>

    @POST("http://api.filmtask.example/V2/getSuggestion.do")
    fun requestFeedBackList(@Body dataMap: HashMap<String, String>): Observable<ServerAnswer<List<MessageEntity>>>

    @POST("http://api.filmtask.example/V2/getPrizesList.do")
    fun getItemList(@Body map: HashMap<String, String>): Observable<ServerAnswer<PrizeEntity>>

    @POST("http://api.filmtask.example/V2/addSuggestion.do")
    fun sendFeedBack(@Body hashMap: HashMap<String, String>): Observable<ServerAnswer<String>>

    /**
     * Typed as Any, so any object the converter can serialize may be sent; the reply is one
     * EventActivity wrapped in ServerAnswer.
     */
    @POST("http://api.filmtask.example/system/getActivity")
    fun requestEventActivity(@Body map: Any):Observable<ServerAnswer<EventActivity>>


    /**
     * The caller builds the RequestBody itself, and the reply is parsed as an UploadResult rather
     * than a ServerAnswer.
     */
    @POST("uploadfile.do")
    fun uploadFile(@Body file: RequestBody): Observable<UploadResult>


    @Streaming
    @GET
    fun download(@Url fileUrl: String): Call<ResponseBody>


    @POST
    fun getUpdate(@Url url: String, @Body hashMap: Map<String, String>): Call<JsonObject>
}
