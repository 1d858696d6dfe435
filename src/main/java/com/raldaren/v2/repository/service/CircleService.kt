/*
 * Declares the Retrofit calls for the circle feature, covering post lists, likes, comments,
 * publishing, deletion and notification lists and counts. Every method is a POST to an absolute
 * URL, so whatever base URL the Retrofit instance carries is ignored. Each returns an rx
 * Observable that sends nothing until subscribed and then emits one parsed response, usually
 * wrapped in ServerAnswer.
 */
package com.raldaren.v2.repository.service

import com.raldaren.v2.repository.dao.entity.CircleAnswer
import com.raldaren.v2.repository.dao.entity.CircleCommentEntity
import com.raldaren.v2.repository.dao.entity.CircleCommentMeEntity
import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.raldaren.v2.repository.dao.entity.CircleMessageCountEntity
import com.raldaren.v2.repository.dao.entity.CirclePraiseEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

/**
 * requestThumb, comment and secondaryComment all post to the same addCinemacomment endpoint with a
 * string map, so on the client side they differ only in the map contents the caller supplies and
 * in how the reply is parsed: requestThumb expects a bare CircleAnswer, the other two a
 * ServerAnswer<String>. requestUnThumb also parses a bare CircleAnswer. publishItem is the only
 * call whose body is a whole CircleEntity rather than a map, so the converter serializes that
 * entity's fields directly. requestGetCommentItem and requestMyCommentItem share
 * CircleCommentMeEntity, and all three praise lists share CirclePraiseEntity.
 */
interface CircleService {
    //加载全部圈子
    @POST("http://api.filmtask.example/cinemacircle/listCinemaCircle")
    fun loadList(@Body requestData: HashMap<String, String>): Observable<ServerAnswer<List<CircleEntity>>>

    // 加载我的圈子
    @POST("http://api.filmtask.example//cinemacircle/listCinemaCircleMy")
    fun loadMyPublish(@Body map: HashMap<String, String>): Observable<ServerAnswer<ArrayList<CircleEntity>>>


    //点赞
    @POST("http://api.filmtask.example/cinemacircle/addCinemacomment")
    fun requestThumb(@Body data: HashMap<String, String>): Observable<CircleAnswer>

    //取消点赞
    @POST("http://api.filmtask.example/cinemacircle/deleteThumb")
    fun requestUnThumb(@Body data: HashMap<String, String>): Observable<CircleAnswer>

    //获取评论
    @POST("http://api.filmtask.example/cinemacircle/listComment")
    fun loadCommentList(@Body map: HashMap<String, String>): Observable<ServerAnswer<ArrayList<CircleCommentEntity>>>

    //获取点赞
    @POST("http://api.filmtask.example/cinemacircle/listThump")
    fun loadPraiseList(@Body map: HashMap<String, String>): Observable<ServerAnswer<ArrayList<CirclePraiseEntity>>>

    //回复评论
    @POST("http://api.filmtask.example/cinemacircle/addCinemacomment")
    fun comment(@Body map: HashMap<String, String>): Observable<ServerAnswer<String>>

    //回复评论的评论
    @POST("http://api.filmtask.example/cinemacircle/addCinemacomment")
    fun secondaryComment(@Body map: HashMap<String, String>): Observable<ServerAnswer<String>>

    //发表圈子
    @POST("http://api.filmtask.example/cinemacircle/addCinemaCircle")
    fun publishItem(@Body cirCleEntity: CircleEntity): Observable<ServerAnswer<String>>

    //获取未读消息
    @POST("http://api.filmtask.example/cinemacircle/unreadNum")
    fun getUnReadMessage(@Body hashMap: HashMap<String, String>): Observable<ServerAnswer<CircleMessageCountEntity>>

    //删除自己发的圈子
    @POST("http://api.filmtask.example//cinemacircle/deleteCinemaCircle")
    fun deleteMyTopic(@Body data: HashMap<String, String>): Observable<ServerAnswer<String>>

    //消息通知-评论我的列表
    @POST("http://api.filmtask.example//cinemacircle/listCommentToMy")
    fun requestGetCommentItem(@Body hashMap: HashMap<String, String>): Observable<ServerAnswer<ArrayList<CircleCommentMeEntity>>>

    //消息通知-赞我的列表
    @POST("http://api.filmtask.example//cinemacircle/listThumpToMy")
    fun requestGetPraiseItem(@Body hashMap: HashMap<String, String>): Observable<ServerAnswer<ArrayList<CirclePraiseEntity>>>

    //消息通知-删除评论
    @POST("http://api.filmtask.example//cinemacircle/deleteCinemacomment")
    fun deleteMyComment(@Body requestData: HashMap<String, String>): Observable<ServerAnswer<String>>

    //消息通知-我评论过的列表
    @POST("http://api.filmtask.example//cinemacircle/listCommentMy")
    fun requestMyCommentItem(@Body hashMap: HashMap<String, String>): Observable<ServerAnswer<ArrayList<CircleCommentMeEntity>>>

    //消息通知-我点赞过的列表
    @POST("http://api.filmtask.example//cinemacircle/listThumpMy")
    fun requestMyPraiseItem(@Body hashMap: HashMap<String, String>): Observable<ServerAnswer<ArrayList<CirclePraiseEntity>>>

    //标记所有消息已读
    @POST("http://api.filmtask.example/cinemacircle/markedAllRead")
    fun markAllMessageRead(@Body hashMap: HashMap<String, String>): Observable<ServerAnswer<Int>>
}
