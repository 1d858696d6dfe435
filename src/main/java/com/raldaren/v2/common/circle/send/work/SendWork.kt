/*
 * Runs as a WorkManager job that publishes a circle post described by a JSON string, uploading its
 * pictures first and reporting the outcome as a notification. doWork builds one observer for the
 * publish answer, parses the JSON into circleEntity and hands both to publishItem. When there are
 * pictures, uploadFiles uploads them one at a time, with each callback calling it again on the
 * same shrinking list. After the last one, publishAfterUpload swaps in the uploaded server paths
 * and publishes. The counters, retry count and result list are fields shared by these callbacks.
 */
package com.raldaren.v2.common.circle.send.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.raldaren.film.R
import com.raldaren.v2.common.circle.send.receiver.NotificationTipsReceiver
import com.raldaren.v2.repository.CircleRepository
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.UploadResult
import com.google.gson.Gson
import com.orhanobut.logger.Logger

import java.util.concurrent.atomic.AtomicInteger

import rx.Observer

class SendWork(val appContext: Context, val workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    private var againstRule = false
    /**
     * Counts failed attempts in a row for the image at the head of the list. Any upload answer
     * resets it to 0, and so does dropping an image.
     */
    private var retryCount = 0
    companion object {
        /**
         * Each kind of notice has its own fixed id, so a new success or failure notice replaces
         * the earlier one of the same kind instead of stacking.
         */
        const val SUCCESS_NOTIFY =1
        const val FAIL_NOTIFY = 2
        const val CIRCLE_GROUP = "CIRCLE"
    }

    private var circleRepository = CircleRepository()
    private lateinit var circleEntity: CircleEntity
    var commonRepository = CommonRepository()
    val channel = "circle_notify_channel"
    val channelId = "circle_channel_id";

    /**
     * doWork assigns this before publishItem runs, and publishAfterUpload reuses it, so a publish
     * after uploads reports through the same notifications.
     */
    private lateinit var answer: Observer<ServerAnswer<String>>
    fun getAgainstRule(): Boolean {
        return againstRule
    }

    fun setAgainstRule(againstRule: Boolean) {
        this.againstRule = againstRule
    }

    fun getRetryCount(): Int {
        return retryCount
    }

    fun setRetryCount(retryCount: Int) {
        this.retryCount = retryCount
    }
    override fun doWork(): Result {
        // The input must carry a "jsonData" string; the cast throws if the key is missing or holds
        // another type.
        var json = workerParams.inputData.keyValueMap["jsonData"] as String
        answer = object : Observer<ServerAnswer<String>> {
            override fun onError(e: Throwable?) {
                var builder = NotificationCompat
                        .Builder(appContext, channelId)
                        .setContentTitle("提醒")
                        .setContentText("院线圈发布失败，点击重试")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.icon)
                        .setLargeIcon(BitmapFactory.decodeResource(appContext.resources,R.mipmap.icon))
                        .setAutoCancel(true).setGroup(CIRCLE_GROUP)

                val receiver = Intent(appContext, NotificationTipsReceiver::class.java)
                // Tapping the failure notice sends a broadcast to NotificationTipsReceiver.
                var pIntent = PendingIntent.getBroadcast(appContext, 0, receiver, 0)
                builder.setContentIntent(pIntent)
                var manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // From Android 8.0 a notice needs a channel. Creating it again with the same id
                // does not add a second channel, so this runs on every notice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// android 8.0 使用 Notification Channels
                    val notificationChannel =
                        NotificationChannel(channelId, channel, NotificationManager.IMPORTANCE_LOW)
                    builder.setChannelId(channelId)
                    manager.createNotificationChannel(notificationChannel)
                }

                manager.notify(FAIL_NOTIFY, builder.build())
            }

            override fun onNext(t: ServerAnswer<String>?) {
                // Only code 1000 shows the success notice. Any other answer shows the failure
                // notice, as an error does.
                if (t != null && t.code== 1000) {
                    var builder = NotificationCompat
                            .Builder(appContext, channelId)
                            .setContentTitle("提醒")
                            .setContentText("院线圈发布完毕")
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.mipmap.icon)
                            .setLargeIcon(
                                BitmapFactory.decodeResource(
                                    appContext.resources,
                                    R.mipmap.icon
                                )
                            )
                            .setAutoCancel(true)
                            .setGroup("CIRCLE")
                    var manager =
                        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// android 8.0 使用 Notification Channels
                        val notificationChannel = NotificationChannel(
                            channelId,
                            channel,
                            NotificationManager.IMPORTANCE_LOW
                        )
                        builder.setChannelId(channelId)
                        manager.createNotificationChannel(notificationChannel)
                    }
                    manager.notify(SUCCESS_NOTIFY, builder.build())

                } else onError(null)
            }

            // Nothing happens on completion; notices come only from onNext and onError.
            override fun onCompleted() {
            }


        }
        // circleEntity is kept in a field because publishAfterUpload reads it, together with
        // answer, after the uploads finish.
        circleEntity = Gson().fromJson<CircleEntity>(json, CircleEntity::class.java)
        publishItem(circleEntity,answer)
       // The result is success whatever happens to the uploads or the publish; the outcome shows
       // only in the notifications.
       return Result.success()
    }

    private fun publishItem(circleEntity : CircleEntity?,answer : Observer<ServerAnswer<String>>) {
        // A non-empty picture list goes through the upload step, and an empty one is published at
        // once. total holds the image count for the progress log, and the list itself goes to
        // uploadFiles, which removes entries from it.
        if (circleEntity?.picture?.size!=0) {
            total.set(circleEntity?.picture?.size!!)
            success.set(0)
            uploadFiles(circleEntity!!.picture!!)
        } else {
            circleRepository.publishItem(circleEntity!!,answer)
        }
    }

    /**
     * Progress counters for the log line. fail counts failed attempts rather than images, so one
     * image that errors five times adds 5.
     */
    var total = AtomicInteger(0)
    var success = AtomicInteger(0)
    var fail = AtomicInteger(0)
    /**
     * Server paths of images that uploaded with success "1"; this list becomes the post's picture
     * list.
     */
    var successResult = ArrayList<String>()
    private fun uploadFiles(paths: ArrayList<String>) {
        if (paths.size == 0) {
            // 全部上传完成，开始发布
            publishAfterUpload()
        } else {
            // Always takes the head of the list, so an image that is not removed is uploaded again
            // on the next call.
            var upload = paths[0]
            commonRepository.uploadfile(upload,object : Observer<UploadResult>{
                override fun onError(e: Throwable?) {
                    fail.addAndGet(1)
                    // Example: an image that fails five times in a row pushes retryCount through
                    // 1, 2, 3, 4, 5. At 5 the check passes, the image is dropped and the count
                    // returns to 0, so each image gets at most five attempts.
                    setRetryCount(getRetryCount()+1)
                    // 单张图片失败超过四次后放弃，继续下一张
                    if (getRetryCount() > 4) {
                        Logger.i("单张图片重传超过四次，放弃")
                        paths.remove(upload)
                        setRetryCount(0)
                    }
                    uploadFiles(paths)
                }


                override fun onNext(t: UploadResult?) {
                    // Any answer ends retrying for this image, since every branch below removes
                    // it.
                    setRetryCount(0)
                    if(t?.success == "1") {
                        success.addAndGet(1)
                        paths.remove(upload)
                        successResult.add(t.imgpath)
                    } else if (t?.success ?:null =="1002") {
                        // A "1002" answer counts as a success and drops the image but adds no
                        // path, so that image is left out of the published post.
                        setAgainstRule(true)
                        success.addAndGet(1)
                        paths.remove(upload)
                    } else {
                        fail.addAndGet(1)
                        paths.remove(upload)
                    }
                    // Any other success value counts as a failure, and the image is skipped.
                    uploadFiles(paths)
                    // The position is total minus the images still listed, plus one: with 3 images
                    // and 2 left it prints 2 of 3.
                    Logger.i("上传图片 当前第${total.get() - paths.size + 1}个，共${total.get()},成功，成功${success.get()},失败${fail.get()}")
                }
                override fun onCompleted() {
                }

            })
        }

    }

    private fun publishAfterUpload() {
        // Replaces the list that uploadFiles emptied with the server paths. If no upload
        // succeeded, the post is published with an empty picture list.
        circleEntity.picture = successResult
        circleRepository.publishItem(circleEntity,answer)
    }

}
