/*
 * Keeps the evidence page's state: the task, the grid's picture adapter and the list of relative
 * paths to submit. load() sends the button state and the adapter to the view. The first call to
 * load also fetches the task's existing evidence, and adapter deletions remove matching paths.
 */
package com.raldaren.v2.manager.task.mytask.upload.content

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.adapter.PictureAdapter
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.EvdieceEntity
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import rx.Observer

class TaskEvidencePresent @Inject constructor() : BasePresent<TaskEvidenceContract.TaskEvidenceView>(), TaskEvidenceContract.TaskEvidencePresent, PictureAdapter.OnItemDeleteListner {


    /**
     * This removes the first entry equal to item and does nothing if no entry matches.
     */
    override fun ondelete(position: Int, item: String) {
        mRelatives.remove(item)
    }

    /**
     * Both setTask and the fragment's onResume assign this. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTask: MovieTaskEntity
    /**
     * This is created only in the first load, so calling getImageList or addImages before then
     * throws.
     */
    lateinit var pictureAdapter: PictureAdapter
    // 服务器返回的相对路径
    var mRelatives: ArrayList<String> = ArrayList()

    /**
     * The same list object is returned, so the caller sees any later additions or deletions.
     */
    override fun getRelatives(): ArrayList<String>? {
        return mRelatives
    }

    override fun addRelative(relatives: ArrayList<String>) {
        mRelatives.addAll(relatives)
    }

    override fun getImageList(): ArrayList<String>? {
        return pictureAdapter.urls
    }

    override fun addImages(imgs: ArrayList<String>) {
        pictureAdapter.addImageList(imgs)
        pictureAdapter.notifyDataSetChanged()
    }

    /**
     * The default is true, so load shows the button unless setUpLoadInvisible ran first.
     */
    private var isShow: Boolean = true

    override fun setUploadVisible() {
        isShow = true
    }

    override fun setUpLoadInvisible() {
        isShow = false
    }

    override fun getTaskdetailid(): String? {
        return ""
    }

    private var loaded = false
    override fun setTask(task: MovieTaskEntity) {
        mTask = task
    }

    override fun load() {
        if (isShow) {
            view.setUploadVisible()
        } else {
            view.setUpLoadInvisible()
        }
        // The adapter is built and the evidence fetched only on the first load call; later calls
        // hand the existing adapter to the view.
        if (!loaded) {
            // The grid starts empty, and fetched evidence is appended when the request answers.
            pictureAdapter = PictureAdapter(ArrayList())
            view.setAdapter(pictureAdapter)
            loadEvidence()
            loaded = true
        } else {
            // Setting the same adapter again lets a recreated view keep the images already added.
            view.setAdapter(pictureAdapter)
        }
    }

    private fun loadEvidence() {
        val user = userRepository.user!!
        val map = HashMap<String, String>()
        map["usertype"] = user.usertype.toString()
        map["userid"] = user.userid.toString()
        map["taskid"] = mTask.taskid.toString()
        taskRepository.loadTaskEvidence(map, object : Observer<ServerAnswer<ArrayList<EvdieceEntity>>> {
            override fun onCompleted() {
            }

            override fun onNext(t: ServerAnswer<ArrayList<EvdieceEntity>>?) {
                // A null or empty data list leaves the adapter unchanged, and a null answer throws
                // at t!!.
                val data = t!!.data
                if (data != null && !data.isEmpty()) {
                    val imgs = ArrayList<String>()
                    for (entity in data) {
                        // Only each entity's img is used. For example, three entities append three
                        // urls after any images already in the grid.
                        imgs.add(entity.img)
                    }
                    pictureAdapter.addImageList(imgs)
                    pictureAdapter.notifyDataSetChanged()
                }

            }

            override fun onError(e: Throwable?) {
                // The message may be null, and a null throwable throws at e!!.
                view.showError(e!!.message)
            }

        })

    }

    /**
     * This instance is constructed here rather than injected, so it is a separate object from the
     * fragment's taskRepository.
     */
    private val taskRepository: TaskRepository = TaskRepository()


}
