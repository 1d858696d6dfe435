/*
 * Builds a fast task order from a movie, a date and a number of halls, and shows what it will
 * cost. The hall count comes from a tapped grid option or from typed text, and both go through
 * caculator. caculator prices each hall at 50 and applies taskBootStrap.serviceCharge. The movie
 * arrives through setMovie or an event-bus message, the date from a time picker, and the bootstrap
 * data from the presenter. The pay button checks the inputs and then hands everything to
 * mPresent.addTask.
 */
package com.raldaren.v2.filmmaker.task.fast

import android.annotation.SuppressLint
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

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.eventbus.ChooseMovieMessageEvent
import com.raldaren.v2.common.movie.MovieSelectActivity
import com.raldaren.v2.filmmaker.my.account.adapter.ChargeAdapter
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.local.TaskBootStrap

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as both the view of the fast-task contract and the listener for hall-count options; the
 * ButterKnife-bound views can only be used once onCreateView has run.
 */
@SuppressLint("SetTextI18n")
class FastTaskFragment : DaggerBaseFragment<FastTaskPresent>(), FastTaskContract.FastTaskView, ChargeAdapter.OnItemSelectedListner {

    @BindView(R.id.increa_count)
    lateinit var increaTextView: TextView
    @BindView(R.id.count_area)
    lateinit var countArea: RecyclerView
    @BindView(R.id.total_charge)
    lateinit var totalCharge: TextView
    @BindView(R.id.pay)
    lateinit var pay: Button
    @BindView(R.id.service_charge)
    lateinit var serviceCharge: TextView
    @BindView(R.id.fast_task_name)
    lateinit var taskName: TextView
    @BindView(R.id.search_city)
    lateinit var searchCity: TextView
    @BindView(R.id.time_select)
    lateinit var timeSelect: ImageView
    @BindView(R.id.task_time)
    lateinit var taskTime: TextView
    @BindView(R.id.hall_num)
    lateinit var hallNum: EditText


    /**
     * Price per hall; caculator sets it back to 50 on every recalculation.
     */
    private var cost: Int = 50
    /**
     * Stays zero until a hall count is chosen or typed, and a zero count blocks payment.
     */
    private var count: Int = 0
    lateinit var movieItem: NewMovie
    /**
     * The presenter must supply this before any hall count is calculated, because caculator reads
     * its serviceCharge.
     */
    lateinit var taskBootStrap: TaskBootStrap


    override fun setBootStrapData(taskBootStrap: TaskBootStrap) {
        this.taskBootStrap = taskBootStrap

    }

    /**
     * A null movie throws NullPointerException before any view or field changes.
     */
    override fun setMovie(movieItem: NewMovie?) {
        if (movieItem==null){
            throw NullPointerException()
        }
        taskName.text = movieItem.filmname
        this.movieItem = movieItem

    }


    override fun onItemSelected(chargeItemEntity: ChargeAdapter.ChargeItemEntity) {
        caculator(chargeItemEntity.cost)
    }

    /**
     * For example, "3" sets count to 3, shows a total of 150 and a service fee of 150 ×
     * serviceCharge; text that isn't a number makes parseInt throw NumberFormatException.
     */
    private fun caculator(hallNum: String) {

        increaTextView.text = "%s 场".format(hallNum)

        count = Integer.parseInt(hallNum)

        cost= 50
        totalCharge.text = "需要支付费用: %s 元".format(cost * count)
        serviceCharge.text = "服务费：${(cost * count) * taskBootStrap.serviceCharge}"
    }

    override fun setAdapter(chargeAdapter: ChargeAdapter) {
        countArea.adapter = chargeAdapter
        chargeAdapter.setListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_fast_task, container, false)

        // Binding has to happen first, because every later step touches a bound view.
        unbinder = ButterKnife.bind(this, view)

        // Shows the hall-count options three per row.
        countArea.layoutManager = GridLayoutManager(context, 3)

        timeSelect.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Util.getTimeInstance(context!!, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {
                        val time = Calendar.getInstance()
                        time.time = date


                        // Calendar counts months from zero, so one is added; the parts are not
                        // zero-padded.
                        taskTime.text = "%s-%s-%s".format(time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH));
                    }
                }).show()
            }
        })
        searchCity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, MovieSelectActivity::class.java)
                startActivityForResult(intent, Util.ONE_KEY_ARRANGE)
            }
        })
        hallNum.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field leaves the previous count and totals in place.
                if(s==null || s.isBlank()){
                    return
                }
                caculator(s.toString())
                // A typed count takes the place of any grid choice, so the highlighted option is
                // cleared after recalculating.
                clearSelectedHall()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        pay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Because cost is always 50 here, the product is zero only when no hall count is
                // set; taskBootStrap is not checked.
                if (taskTime.text.isEmpty() || count * cost == 0 || !this@FastTaskFragment::movieItem.isInitialized) {
                    showMessage("请填写完整的任务信息")
                    return
                }
                mPresent.addTask(count, cost, taskTime.text.toString(), movieItem, taskBootStrap)
            }
        })

        return view
    }

    private fun clearSelectedHall() {
        if(countArea.adapter !=null){
            // The cast relies on setAdapter having installed a ChargeAdapter.
            val chargeAdapter = countArea.adapter as ChargeAdapter
            chargeAdapter.clearSelected()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseMovie(messageEvent: ChooseMovieMessageEvent) {

        // When the message has no movie, only the title text is cleared, and any movie chosen
        // earlier stays in movieItem.
        if (messageEvent.movieItem != null) {
            movieItem = messageEvent.movieItem?: throw NullPointerException()
            taskName.text = movieItem.filmname
        }else{
            showMessage("没有选择电影信息")
            taskName.text =""
        }
    }

}
