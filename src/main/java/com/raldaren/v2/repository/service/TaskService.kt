package com.raldaren.v2.repository.service

import com.raldaren.film.entity.Task
import com.raldaren.film.entity.TaskDetail
import com.raldaren.v2.repository.dao.entity.EvdieceEntity
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.OneKeyTask
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.TaskBootStrapEntity
import com.raldaren.v2.repository.dao.entity.UploadedCert
import com.raldaren.v2.repository.dao.entity.WisdomTaskEntity
import com.raldaren.v2.repository.dao.entity.send.PublishRationTaskEntity
import com.raldaren.v2.repository.dao.entity.send.PublishTaskEntity

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

/**
 * 任务层API
 */
interface TaskService {
    //旧版任务列表
    @POST("movieTaskList.do")
    fun getWholeTaskList(@Body data: HashMap<String, String>): Observable<ServerAnswer<List<Task>>>

    //点击非快速任务列表的任务的详情
    @POST("taskDetail.do")
    fun getTaskDetail(@Body data: HashMap<String, String>): Observable<ServerAnswer<List<TaskDetail>>>

    //点击快速任务发送任务时需要调用的接口
    @POST("taskDetail.do ")
    fun getTaskRecieveDetail(@Body data: HashMap<String?, String?>): Observable<Task>

    //点击接受任务后
    @POST("taskDetail.do ")
    fun getTaskRecieveDetailV2(@Body data: HashMap<String?, String?>): Observable<Task>

    //快速任务
    @POST("taskDetail.do ")
    fun getMangerTaskDetail(@Body data: Map<String, String>): Observable<Task>


    //发布任务 影城智能
    @POST("addQuickTaskNew.do")
    fun fastTask(@Body dataMap: WisdomTaskEntity): Observable<ServerAnswer<String>>

    //发布任务 一键任务
    @POST("addFastTaskNew.do")
    fun oneKeyTask(@Body dataMap: OneKeyTask): Observable<ServerAnswer<String>>

    //项目管理手动任务发布
    //add task
    @POST("http://api.aipaipian.cn/movieTask/addScreeningsTask")
    fun rationTaskPublish(@Body movieTaskEntity: PublishRationTaskEntity): Observable<HashMap<String, String>>

    //物料任务
    @POST("http://api.aipaipian.cn/movieTask/addCustomTask")
    fun customTask(@Body dataMap: PublishTaskEntity): Observable<HashMap<String, String>>

    //发布任务的任务列表
    @POST("taskHistory.do")
    fun getTaskList(@Body userInfo: HashMap<String, String>): Observable<ServerAnswer<List<Task>>>




    //获取任务容错配置
    @POST("http://api.aipaipian.cn/movieTask/getTaskExtend")
    fun requestTaskBootStrap(@Body hashMap: HashMap<String, String>): Observable<ServerAnswer<ArrayList<TaskBootStrapEntity>>>

    /********************************* V2 ************************************************/

    //获取普通正在执行的任务
    @POST("http://api.aipaipian.cn/movieTask/canReceiveTask")
    fun getRunningTaskList(@Body data: HashMap<String, String>): Observable<ServerAnswer<ArrayList<MovieTaskEntity>>>

    //获取用户是否有该电影的任务
    @POST("http://api.aipaipian.cn/movieTask/getTaskByState")
    fun getMangerTaskListWithStatus(@Body data: HashMap<String, String>): Observable<ServerAnswer<ArrayList<MovieTaskEntity>>>

    //获取管理任务列表
    @POST("http://api.aipaipian.cn/movieTask/getAllTask")
    fun getWholeTaskListV2(@Body data: HashMap<String, String>): Observable<ServerAnswer<ArrayList<MovieTaskEntity>>>

    //获取项目自己的所有任务包括正在执行的，未开始的，已完成的
    @POST("http://api.aipaipian.cn/movieTask/getMyTask")
    fun getMyMovieTaskList(@Body data: HashMap<String, String>): Observable<ServerAnswer<ArrayList<MovieTaskEntity>>>

    //获取普通任务详情-已接受的任务
    @POST("http://api.aipaipian.cn/V2/getReceiveTaskMovieInfo.do")
    fun getTaskDetailV2(@Body dataMap: HashMap<String, String>): Observable<ServerAnswer<List<UploadedCert>>>

    //快速接受任务
    @POST("http://api.aipaipian.cn/movieTask/receiveTask")
    fun acceptTask(@Body data: HashMap<String, String>): Observable<ServerAnswer<String>>

    //项目 接口获取已上传证据记录
    @POST("http://api.aipaipian.cn/V2/movieManagerUpLoadCert.do")
    fun getMangerUploadedTaskDetail(@Body data: Map<String, String>): Observable<ServerAnswer<ArrayList<EvdieceEntity>>>

    /*
       项目的物料列表
    */
    @POST("http://api.aipaipian.cn/V2/movieManagerUpLoadCert.do")
    fun getTaskImgList(@Body map: HashMap<String, String>): Observable<ServerAnswer<ArrayList<EvdieceEntity>>>

    /*
   点击申请获得调用的接口
    */
    @POST("moviemanageruploadcert.do")
    fun uploadCertificateV2(@Body map: HashMap<String, Any?>): Observable<Map<String, String>>


    /*
   点击申请获得调用的接口
    */
    @POST("http://api.aipaipian.cn/V2/movieManagerUpLoad.do")
    fun uploadCertificate(@Body map: HashMap<String, Any>): Observable<Map<String, String>>
}
