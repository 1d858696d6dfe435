/*
 * Shows the logged-in user's advertisement list with a badge for unaccepted orders, and offers
 * buttons to chat, publish an advertisement, see orders and see the user's own advertisements.
 * sendRequestWithOkHttp posts the user id on a worker thread and hands the response body to the
 * main-thread handler. The handler parses the JSON, updates the badge and binds the RecyclerView.
 * onCreateView reads the user and sends the first request, and each onResume sends another. The
 * refreshType field, set by the swipe listener and by onResume, decides whether the swipe spinner
 * is stopped after a non-empty result.
 */
package com.raldaren.v2.manager.resource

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
import com.raldaren.v2.resources2.MyAdvertisementActivity
import com.raldaren.v2.resources2.OrderListActivity
import com.raldaren.v2.resources2.ReleaseAdvertisement
import com.raldaren.v2.resources2.adapter.Resource2Adapter
import com.raldaren.v2.resources2.entity.AdverList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ManagerResourcesFragment : DaggerBaseFragment<DummyPresent>(){

    private var resource2Adapter: Resource2Adapter? = null
    var moviemangerId = 0
    var cinema: String? = null
    private var iscertificate: String? = null
    var swipe_reresh_resource: SwipeRefreshLayout? = null
    private var adverOrderCont: TextView? = null
    /**
     * Stays 0 until the first onResume, so only later resumes are treated as refreshes.
     */
    private var init = 0
    // 0 = first load, 1 = refresh (swipe or resume)
    private var refreshType = 0

    /**
     * The handler is built with the no-argument Handler constructor, so it uses the looper of the
     * thread that constructs the fragment; handleMessage therefore runs there rather than on the
     * request's worker thread.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Each Message from sendRequestWithOkHttp carries the response body as a String.
            // Runnables posted with handler.post run directly and do not reach this method.
            val responseData = msg.obj as String
            // The list starts empty, so a result other than "1" or a JSONException leads to the
            // empty-list branch in finally, which clears any existing adapter.
            var resourceList: List<AdverList>? = ArrayList<AdverList>()

            try {
                val allDatas = JSONObject(responseData)
                // getString throws JSONException when a key is missing, which is caught below and
                // leaves the list empty.
                val result = allDatas.getString("result")
                val resultMsg = allDatas.getString("resultMsg")

                if ("1" == result) {
                    val dataConent = allDatas.getJSONObject("data")
                    val notAcceptOrderCount = dataConent.getInt("notAcceptOrderCount")
                    // Example: a count of 3 shows "3", 12 shows "+", and 0 hides the badge.
                    if(notAcceptOrderCount > 0){
                        adverOrderCont!!.visibility = View.VISIBLE
                        if(notAcceptOrderCount > 9){
                            adverOrderCont?.text = "+"

                        }else{
                            adverOrderCont?.text = ""+notAcceptOrderCount.toString()
                        }

                    }else{
                        adverOrderCont?.visibility = View.GONE
                    }
                    val resourceListStr = dataConent.getString("list")
                    // Gson may return null here, and the finally block handles that with a null
                    // check.
                    resourceList = Gson().fromJson(resourceListStr, object : TypeToken<List<AdverList>>() {}.type)
                } else {
                    Toast.makeText(context, resultMsg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } finally {
                // For any non-empty list, each branch builds a new layout manager and adapter.
                // Only the refresh branch also stops the swipe spinner.
                if (resourceList != null && resourceList.size > 0) {
                    if (refreshType == 0) {
                        // The fragment's view is null once it has been destroyed. In that case an
                        // adapter is still created but not attached.
                        val resource2RecyclerView = if (null == view) null else view!!.findViewById<RecyclerView>(R.id.bsAdvertisementList)

                        val layoutManager = LinearLayoutManager(context)
                        resource2RecyclerView?.layoutManager = layoutManager
                        resource2Adapter = Resource2Adapter(resourceList, context)
                        resource2RecyclerView?.adapter = resource2Adapter
                    } else {
                        if (resource2Adapter != null) {
                            val resource2RecyclerView = if (null == view) null else view!!.findViewById<RecyclerView>(R.id.bsAdvertisementList)
                            val layoutManager = LinearLayoutManager(context)
                            resource2RecyclerView?.layoutManager = layoutManager
                            resource2Adapter = Resource2Adapter(resourceList, context)
                            resource2RecyclerView?.adapter = resource2Adapter
                        } else {
                            val resource2RecyclerView = if (null == view) null else view!!.findViewById<RecyclerView>(R.id.bsAdvertisementList)
                            val layoutManager = LinearLayoutManager(context)
                            resource2RecyclerView?.layoutManager = layoutManager
                            resource2Adapter = Resource2Adapter(resourceList, context)
                            resource2RecyclerView?.adapter = resource2Adapter
                        }
                        if (swipe_reresh_resource != null) {
                            swipe_reresh_resource!!.isRefreshing = false
                        }
                    }
                } else {
                    // An empty or null result only empties an adapter that already exists. Before
                    // the first non-empty load, nothing is shown.
                    if (resource2Adapter != null) {
                        resource2Adapter?.setResourceList(resourceList ?: ArrayList<AdverList>())
                        resource2Adapter?.notifyDataSetChanged()
                    }
                    if (swipe_reresh_resource != null) {
                        swipe_reresh_resource!!.isRefreshing = false
                    }
                }
            }
        }
    }


    /**
     * The user must be logged in, because each user access here uses !! and throws if the user is
     * null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.activity_cinema_line_resource, container, false)

        val user = userRepository.user
        moviemangerId = user!!.userid
        cinema = userRepository.user!!.cinema
        iscertificate = userRepository.user!!.iscertificate
        ChatUtil.getInstance(ChatUtil.getTargetUsername(moviemangerId, 1), "CHAT_PASSWORD_PLACEHOLDER", moviemangerId)
        swipe_reresh_resource = view.findViewById(R.id.swipe_reresh_resource_cinema)
        swipe_reresh_resource?.setColorSchemeResources(R.color.colorPrimary)


        // Setting refreshType to 1 makes the response handler stop the spinner once the list is
        // rebound.
        swipe_reresh_resource?.setOnRefreshListener {
            refreshType = 1
            sendRequestWithOkHttp()
        }
        val conversationList = view.findViewById<TextView>(R.id.conversationList_for_cinema)
        conversationList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val chatUtil = ChatUtil.getInstance()
                chatUtil.startConversationList(context)
            }
        })
        val releaseAdvertisement = view.findViewById<Button>(R.id.releaseAdvertisement)
        releaseAdvertisement.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Only a certificate value of "1" opens the publish screen; any other value,
                // including null, shows the prompt instead.
                if("1" == iscertificate){
                    val intent = Intent(context!!, ReleaseAdvertisement::class.java)
                    intent.putExtra("cinema", cinema)
                    startActivity(intent)
                }else{
                    Toast.makeText(activity, "请前往认证！", Toast.LENGTH_SHORT).show()
                }

            }
        })
        val orders = view.findViewById<Button>(R.id.orders)
        orders.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(context!!, OrderListActivity::class.java)
                startActivity(intent)
            }
        })
        val cinemaAdvertisement = view.findViewById<Button>(R.id.cinema_advertisement)
        cinemaAdvertisement.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(context, MyAdvertisementActivity::class.java)
                startActivity(intent)
            }
        })
        // The request is sent before adverOrderCont is assigned. Its response is handled through
        // the main-thread handler only after this method returns, by which time the badge view is
        // set.
        sendRequestWithOkHttp()

        adverOrderCont = view.findViewById(R.id.adverOrderCont)
        return view
    }

    /**
     * The form body is built on the calling thread, so it captures moviemangerId as it is at the
     * time of the call. Each call starts its own thread and its own OkHttpClient.
     */
    private fun sendRequestWithOkHttp() {
        val requestBody = FormBody.Builder()
                .add("moviemangerId", moviemangerId.toString())
                .build()
        val thread = Thread(Runnable {
            try {
                val client = OkHttpClient() //创建OkHttpClient对象
                val request: Request = Request.Builder().url("https://www.api-server.example/app/getMovieAdList.do")
                        .post(requestBody).build()
                // execute() blocks, which is why it runs on a worker thread rather than on the
                // main thread.
                val response = client.newCall(request).execute()
                val responseData = response.body()!!.string()
                // Wrapping the body in a Message delivers it to handleMessage on the handler's
                // thread, where views can be touched.
                val message = Message()
                message.obj = responseData
                handler.sendMessage(message)
            } catch (e: Exception) {
                e.printStackTrace()
                // Toast is shown through the main-thread handler, so this worker ends after a
                // failed request.
                handler.post { Toast.makeText(context, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show() }
            }
        })
        thread.start()
    }
    /**
     * An OpenChatEvent opens the conversation list on the main thread, just as the conversation
     * button does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openChat(openChatEvent: OpenChatEvent) {
        val chatUtil = ChatUtil.getInstance()
        chatUtil.startConversationList(context)
    }
    /**
     * The first resume keeps refreshType at 0, so the initial load skips the spinner reset. Every
     * later resume sets it to 1 before sending the request.
     */
    override fun onResume() {
        super.onResume()
        if(init == 0){
            init++
        }else{
            refreshType = 1
        }

        // A different logged-in user since the view was built replaces the id, cinema and
        // certificate state and re-creates the chat session for the new id. The request below is
        // sent with the current id.
        if(moviemangerId != userRepository.user!!.userid  ){
            moviemangerId = userRepository.user!!.userid
            cinema = userRepository.user!!.cinema
            iscertificate = userRepository.user!!.iscertificate
            ChatUtil.getInstance(ChatUtil.getTargetUsername(moviemangerId, 1), "CHAT_PASSWORD_PLACEHOLDER", moviemangerId)
        }
        sendRequestWithOkHttp()
        // The certificate flag is synced again even when the user id has not changed, so a change
        // in certification is picked up for the next tap on the publish button.
        if(iscertificate != userRepository.user!!.iscertificate){
            iscertificate = userRepository.user!!.iscertificate
        }
    }


}
