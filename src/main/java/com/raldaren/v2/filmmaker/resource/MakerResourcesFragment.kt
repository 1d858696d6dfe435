/*
 * Shows a film resource list with movie and advert counters. onCreateView builds the screen,
 * starts the chat helper for the current user and calls sendRequestWithOkHttp. That method fetches
 * JSON on a worker thread and hands the raw body to handler. handler parses it, fills the
 * counters, sets up the RecyclerView adapter and stops the pull-to-refresh spinner. refreshType
 * and init carry state between these paths: pull-to-refresh and later resumes set refreshType to
 * 1, and init makes the first onResume skip the reload that onCreateView already started.
 */
package com.raldaren.v2.filmmaker.resource

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.base.eventbus.OpenChatEvent
import com.raldaren.v2.base.inject.DummyPresent
import com.raldaren.v2.chat.util.ChatUtil
import com.raldaren.v2.resources.AdverOrderList
import com.raldaren.v2.resources.SearchAdver
import com.raldaren.v2.resources.adapter.ResourceAdapter
import com.raldaren.v2.resources.entity.AdverList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient
import okhttp3.Request

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class MakerResourcesFragment : DaggerBaseFragment<DummyPresent>() {
    private var swipe_reresh_resource: SwipeRefreshLayout? = null
    private var userId = 0
    /**
     * 0 on the first load from onCreateView; set to 1 by pull-to-refresh or a later resume, and
     * never set back to 0 here.
     */
    private var refreshType = 0
    /**
     * Counts the first onResume so that call does not repeat the request already sent from
     * onCreateView.
     */
    private var init = 0
    private var adapter: ResourceAdapter?=null
    /**
     * Handler() takes the Looper of the thread that creates the fragment; messages and posts from
     * the worker thread run there, where the views are touched.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val responsedata = msg.obj as String
            // Starts empty, so a result other than 1, or a JSON error, ends in the empty branch of
            // finally.
            var resourceList: MutableList<AdverList> = ArrayList()
            try {
                val jsonObject = JSONObject(responsedata)
                val result = jsonObject.getString("result")
                val resultMsg = jsonObject.getString("resultMsg")
                // Only result "1" counts as success; any other value shows resultMsg in a toast.
                if ("1" == result) {
                    val data = jsonObject.getJSONObject("data")
                    val movieCount = data.getString("movieCount")
                    view?.findViewById<TextView>(R.id.cinema_num)?.text = movieCount
                    val adverCount = data.getString("adverCount")
                    view?.findViewById<TextView>(R.id.adver_num)?.text = adverCount
                    // adverList is read as a JSON string and then parsed by Gson into a list of
                    // AdverList.
                    val adverList = data.getString("adverList")
                    resourceList = Gson().fromJson(adverList, object : TypeToken<List<AdverList>>() {

                    }.type)
                } else {
                    Toast.makeText(context, resultMsg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } finally {
                // A non-empty list always gets a fresh ResourceAdapter; an empty list keeps the
                // current adapter, if any, and gives it the empty list.
                if (resourceList != null && resourceList.size > 0) {
                    // On the first load the spinner was never started by a swipe, so only the
                    // refresh branch stops it.
                    if (refreshType == 0) {
                        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView_resource)
                        val layoutManager = LinearLayoutManager(context)
                        recyclerView?.layoutManager = layoutManager
                        adapter = ResourceAdapter(resourceList)
                        recyclerView?.adapter = adapter

                    } else {
                        if (adapter != null) {
                            val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView_resource)
                            val layoutManager = LinearLayoutManager(context)
                            recyclerView?.layoutManager = layoutManager
                            adapter = ResourceAdapter(resourceList)
                            recyclerView?.adapter = adapter
                        } else {
                            val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView_resource)
                            val layoutManager = LinearLayoutManager(context)
                            recyclerView?.layoutManager = layoutManager
                            adapter = ResourceAdapter(resourceList)
                            recyclerView?.adapter = adapter
                        }
                        swipe_reresh_resource?.isRefreshing = false
                    }

                } else {
                    if (adapter != null) {
                        if (resourceList == null)
                            resourceList = ArrayList()
                        adapter?.setResourceList(resourceList)
                        adapter?.notifyDataSetChanged()
                    }
                    swipe_reresh_resource?.isRefreshing = false
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        val root = inflater.inflate(R.layout.activity_resource_list, container, false)
        // The !! makes this throw if userRepository holds no user.
        userId = userRepository.user!!.userid
        ChatUtil.getInstance(ChatUtil.getTargetUsername(userId, 0), "123456", userId)
        swipe_reresh_resource = root.findViewById<SwipeRefreshLayout>(R.id.swipe_reresh_resource)
        swipe_reresh_resource?.setColorSchemeResources(R.color.colorPrimary)
        // A swipe marks the request as a refresh, so the handler stops the spinner when data
        // arrives.
        swipe_reresh_resource?.setOnRefreshListener {
            refreshType = 1
            sendRequestWithOkHttp()
        }
        root.findViewById<Button>(R.id.search_adver).setOnClickListener {
            val intent = Intent(context, SearchAdver::class.java)
            startActivity(intent)
        }
        root.findViewById<Button>(R.id.order_list).setOnClickListener {
            val intent = Intent(context, AdverOrderList::class.java)
            startActivity(intent)
        }
        root.findViewById<TextView>(R.id.conversationList).setOnClickListener {
            ChatUtil.getInstance().startConversationList(context)
        }
        sendRequestWithOkHttp()
        return root
    }
    private fun sendRequestWithOkHttp() {
        // The blocking execute call runs on a new thread with a new OkHttpClient for each request.
        Thread(Runnable {
            try {
                val client = OkHttpClient()
                val request = Request.Builder()
                        .url("https://www.filmresource.example/app/getFilmResource.do")
                        .build()
                val response = client.newCall(request).execute()
                // The !! on body() means a null body, like any network failure, goes to the catch
                // below.
                val responseData = response.body()!!.string()
                val msg = Message()
                msg.obj = responseData
                handler.sendMessage(msg)
            } catch (e: Exception) {
                e.printStackTrace()
                // Posted through handler so the toast and spinner update run on the handler's
                // thread instead of the worker.
                handler.post {
                    Toast.makeText(context, "数据异常，请稍后重试！", Toast.LENGTH_SHORT).show()
                    swipe_reresh_resource?.isRefreshing = false
                }
            }
        }).start()
    }

    /**
     * EventBus delivers OpenChatEvent on the main thread, where it opens the chat conversation
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openChat(openChatEvent: OpenChatEvent) {
        ChatUtil.getInstance().startConversationList(context)
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows onCreateView, which has already sent the request; each later
        // resume reloads as a refresh.
        if (init == 0) {
            init++
        } else {
            refreshType = 1
            sendRequestWithOkHttp()
        }
        // If the logged-in user changed while the fragment was away, the chat helper is set up
        // again for the new id.
        if (userId != userRepository.user!!.userid) {
            userId = userRepository.user!!.userid
            ChatUtil.getInstance(ChatUtil.getTargetUsername(userId, 0), "123456", userId)
        }
    }

}
