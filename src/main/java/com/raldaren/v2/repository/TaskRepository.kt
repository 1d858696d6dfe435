/*
 * Wraps the task endpoints through two services built from the same interface, one from getService
 * and one from getServiceV2, and routes each method to one of them. The manager list methods first
 * write a state code from the companion constants into the caller's map, then request the shared
 * status-list call. acceptTask builds its own map from the user and task. The publishing methods
 * send typed entities instead of maps, and some observers receive the raw response type rather
 * than a ServerAnswer.
 */
package com.raldaren.v2.repository

import com.raldaren.v2.repository.dao.entity.EvdieceEntity
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.OneKeyTask
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.Task
import com.raldaren.v2.repository.dao.entity.TaskBootStrapEntity
import com.raldaren.v2.repository.dao.entity.UploadedCert
import com.raldaren.v2.repository.dao.entity.User
import com.raldaren.v2.repository.dao.entity.WisdomTaskEntity
import com.raldaren.v2.repository.dao.entity.send.PublishRationTaskEntity
import com.raldaren.v2.repository.dao.entity.send.PublishTaskEntity
import com.raldaren.v2.repository.service.TaskService

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import rx.Observer

class TaskRepository @Inject
constructor() : BasicRepository() {

    // Both fields share one interface, so the factory that built a field decides which endpoint
    // family a call reaches.
    private var taskService: TaskService = getService(TaskService::class.java)
    private var taskServiceV2: TaskService = getServiceV2(TaskService::class.java)


    fun getRunningTaskList(data: HashMap<String, String>, worker: Observer<ServerAnswer<ArrayList<MovieTaskEntity>>>) {
        // Writes into the caller's map and replaces any state already there; MANAGER_RUNNING is
        // sent as "2".
        data["state"] = MANAGER_RUNNING.toString()
        request(taskServiceV2.getMangerTaskListWithStatus(data), worker)
    }

    fun getExpiredTaskList(data: HashMap<String, String>, worker: Observer<ServerAnswer<ArrayList<MovieTaskEntity>>>) {
        // Expired tasks are requested with "3".
        data["state"] = MANGER_OUTDATED.toString()
        request(taskServiceV2.getMangerTaskListWithStatus(data), worker)
    }

    fun getFinishedTaskList(data: HashMap<String, String>, worker: Observer<ServerAnswer<ArrayList<MovieTaskEntity>>>) {
        // FINISHED is 4, the same as MANGER_FINISHED, so the server gets "4".
        data["state"] = FINISHED.toString()
        request(taskServiceV2.getMangerTaskListWithStatus(data), worker)
    }

    // Takes a read-only Map and uses the first-version service, as loadTaskImage,
    // uploadCertificate and getTaskDetailV2 also do.
    fun loadTaskEvidence(data: Map<String, String>, worker: Observer<ServerAnswer<ArrayList<EvdieceEntity>>>) {
        request(taskService.getMangerUploadedTaskDetail(data), worker)
    }

    fun loadTaskImage(map: HashMap<String, String>, observer: Observer<ServerAnswer<ArrayList<EvdieceEntity>>>) {
        request(taskService.getTaskImgList(map), observer)
    }

    fun getAcceptTask(map: HashMap<String, String>, observer: Observer<ServerAnswer<ArrayList<MovieTaskEntity>>>) {
        request(taskServiceV2.getRunningTaskList(map), observer)
    }

    // user and task must be non-null, or the !! casts throw; hallNum goes out as receivecount, so
    // 3 becomes "3".
    fun acceptTask(user: User?, task: MovieTaskEntity?, hallNum: Int, observer: Observer<ServerAnswer<String>>) {
        val map = HashMap<String, String>()
        map["taskid"] = task!!.taskid.toString()
        map["userid"] = user!!.userid.toString()
        map["receivecount"] = hallNum.toString()
        request(taskServiceV2.acceptTask(map), observer)
    }

    // The map holds Any values, and the observer gets a plain map rather than a ServerAnswer.
    fun uploadCertificate(map: HashMap<String, Any>, observer: Observer<Map<String, String>>) {
        request(taskService.uploadCertificate(map), observer)
    }

    fun getWholeTaskListV2(data: HashMap<String, String>, observer: Observer<ServerAnswer<ArrayList<MovieTaskEntity>>>) {
        request(taskServiceV2.getWholeTaskListV2(data), observer)
    }

    fun getMyTaskList(data: HashMap<String, String>, observer: Observer<ServerAnswer<ArrayList<MovieTaskEntity>>>) {
        request(taskServiceV2.getMyMovieTaskList(data), observer)
    }

    fun getTaskReceieveDetail(data: HashMap<String, String>, observer: Observer<Task>) {

    }

    fun getTaskDetailV2(dataMap: HashMap<String, String>, observer: Observer<ServerAnswer<List<UploadedCert>>>) {
        request(taskService.getTaskDetailV2(dataMap), observer)
    }

    // Sends the whole entity as the request payload; custom and ration publishing both report back
    // a plain map.
    fun publishCustomTask(dataMap: PublishTaskEntity, observer: Observer<HashMap<String, String>>) {
        request(taskServiceV2.customTask(dataMap), observer)
    }

    fun publishFastTask(dataMap: WisdomTaskEntity, observer: Observer<ServerAnswer<String>>) {
        request(taskServiceV2.fastTask(dataMap), observer)
    }

    fun publishOneKeyTask(onKeyTask: OneKeyTask, observer: Observer<ServerAnswer<String>>) {
        request(taskServiceV2.oneKeyTask(onKeyTask), observer)
    }

    fun publishRationTask(movieTaskEntity: PublishRationTaskEntity, observer: Observer<HashMap<String, String>>) {
        request(taskServiceV2.rationTaskPublish(movieTaskEntity), observer)
    }

    fun loadTaskBootStrap(hashMap: HashMap<String, String>, observer: Observer<ServerAnswer<ArrayList<TaskBootStrapEntity>>>) {
        request(taskServiceV2.requestTaskBootStrap(hashMap), observer)
    }

    companion object {
        /**
         * Task state codes run from 0 to 5.
         */
        const val PUBLISHED = 0
        const val AUDITING = 1
        const val AUDITING_FAIL = 2
        const val AUDITING_PROVED = 3
        const val FINISHED = 4
        const val UNFINISHED = 5


        /*Manager*/
        const val MANGER_FINISHED = 4
        /**
         * The manager codes reuse numbers from the list above: 3 here means outdated, while
         * AUDITING_PROVED is also 3.
         */
        const val MANGER_OUTDATED = 3
        const val MANAGER_RUNNING = 2
    }

}
