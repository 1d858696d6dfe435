/*
 * Holds the state of a proof-image upload. Picked local paths are uploaded one by one: each
 * success moves the image from the pending list into the full-URL and relative-path lists, and
 * each failure lands in failList for retry. The full URLs feed the deletable grid adapter, while
 * upLoadFile finally submits the relative paths with the user and task ids. Progress and the
 * end-of-batch summary are reported to the view on each callback. isUploaded records a successful
 * submission, so the screen can close without asking.
 */
package com.raldaren.v2.manager.task.mytask.upload.detail

import cn.pedant.SweetAlert.SweetAlertDialog
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.adapter.PictureAdapter
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.UploadResult
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject
import rx.Observer

class UploadDetailPresent @Inject
constructor() : BasePresent<UploadDetailContract.UploadDetailView>(), UploadDetailContract.UploadDetailPresent, PictureAdapter.OnItemDeleteListner {
    @Inject
    lateinit var taskRepository: TaskRepository

    internal val imgFullPath = ArrayList<String>()
    internal val failList = ArrayList<String>()

    private val commonRepository: CommonRepository
    internal val imgRelativePath = ArrayList<String>()
    private var picturesList = ArrayList<String>()
    private var picturesAdapter = PictureAdapter(picturesList)

    private var isUploaded = false
    // Confirmation is needed only when images were uploaded but not yet submitted.
    override fun canDismissWithoutConfirm(): Boolean {
        return isUploaded || imgRelativePath.size == 0
    }

    init {
        commonRepository = CommonRepository()
    }

    // Deleting looks for the relative path whose full URL equals the removed item. If none
    // matches, the entry at the same position is removed, which relies on both lists keeping the
    // same order.
    override fun ondelete(position: Int, item: String) {
        // 先按完整URL匹配相对路径，匹配不到时按位置删除
        var relative = ""
        for (r in imgRelativePath) {
            if (item == "http://img.example/$r") {
                relative = r
            }
        }
        if (imgRelativePath.contains(relative)) {
            imgRelativePath.remove(relative)
        } else {
            imgRelativePath.removeAt(position)
        }
    }

    override fun relatives(): ArrayList<String>? {
        return imgRelativePath
    }

    // The failures are copied and the list cleared first, because the new batch's errors append to
    // failList again.
    override fun retry() {
        val retryList = ArrayList(failList)
        failList.clear()
        upLoad(retryList)
    }

    override fun uploadedUrls(): ArrayList<String>? {
        return imgFullPath
    }

    override fun getAdapter(): ArrayList<String> {
        return picturesAdapter.urls
    }

    override fun load() {

    }


    override fun append(selectList: List<LocalMedia>) {
        // The limit of 5 counts pending local paths plus images that already uploaded successfully.
        if (selectList.size + picturesList.size + imgRelativePath.size > 5) {
            view.showEorrorMessage("上传凭证不能超过5张")
            return
        }
        val newPaths = ArrayList<String>()
        for (media in selectList) {
            val path: String
            if (media.isCompressed) {
                path = media.compressPath
            } else {
                path = media.path
            }
            picturesList.add(path)
            newPaths.add(path)
        }
        // This uploads only the paths selected in this batch. The adapter
        // then shows the uploaded full URLs, not local paths.
        upLoad(newPaths)
        picturesAdapter.urls = imgFullPath
        view.setAdapter(picturesAdapter)
        picturesAdapter.setCanDelete(true)
        picturesAdapter.setOnItemDeleteListner(this@UploadDetailPresent)

        picturesAdapter.notifyDataSetChanged()
    }

    // Submits only the relative paths, and nothing is sent when none were uploaded.
    override fun upLoadFile(mMovieTaskEntity: MovieTaskEntity) {
        val imgs = imgRelativePath

        val user = userRepository.user!!

        if (imgs.isEmpty()) {
            view.showError("请上传排片凭证")
            return
        }
        val map = HashMap<String, Any>()
        map["imgs"] = imgs
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        map.put("imgtype", 0)
        map["taskid"] = mMovieTaskEntity.taskid

        taskRepository.uploadCertificate(map, object : Observer<Map<String, String>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable?) {

                view.endLoading()
                view.showError("上传出错，请重新上传")
            }

            override fun onNext(t: Map<String, String>?) {
                view.endLoading()
                // Only code 1000 counts as success and marks the task as submitted. Any other
                // code, or an error, leaves the images in place for another attempt.
                if (t!!["code"] == "1000") {
                    isUploaded = true
                    view.showMessage("上传成功，请等待审核", SweetAlertDialog.OnSweetClickListener {
                        view.over()
                    })

                } else {
                    view.showError("上传出错，请重新上传")
                }
            }

        })
        view.showLoading("")
    }


    // The counters are local to one batch and shared by its callbacks, so progress is successes
    // divided by this batch's size, not by all images.
    private fun upLoad(imamgs: ArrayList<String>) {
        var success = 0f
        var fail = 0f
        view.beginProgress()
        val total = imamgs.size
        for (s in imamgs) {
            commonRepository.uploadfile(s, object : Observer<UploadResult> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable?) {

                    // A failure also shows its message and counts toward the batch total, so the
                    // view can tell when the batch ends.
                    view.showError(e!!.message)
                    fail++
                    failList.add(s)
                    view.setProgress(success / total, success.toInt(), fail.toInt(), total)

                }

                override fun onNext(result: UploadResult?) {
                    imgFullPath.add(result!!.imgUrl)
                    imgRelativePath.add(result.imgpath)
                    // The local path leaves the pending list, so it no longer counts twice toward
                    // the five-image limit.
                    picturesList.remove(s)
                    picturesAdapter.notifyDataSetChanged()
                    success++
                    view.setProgress(success / total, success.toInt(), fail.toInt(), total)
                }

            })

        }
    }

}
