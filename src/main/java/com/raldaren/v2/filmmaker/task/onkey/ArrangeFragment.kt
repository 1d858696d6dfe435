/*
 * Builds a task-publishing form in which the user picks a movie, a date, a hall type with an
 * adjustable per-show price, and a show count. Every price, hall-type or count change reruns
 * caculator, which shows count times the chosen price. Movie and cinema choices arrive as EventBus
 * events and are kept in movieItem, selectedCinemaList and isSelected. The pay button checks the
 * required inputs in a fixed order before calling mPresent.publishTask, and the contract getters
 * expose the form values as strings.
 */
package com.raldaren.v2.filmmaker.task.onkey

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.eventbus.ChooseMovieMessageEvent
import com.raldaren.v2.base.eventbus.SelectAllCinemaEvent
import com.raldaren.v2.base.eventbus.SelectedCinemaList
import com.raldaren.v2.common.movie.MovieSelectActivity
import com.raldaren.v2.repository.dao.entity.Cinema
import com.raldaren.v2.repository.dao.entity.NewMovie

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArrangeFragment:BaseFragment<ArrangeMoviePresent>() ,ArrangeMovieContract.ArrangeMovieView{

    /**
     * Set from SelectAllCinemaEvent and reported as "1" or "0" by getSelectedAll. While true, it
     * stops setCinemalist from replacing the all-cinemas description.
     */
    private var isSelected:Boolean = false
    @BindView(R.id.total_charge)
    lateinit var totalCharge:TextView
    @BindView(R.id.service_charge)
    lateinit var serviceCharge:TextView
    @BindView(R.id.pay)
    lateinit var pay:Button
    @BindView(R.id.cinema_desc)
    lateinit var cinemaDesc:TextView
    @BindView(R.id.task_name)
    lateinit var taskName:TextView
    @BindView(R.id.search_city)
    lateinit var searchTextView:TextView
    @BindView(R.id.time_select)
    lateinit var timeSelect:ImageView
    @BindView(R.id.task_time)
    lateinit var taskTime:TextView
    @BindView(R.id.task_count)
    lateinit var taskCount:EditText

    @BindView(R.id.golden_selector)
    lateinit var goldenSelector:ImageView
    @BindView(R.id.golden_decrease)
    lateinit var goldenDecrease:ImageView
    @BindView(R.id.golden_hall_number)
    lateinit var goldenHallNumber:TextView
    @BindView(R.id.golden_increase)
    lateinit var goldenIncrease:ImageView
    /**
     * Golden-hall price per show in yuan, changed in steps of 10 by the increase and decrease
     * buttons.
     */
    private var goldenHallCount:Int = 100

    @BindView(R.id.common_slector)
    lateinit var commonSlector:ImageView
    @BindView(R.id.common_decrease)
    lateinit var commonDecrease:ImageView
    @BindView(R.id.common_hall_number)
    lateinit var commonHallNumber:TextView
    @BindView(R.id.common_increase)
    lateinit var commonIncrease:ImageView
    private var commonHallCount:Int = 50

    // Hall types stored in selected; -1 means none chosen yet
    companion object {
        private var COMMON = 1
        private var GOLDEN = 2
    }
    /**
     * Holds COMMON or GOLDEN after a radio tap, and stays -1 until the first tap.
     */
    private var selected = -1

    private var selectedCinemaList = arrayListOf<Cinema>()


    var movieItem:NewMovie? = null

    override fun getTaskTime(): String {
        return taskTime.text.toString()
    }
    override fun getPrice(): String {
        // Any value other than GOLDEN, including the unset -1, yields the common price.
        if (selected == GOLDEN) {
            return goldenHallCount.toString()
        }
        return commonHallCount.toString()
    }

    override fun getShownum(): String {
        return taskCount.text.toString()
    }
    override fun getTaskdetail(): String {
        if (selected == GOLDEN) {
            return "黄金场"
        }
        return "普通场"
    }

    override fun getMovieId(): String {
        // The !! throws if no movie has been chosen, so the pay handler checks movieItem before
        // publishing.
        return movieItem!!.getid()
    }

    override fun getSelectedList(): ArrayList<Cinema> {
        return selectedCinemaList
    }

    override fun getSelectedAll(): String {
        return if (isSelected) "1" else "0"
    }
    
    override fun getTotalFee():Int{
        var totalFee:Int = 0
        // An empty count or no hall type gives a fee of 0, so the label shows 0 instead of a stale
        // total.
        if (taskCount.text.isEmpty() || selected == -1) {
            return 0
        }
        // For example, a count of 3 at the common price of 50 gives 150, while the same count
        // after selecting golden at 100 gives 300.
        if (selected == COMMON) {
            totalFee = taskCount.text.toString().toInt() * commonHallCount
        }
        if (selected == GOLDEN) {
            totalFee = taskCount.text.toString().toInt() * goldenHallCount
        }
        return totalFee
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(R.layout.fragment_arrange,container,false)
        unbinder = ButterKnife.bind(this,view)
        searchTextView.setOnClickListener(View.OnClickListener {
            var search = Intent(context, MovieSelectActivity::class.java)
            // Opens MovieSelectActivity with Util.ONE_KEY_ARRANGE as the request code.
            startActivityForResult(search,Util.ONE_KEY_ARRANGE)
        })
        timeSelect.setOnClickListener(View.OnClickListener {
            Util.getTimeInstance(context!!, object:OnTimeSelectListener{
                override fun onTimeSelect(date: Date, v: View) {
                    var instance = Calendar.getInstance()
                    instance.time = date
                    // Calendar.MONTH is zero-based, hence the +1, and no zero padding is applied,
                    // so the fifth of March shows as year/3/5.
                    taskTime.text = String.format("%s/%s/%s",instance.get(Calendar.YEAR),instance.get(Calendar.MONTH)+1,instance.get(Calendar.DAY_OF_MONTH))
                }
            }).show()
        })
        // Shows the starting prices before any button is pressed.
        goldenHallNumber.text = String.format("%s元",goldenHallCount)
        commonHallNumber.text = String.format("%s元",commonHallCount)
        goldenSelector.setOnClickListener(View.OnClickListener {
            selected = GOLDEN
            goldenSelector.setImageResource(R.mipmap.ico_radio_selected)
            commonSlector.setImageResource(R.mipmap.ico_radio_off)
            caculator()

        })
        commonSlector.setOnClickListener(View.OnClickListener {
            selected = COMMON
            commonSlector.setImageResource(R.mipmap.ico_radio_selected)
            goldenSelector.setImageResource(R.mipmap.ico_radio_off)
            caculator()

        })

        goldenDecrease.setOnClickListener(View.OnClickListener {
            // The check comes before the subtraction, so the price stops at 40. For example, 50
            // drops to 40, and further taps at 40 leave it unchanged.
            if (goldenHallCount >= 50) {
                goldenHallCount -= 10
            }

            goldenHallNumber.text = String.format("%s元",goldenHallCount)
            caculator()

        })
        goldenIncrease.setOnClickListener(View.OnClickListener {
            // Increases have no upper bound.
            goldenHallCount += 10
            goldenHallNumber.text = String.format("%s元",goldenHallCount)
            caculator()
        })

        commonDecrease.setOnClickListener(View.OnClickListener {
            if (commonHallCount >= 50) {
                commonHallCount -= 10
            }

            commonHallNumber.text = String.format("%s元",commonHallCount)
            caculator()
        })

        commonIncrease.setOnClickListener(View.OnClickListener {
            commonHallCount += 10
            commonHallNumber.text = String.format("%s元",commonHallCount)
            caculator()
        })

        taskCount.addTextChangedListener(object:TextWatcher{
            // Recalculating after each edit keeps the total in step with what is typed, including
            // clearing the field back to 0.
            override fun afterTextChanged(s: Editable?) {
                caculator()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        pay.setOnClickListener(View.OnClickListener {
            // Checks run in the order time, count, hall type, then movie. The first missing input
            // shows a toast and stops the click.
            if (taskTime.text == null || taskTime.text.isEmpty()) {
                showToast("选择任务时间");
                return@OnClickListener
            }

            if (taskCount.text == null || taskCount.text.isEmpty()) {
                showToast("选择任务数量")
                return@OnClickListener
            }
            if (selected == -1) {
                showToast("选择场次类型")
                return@OnClickListener
            }
            if (movieItem == null) {
                showToast("选择电影信息")
                return@OnClickListener
            }
            // Reached only when all four inputs are present.
            mPresent.publishTask();


        })

        return view
    }

    /**
     * The single place the total label is refreshed. It is called by every price, hall-type and
     * count handler.
     */
    private fun caculator() {

        totalCharge.text = String.format("服务费:%s元",getTotalFee().toString())
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseMovie(messageEvent: ChooseMovieMessageEvent) {
        // A null item shows a message and blanks the displayed name, but leaves movieItem as it
        // was.
        var item = messageEvent.movieItem
        if (item != null) {
            movieItem = item
            taskName.text = item.filmname
        }else{
            showMessage("没有选择电影信息")
            taskName.text = ""
        }
    }

    /**
     * Being sticky, this subscriber receives the most recently posted event as soon as it
     * registers, even if the event was posted earlier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun isSelectedAll(selectAllCinemaEvent: SelectAllCinemaEvent) {
        isSelected = selectAllCinemaEvent.selectAll
        // The all-cinemas text is written whatever value selectAll carries.
        cinemaDesc.text = "向我的影城资源列表内的全部影城发布任务"
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun setCinemalist(selectedCinemaList: SelectedCinemaList) {
        // The list is always stored, even when select-all is active.
        this.selectedCinemaList = selectedCinemaList.cinemaList
        // Because this check reads isSelected, the resulting text depends on which sticky event
        // arrives first. If select-all is already true, the count text is skipped. If the list
        // event comes first, a later select-all event overwrites the count text.
        if (!isSelected) {
            cinemaDesc.text = "向已选择的"+ selectedCinemaList.cinemaList.size +"家影城发布任务"

        }
    }
}
