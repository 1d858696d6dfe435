/*
 * Collects picked pictures and turns a post into a background job. append validates and records
 * picture paths, ondelete removes them, and publish packs the content, category, anonymity flag
 * and paths into a JSON work request. load must run before append because it creates the adapter
 * that append writes to.
 */
package com.raldaren.v2.common.circle.send

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.common.adapter.PictureAdapter
import com.raldaren.v2.common.circle.send.work.SendWork
import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class CircleSendPresent @Inject constructor() : BasePresent<CircleSendContract.CircleSendView>(), CircleSendContract.CircleSendPresent, PictureAdapter.OnItemDeleteListner {
    lateinit var adapter: PictureAdapter
    /**
     * Both lists lose an entry only when the path at that position equals the deleted item;
     * otherwise nothing changes.
     */
    override fun ondelete(position: Int, item: String) {
        if (rawFilePathList[position].equals(item)) {
            rawFilePathList.removeAt(position)
            rawList.removeAt(position)
        }
    }

    /**
     * rawList and rawFilePathList stay index-aligned, because append adds to both in the same
     * order and ondelete removes the same position from both.
     */
    private val rawList = ArrayList<LocalMedia>()
    private val rawFilePathList = ArrayList<String>()

    override fun publish() {
        // Set before validation; cleared again if the post is rejected for length.
        atomicSend.set(true)
        val circleEntity = CircleEntity()
        val user = userRepository.user!!
        circleEntity.userid = user.userid
        circleEntity.usertype = user.usertype
        circleEntity.buildvalue = view.getContent()
        circleEntity.type = view.getType()
        // The length check runs after the entity is filled; a rejected post enqueues nothing and
        // clears atomicSend so send can run again.
        if (view.getContent().length > 200) {
            view.showEorrorMessage("发布文字不可超过200")
            atomicSend.set(false)
            return
        }

        circleEntity.picture = rawFilePathList
        if (view.getAnonymous()) {
            circleEntity.anonymous = 1
        } else {
            circleEntity.anonymous = 0
        }

        val map = HashMap<String, Any>()
        // The entity, paths included, becomes one JSON string here, so later edits to the lists do
        // not alter the queued work.
        val data = Gson().toJson(circleEntity)
        map.put("jsonData", data)
        val srcListToInputData = Data.Builder().putAll(map).build()


        val build = OneTimeWorkRequest.Builder(SendWork::class.java).setInputData(srcListToInputData).build()
        WorkManager.getInstance().enqueue(build)

        view.over()
    }

    override fun retry() {
    }

    private val atomicSend = AtomicBoolean(false)
    /**
     * Does nothing while atomicSend is set; empty text is refused before publish.
     */
    override fun send() {
        if (!atomicSend.get()) {
            if (view.getContent() == null || view.getContent().length == 0) {
                view.showError("请输入发布内容")
                return
            }

            publish()
        }
    }

    private val images = ArrayList<String>()

    override fun append(selectList: List<LocalMedia>) {
        // The limit is checked per batch: with 7 held, picking 3 gives 10, so the whole batch is
        // rejected and none are added.
        if (rawList.size + selectList.size > 9) {
            view.showEorrorMessage("上传图片不能大于9张")
            return
        }
        rawList.addAll(selectList)
        for (media in selectList) {
            // A compressed path is preferred over a cropped one, and either is preferred over the
            // original path.
            val path: String =
                    if (media.isCompressed()) {
                        media.getCompressPath()
                    } else if (media.isCut) {
                        media.getCutPath()
                    } else {
                        media.path
                    }
            adapter.addUrl(path)
            rawFilePathList.add(path)
        }
    }

    override fun load() {
        adapter = PictureAdapter(images)
        adapter.setCanDelete(true)
        adapter.setOnItemDeleteListner(this)
        view.setAdapter(adapter)
    }

}
