/*
 * Loads the manager's paged movie lists and sends arrange decisions through MovieRepository,
 * pushing results back into MangerContentView. type picks the incoming list (1) or the showing
 * list (any other value), and current holds the last requested page. load and refresh fetch page
 * 1, while loadMaore advances current and fetches the next page. Each Observer builds a new
 * adapter when current is 1 and appends to the existing one otherwise. All requests unwrap
 * userRepository.user with !!, so a user must be set.
 */
package com.raldaren.v2.manager.home.content

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.manager.home.adapter.ManagerIncomingAdapter
import com.raldaren.v2.manager.home.adapter.ManagerShowingAdapter
import com.raldaren.v2.repository.MovieRepository
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import rx.Observer

class ManagerContentPresent @Inject constructor() : BasePresent<ManagerContentContract.MangerContentView>(),
        ManagerContentContract.ManagerContentPresent {

    /**
     * Compared against the literal 1, which equals INCOMING. SHOWING, or any other value, selects
     * the showing list.
     */
    var type: Int = INCOMING
    @Inject
    lateinit var movieRepository: MovieRepository
    private var mangerIncomingAdapter: ManagerIncomingAdapter? = null
    private var mangerShowingAdapter: ManagerShowingAdapter? = null
    /**
     * Page number of the latest request. It changes only in loadMaore, refresh, load and the error
     * rollback.
     */
    private var current = 1


    /**
     * Increments before requesting. For example, with current 1 this asks for page 2 and current
     * becomes 2 even before the answer arrives.
     */
    override fun loadMaore() {
        if (type == 1) {
            loadMovieIncoming(++current)
        } else {
            loadMovieShowing(++current)
        }
    }


    /**
     * Sends movieid, the user's id under filmid, thinkornot 2 and the text under noreason through
     * movieRepository.arrange. Any answer shows the same success message.
     */
    override fun noArrange(movie: NewMovie, editText: String) {
        val hashMap = HashMap<String, String>()
        hashMap["movieid"] = movie.getid().toString()
        hashMap["filmid"] = userRepository.user!!.userid.toString()
        hashMap["thinkornot"] = 2.toString()
        hashMap["noreason"] = editText

        movieRepository.arrange(hashMap, object : Observer<ServerAnswer<HashMap<String, String>>> {
            override fun onError(e: Throwable?) {
                view.showMessage(e!!.message)
            }

            override fun onNext(t: ServerAnswer<HashMap<String, String>>?) {
                view.showMessage("操作成功")
            }

            override fun onCompleted() {

            }

        })
    }


    /**
     * Builds the same request shape with thinkornot 1 and the text under thinkresaon, sent through
     * movieRepository.noArrange.
     */
    override fun wantArrange(movie: NewMovie, editText: String) {

        val hashMap = HashMap<String, String>()
        hashMap["movieid"] = movie.getid().toString()
        hashMap["filmid"] = userRepository.user!!.userid.toString()
        hashMap["thinkornot"] = 1.toString()
        hashMap["thinkresaon"] = editText

        movieRepository.noArrange(hashMap, object : Observer<ServerAnswer<HashMap<String, String>>> {
            override fun onError(e: Throwable?) {
                view.showMessage(e!!.message)
            }

            override fun onNext(t: ServerAnswer<HashMap<String, String>>?) {
                view.showMessage("操作成功")
            }

            override fun onCompleted() {
            }

        })

    }


    /**
     * Resets current before fetching, so onNext sees 1 and rebuilds the adapter instead of
     * appending.
     */
    override fun refresh() {
        current = 1
        if (type == 1) {
            loadMovieIncoming(1)
        } else {
            loadMovieShowing(1)
        }
    }

    /**
     * Resets current after issuing the page-1 request rather than before. The first-page branch in
     * onNext depends on current being 1 when the answer arrives.
     */
    override fun load() {
        if (type == 1) {
            loadMovieIncoming(1)
        } else {
            loadMovieShowing(1)
        }

        current = 1
    }

    private fun loadMovieIncoming(page: Int) {

        val user = userRepository.user

        val hashMap = HashMap<String, String>()
        hashMap["userid"] = user!!.userid.toString()
        hashMap["page"] = page.toString()
        movieRepository.getManagerIncomingList(hashMap, object : Observer<ServerAnswer<List<NewMovie>>>{
            override fun onError(e: Throwable?) {
                // Rolls back only the page still awaited. If page 3 fails while current is 3,
                // current drops to 2 and the next load-more retries page 3. Page 1 never rolls
                // back.
                if (page > 1 && page == current) current--
                view.showError(e!!.message)
                // Any failure, including a later page, swaps in the empty adapter and clears the
                // rows shown.
                view.setNoData()
            }

            override fun onNext(t: ServerAnswer<List<NewMovie>>?) {
                val movies = t?.data
                // Branches on current, not page, so an answer counts as a first page whenever the
                // counter is 1 at arrival.
                if (current == 1) {
                    if (movies == null || movies.size == 0) {
                        view.setNoData()
                    } else {
                        mangerIncomingAdapter = ManagerIncomingAdapter(movies as ArrayList<NewMovie>, this@ManagerContentPresent)
                        view.setAdapter(mangerIncomingAdapter!!)
                    }
                } else {
                    // An empty later page only ends the footer's loading state. current stays
                    // advanced, so the next load-more asks for the page after it.
                    if (movies == null || movies.size == 0) {
                        view.setMoreData()
                    } else {
                        // Relies on an adapter built by an earlier first page. The !! throws if
                        // none exists.
                        mangerIncomingAdapter!!.append(movies as ArrayList<NewMovie>)
                        mangerIncomingAdapter!!.notifyDataSetChanged()
                        view.endLoad()
                    }
                }
            }

            override fun onCompleted() {

            }
        })
    }

    private fun loadMovieShowing(page: Int) {
        val user = userRepository.user

        val hashMap = HashMap<String,String>()
        hashMap["userid"] = user!!.userid.toString()
        hashMap["page"] = page.toString()
        movieRepository.getManagerShowingList(hashMap, object : Observer<ServerAnswer<List<NewMovie>>>{
            override fun onError(e: Throwable?) {
                // Uses the same rollback rule as the incoming list. An error here leaves the shown
                // rows in place because setNoData is not called.
                if (page > 1 && page == current) current--
                view.showError(e!!.message)
            }

            override fun onNext(t: ServerAnswer<List<NewMovie>>?) {
                val movies = t?.data
                if (current == 1) {
                    if (movies == null || movies.size == 0) {
                        view.setNoData()
                    } else {
                        // Unlike the incoming adapter, this one is built without the presenter.
                        mangerShowingAdapter = ManagerShowingAdapter(movies as ArrayList<NewMovie>)
                        view.setAdapter(mangerShowingAdapter!!)
                    }
                } else {
                    if (movies == null || movies.size == 0) {
                        view.setMoreData()
                    } else {
                        mangerShowingAdapter!!.append(movies as ArrayList<NewMovie>)
                        mangerShowingAdapter!!.notifyDataSetChanged()
                        view.endLoad()
                    }
                }
            }

            override fun onCompleted() {

            }
        })

    }

    /**
     * INCOMING and SHOWING are the values type is set to. The string constants hold the same
     * numbers as text.
     */
    companion object {


        const val SHOWING = 2
        const val INCOMING = 1
        const val INCOMING_PRESENT = "1"
        const val SHOWING_PRESENT = "2"
    }
}
