/*
 * Holds the task and the optional record from setUp; load pushes both to the view and then
 * supplies a picture adapter. The first load shows an empty adapter at once and fills it when the
 * image list arrives. Later loads reuse that adapter without asking the server again.
 */
package com.raldaren.v2.filmmaker.task.evidence

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.adapter.PictureAdapter
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.EvdieceEntity
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.UploadedCert
import javax.inject.Inject
import rx.Observer

/**
 * One cinema's evidence for a task: its details and the uploaded pictures
 * (V2/movieManagerUpLoadCert.do). setUp must run before load.
 */
class EvidencePresent @Inject constructor() : BasePresent<EvidenceContract.EvidenceView>(), EvidenceContract.EvidencePresent {
    private val taskRepository = TaskRepository()
    private lateinit var task: MovieTaskEntity
    /**
     * Null when the screen was opened without a record.
     */
    private var certInfo: UploadedCert? = null
    private var pictureAdapter: PictureAdapter? = null

    override fun setUp(task: MovieTaskEntity, certInfo: UploadedCert?) {
        this.task = task
        this.certInfo = certInfo
    }

    override fun load() {
        view.setTask(task)
        certInfo?.let { view.setTaskDetail(it) }
        // A second load, such as after the view is rebuilt, reattaches the kept adapter and skips
        // the request.
        if (pictureAdapter != null) {
            view.setAdapter(pictureAdapter!!)
            return
        }
        val adapter = PictureAdapter(ArrayList())
        pictureAdapter = adapter
        view.setAdapter(adapter)
        val map = HashMap<String, String>()
        map["taskid"] = task.taskid
        // Without a record the request carries only taskid.
        certInfo?.let {
            map["mid"] = it.mid
            map["cinemaid"] = it.cinemaid
        }
        taskRepository.loadTaskImage(map, object : Observer<ServerAnswer<ArrayList<EvdieceEntity>>> {
            override fun onNext(t: ServerAnswer<ArrayList<EvdieceEntity>>?) {
                val data = t?.data
                // A null or empty list leaves the grid empty and shows no error.
                if (data != null && data.isNotEmpty()) {
                    // Only each entry's img is kept, in the server's order.
                    adapter.addImageList(ArrayList(data.map { it.img }))
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                view.showError(e?.message ?: "加载失败")
            }
        })
    }
}
