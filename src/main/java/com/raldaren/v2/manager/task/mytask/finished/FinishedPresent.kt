/*
 * Presenter that loads the user's finished tasks in pages and keeps them in one FinishedAdapter.
 * load, loadMore and refresh all go through getFinished, which sends user id, user type and page
 * to TaskRepository and handles the answer in an Rx Observer. Page 1 replaces the adapter's items
 * or shows the empty view. Later pages append or end paging. page counts the last page requested
 * and steps back when that request fails.
 */
package com.raldaren.v2.manager.task.mytask.finished

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.manager.task.mytask.adapter.FinishedAdapter
import com.raldaren.v2.repository.TaskRepository
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import rx.Observer

class FinishedPresent @Inject constructor()
    : BasePresent<FinishedContract.FinishedView>(), FinishedContract.FinishedPresent{
    private val taskRepository= TaskRepository()
    var page=1
    /**
     * Reused for every page; only its itemList is replaced or extended.
     */
    var taskAdapter:FinishedAdapter= FinishedAdapter(ArrayList())

    override fun loadMore() {
        getFinished(++page,10)
    }

    override fun refresh() {
        page=1
        getFinished(page,10)
    }


    override fun load() {
        getFinished(1,10)
    }

    /**
     * page shadows the field; the observer compares the two to detect stale failures.
     */
    private fun getFinished(page:Int,count:Int){
        // A missing user throws here, before the request is made.
        val userEntity=userRepository.user!!
        val map:HashMap<String,String> = HashMap()
        map["userid"]=userEntity.userid.toString()
        map["usertype"]=userEntity.usertype.toString()
        map["page"]=page.toString()
        taskRepository.getFinishedTaskList(
                map,object :Observer<ServerAnswer<ArrayList<MovieTaskEntity>>>{
            override fun onError(e: Throwable?) {
                view.showError(e!!.message)
                // Example: page goes 3 to 4 and the request fails, so page returns to 3 and the
                // next pull asks for 4 again. A failed page 1, or one overtaken by a refresh,
                // changes nothing.
                if(page>1 && this@FinishedPresent.page==page)
                    this@FinishedPresent.page=page-1
                view.endLoadMore()
            }

            override fun onNext(t: ServerAnswer<ArrayList<MovieTaskEntity>>?) {
                // Spinners stop first, whatever the answer turns out to be.
                view.endLoadMore()
                if(page==1){
                    // Data counts only with code 1000 and a non-empty list; a null answer falls to
                    // the else branch.
                    if(t?.code==1000 &&
                            (t.data!=null && t.data!!.size!=0)){
                        // Keeps the server's list itself, which later pages then extend.
                        taskAdapter.itemList=t.data!!
                        view.setAdapter(taskAdapter)
                        taskAdapter.notifyDataSetChanged()
                    }else
                        view.noData()
                }else
                    if(t?.code==1000 &&
                            (t.data!=null && t.data!!.size!=0)){
                        taskAdapter.itemList.addAll(t.data!!)
                        taskAdapter.notifyDataSetChanged()
                    }else
                        view.noMoreData()
            }

            override fun onCompleted() {

            }

        })
    }

}
