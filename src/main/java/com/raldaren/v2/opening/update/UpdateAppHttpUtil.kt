/*
 * Adapts the update library's HttpManager contract to the app's networking. Downloads go through
 * OkHttpUtils with a FileCallBack that saves into the given directory and file name. GET checks go
 * through the Retrofit call built by CommonRepository.getUpdate. Each callback from the underlying
 * client is forwarded to the matching HttpManager callback, so start, progress, success and
 * failure reach the caller.
 */
package com.raldaren.v2.opening.update

import com.raldaren.v2.repository.CommonRepository
import com.google.gson.JsonObject
import com.vector.update_app.HttpManager
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import java.io.File
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Request
import retrofit2.Callback
import retrofit2.Response

class UpdateAppHttpUtil @Inject constructor() : HttpManager {


    override fun download(url: String, path: String, fileName: String, callback: HttpManager.FileCallback) {

        OkHttpUtils.get().url(url).build()
                .execute(object : FileCallBack(path, fileName) {

                    override fun onError(call: Call?, response: okhttp3.Response?, e: java.lang.Exception?, id: Int) {
                        // The error handed on is whatever validateError builds from the exception
                        // and the raw response, either of which may be null.
                        callback.onError(validateError(e, response))
                    }

                    override fun inProgress(progress: Float, total: Long, id: Int) {
                        // The base handling runs first, then the caller's progress callback gets
                        // the same values.
                        super.inProgress(progress, total, id)
                        callback.onProgress(progress, total)
                    }

                    override
                    fun onResponse(response: File, id: Int) {
                        callback.onResponse(response)
                    }

                    override fun onBefore(request: Request, id: Int) {
                        super.onBefore(request, id)
                        callback.onBefore()
                    }
                })
    }


    override fun asyncGet(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        // A fresh CommonRepository is created for each call, and its Call is enqueued here, so
        // these callbacks arrive asynchronously.
        CommonRepository().getUpdate(url, params).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: retrofit2.Call<JsonObject>, t: Throwable) {
                callBack.onError(t.message)

            }

            override fun onResponse(call: retrofit2.Call<JsonObject>, response: Response<JsonObject>) {
                // The JSON body is passed on in its string form.
                callBack.onResponse(response.body().toString())

            }

        })

    }

    override fun asyncPost(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {

    }


}
