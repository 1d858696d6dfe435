/*
 * Wraps the circle endpoints of CircleService for callers. Every method hands its argument to the
 * matching service call and runs the resulting Observable through BasicRepository.request. Work
 * therefore starts on the IO scheduler, and the observer's callbacks arrive on the Android main
 * thread. Nothing is cached or validated here: maps are sent as given, and an error emitted by the
 * Observable reaches the observer's onError.
 */
package com.raldaren.v2.repository

import com.raldaren.v2.repository.dao.entity.CircleAnswer
import com.raldaren.v2.repository.dao.entity.CircleCommentEntity
import com.raldaren.v2.repository.dao.entity.CircleCommentMeEntity
import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.raldaren.v2.repository.dao.entity.CircleMessageCountEntity
import com.raldaren.v2.repository.dao.entity.CirclePraiseEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.service.CircleService
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import rx.Observer

class CircleRepository @Inject constructor() : BasicRepository() {
    /**
     * Built during construction. The base class's RetroBuilder is already set up because
     * superclass property initializers run before this one.
     */
    private val circleService: CircleService = getServiceV2(CircleService::class.java)

    fun deleteMyTopic(data: HashMap<String, String>, callback: Observer<ServerAnswer<String>>) {
        request(circleService.deleteMyTopic(data), callback)

    }

    /**
     * Takes the entity itself instead of a string map; it is handed to publishItem unchanged.
     */
    fun publishItem(cirCleEntity: CircleEntity, answer: Observer<ServerAnswer<String>>) {
        request(circleService.publishItem(cirCleEntity), answer)

    }

    fun loadList(requestData: HashMap<String, String>, observer: Observer<ServerAnswer<List<CircleEntity>>>) {
        request(circleService.loadList(requestData), observer)

    }

    /**
     * The thumb and unthumb calls report through CircleAnswer, not the ServerAnswer wrapper used
     * by the other methods.
     */
    fun requestUnThumb(data: HashMap<String, String>, callback: Observer<CircleAnswer>) {
        request(circleService.requestUnThumb(data), callback)
    }

    fun requestThumb(data: HashMap<String, String>, callback: Observer<CircleAnswer>) {
        request(circleService.requestThumb(data), callback)
    }

    fun secondaryComment(map: HashMap<String, String>, callback: Observer<ServerAnswer<String>>) {
        request(circleService.secondaryComment(map), callback)
    }

    fun comment(map: HashMap<String, String>, callback: Observer<ServerAnswer<String>>) {
        request(circleService.comment(map), callback)
    }

    fun loadCommentList(map: HashMap<String, String>, callback: Observer<ServerAnswer<ArrayList<CircleCommentEntity>>>) {
        request(circleService.loadCommentList(map), callback)
    }

    fun loadPraiseList(map: HashMap<String, String>, callback: Observer<ServerAnswer<ArrayList<CirclePraiseEntity>>>) {
        request(circleService.loadPraiseList(map), callback)
    }

    fun deleteMyComment(requestData: HashMap<String, String>, callBack: Observer<ServerAnswer<String>>) {
        request(circleService.deleteMyComment(requestData), callBack)
    }

    fun loadMyPublish(map: HashMap<String, String>, observer: Observer<ServerAnswer<ArrayList<CircleEntity>>>) {
        request(circleService.loadMyPublish(map), observer)
    }

    /**
     * These four methods each forward the map to the service method of the same name; the comment
     * ones yield CircleCommentMeEntity lists and the praise ones CirclePraiseEntity lists.
     */
    fun requestGetCommentItem(hashMap: HashMap<String, String>, param: Observer<ServerAnswer<ArrayList<CircleCommentMeEntity>>>) {
        request(circleService.requestGetCommentItem(hashMap), param)
    }

    fun requestMyCommentItem(hashMap: HashMap<String, String>, param: Observer<ServerAnswer<ArrayList<CircleCommentMeEntity>>>) {
        request(circleService.requestMyCommentItem(hashMap), param)
    }

    fun requestMyPraiseItem(hashMap: HashMap<String, String>, param: Observer<ServerAnswer<ArrayList<CirclePraiseEntity>>>) {
        request(circleService.requestMyPraiseItem(hashMap), param)
    }

    fun requestGetPraiseItem(hashMap: HashMap<String, String>, param: Observer<ServerAnswer<ArrayList<CirclePraiseEntity>>>) {
        request(circleService.requestGetPraiseItem(hashMap), param)
    }

    /**
     * The unread counts arrive as a single CircleMessageCountEntity inside ServerAnswer.
     */
    fun getUnReadMessage(hashMap: HashMap<String, String>, observer: Observer<ServerAnswer<CircleMessageCountEntity>>) {
        request(circleService.getUnReadMessage(hashMap), observer)

    }

    /**
     * Forwards to the service's markAllMessageRead; the result arrives as an Int in ServerAnswer.
     */
    fun markPraiseAllRead(hashMap: HashMap<String, String>, observer: Observer<ServerAnswer<Int>>) {
        request(circleService.markAllMessageRead(hashMap), observer)
    }


}
