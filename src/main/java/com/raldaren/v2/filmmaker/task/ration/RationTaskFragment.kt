/*
 * Collects the settings for a ration task and publishes it through the presenter. The movie title,
 * province set, hall limit, ration, price and date are each filled in by a dialog, a picker or an
 * event-bus subscriber. setBootStrapData loads the three wheel dialogs' ranges and stores
 * taskBootStrap. The pay handler first runs the annotation checks, then requires either "all
 * provinces" or at least one province. It then copies the stored values into a
 * PublishRationTaskEntity. That handler reads movieItem and taskBootStrap, which are lateinit and
 * assigned only in chooseMovie and setBootStrapData, so both must have run before pay is tapped.
 */
package com.raldaren.v2.filmmaker.task.ration

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.gallevex.easyvalidate.EasyValidate
import com.gallevex.easyvalidate.impl.IValidate
import com.gallevex.easyvalidate_annotations.ValidateNull
import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.bottom.SelectAreaDialog
import com.raldaren.v2.base.eventbus.ChooseMovieMessageEvent
import com.raldaren.v2.base.eventbus.SelectAllProvinceEvent
import com.raldaren.v2.base.eventbus.SelectAreaCancelEvent
import com.raldaren.v2.base.eventbus.SelectProvinceEvent
import com.raldaren.v2.base.eventbus.WheelSelectEvent
import com.raldaren.v2.base.wheel.WheelSelectDialog
import com.raldaren.v2.common.movie.MovieSelectActivity
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.local.TaskBootStrap
import com.raldaren.v2.repository.dao.entity.send.PublishRationTaskEntity

import com.bigkoo.pickerview.listener.OnTimeSelectListener

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RationTaskFragment : DaggerBaseFragment<RationPresent>(), RationContract.RationView {
    /**
     * Fields marked ValidateNull are checked by IVALIDATE.isValidatePass in the pay handler; an
     * empty one shows the annotation's toast through the listener set in onCreateView.
     */
    @ValidateNull(id = R.id.custom_title, toast = "请选择电影")
    @BindView(R.id.custom_title)
    lateinit var customTitle: TextView
    @BindView(R.id.custom_selected_province)
    lateinit var customSelectedProvince: TextView
    @BindView(R.id.custom_task_select_province)
    lateinit var customTaskSelectProvince: ImageView
    /**
     * Selected province names. The same instance is handed to the area dialog in onCreateView, but
     * onChooseProvince can replace the field with the dialog's full list.
     */
    private var provinces: ArrayList<String> = ArrayList()
    @BindView(R.id.ration_hall_require)
    @ValidateNull(id = R.id.ration_hall_require, toast = "请选择影厅数量限制")
    lateinit var rationHallRequire: TextView
    @BindView(R.id.ration_task_ration)
    @ValidateNull(id = R.id.ration_task_ration, toast = "请选择排片率")
    lateinit var rationTaskRation: TextView
    @BindView(R.id.ration_task_count)
    @ValidateNull(id = R.id.ration_task_count, toast = "选择任务数量")
    lateinit var rationTaskCount: TextView
    @BindView(R.id.service_charge)
    lateinit var serviceCharge: TextView//服务费
    @BindView(R.id.ration_task_price)
    @ValidateNull(id = R.id.ration_task_price, toast = "请选择任务价格")
    lateinit var rationTaskPrice: TextView
    @BindView(R.id.task_time)
    @ValidateNull(id = R.id.task_time, toast = "选择任务时间")
    lateinit var taskTime: TextView
    @BindView(R.id.time_select)
    lateinit var timeSelect: ImageView
    @BindView(R.id.search_city)
    lateinit var searchCity: TextView
    @BindView(R.id.pay)
    lateinit var pay: Button
    lateinit var movieItem: NewMovie
    /**
     * Wheel results, parsed in onWheelSelected. Each stays 0 until its wheel reports a value.
     */
    var rationRequest = 0
    var minimumHallNum = 0
    var taskReward = 0
    /**
     * Date text from the time picker, sent as tasktime.
     */
    var taskTimeStr = ""
    lateinit var taskBootStrap: TaskBootStrap
    private lateinit var hallSelect: WheelSelectDialog
    private lateinit var rationSelect: WheelSelectDialog
    private lateinit var priceSelect: WheelSelectDialog
    private lateinit var bottomDialog: SelectAreaDialog
    /**
     * True means every province is chosen. It lets pay proceed even with an empty provinces list.
     */
    private var selectedAll = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var rootView = inflater.inflate(R.layout.fragment_ration_task, container, false)
        unbinder = ButterKnife.bind(this, rootView)
        // Binds the validator to this fragment's annotated views; failures are routed to
        // showToast.
        IVALIDATE = EasyValidate.bind(this, rootView)
        IVALIDATE.setUnValidateListener(object : IValidate.OnViewUnValidateListener{
            override fun unValidate(viewId: Int, toast: String) {
                showToast(toast)
            }
        })
        searchCity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                var intent = Intent(context, MovieSelectActivity::class.java)
                startActivityForResult(intent, Util.ONE_KEY_ARRANGE)
            }

        })
        // The type numbers must match the branches in onWheelSelected: 0 is ration, 1 is hall
        // count and 2 is price.
        hallSelect = WheelSelectDialog.FACTORY(context!!)
        hallSelect.setType(1)
        rationSelect = WheelSelectDialog.FACTORY(context!!)
        rationSelect.setType(0)
        priceSelect = WheelSelectDialog.FACTORY(context!!)
        priceSelect.setType(2)

        rationHallRequire.setOnClickListener (object : View.OnClickListener{
            override fun onClick(p0: View?) {
                hallSelect.show(rootView)
            }

        })
        rationTaskPrice.setOnClickListener (object : View.OnClickListener{
            override fun onClick(p0: View?) {
                priceSelect.show(rootView)
            }

        })
        rationTaskRation.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                rationSelect.show(rootView)
            }

        })
        timeSelect.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                Util.getTimeInstance(context!!, object : OnTimeSelectListener{
                    override fun onTimeSelect(date: Date?, view: View?) {
                        val selectedCldr = Calendar.getInstance()
                        selectedCldr.time = date
                        // Calendar months are zero-based, hence the +1. There is no zero padding,
                        // so the fifth of March gives a month of 3 and a day of 5.
                        taskTime.text = String.format("%s-%s-%s",  selectedCldr.get(Calendar.YEAR), selectedCldr.get(Calendar.MONTH) + 1, selectedCldr.get(Calendar.DAY_OF_MONTH))//选中日期
                        taskTimeStr = taskTime.text.toString()
                    }
                }).show()
            }
        })
        pay.setOnClickListener(
                object: View.OnClickListener{
                    override fun onClick(p0: View?) {
                        if( IVALIDATE.isValidatePass(0)) {
                            // Validation does not cover provinces, so this check blocks publishing
                            // with no province unless "all" was chosen.
                            if( selectedAll || provinces.size > 0) {
                                var mPublishRationTaskEntity = PublishRationTaskEntity()
                                mPublishRationTaskEntity.movieid = movieItem.getid()
                                mPublishRationTaskEntity.movieName = movieItem.filmname
                                mPublishRationTaskEntity.price = taskReward.toString()
                                mPublishRationTaskEntity.screens = minimumHallNum.toString()
                                // The list object itself is passed. When selectedAll is true it
                                // may be empty, so the flag is passed to the presenter separately.
                                mPublishRationTaskEntity.selectProvince = provinces
                                mPublishRationTaskEntity.tasktime = taskTimeStr
                                // The stored ration is a bare number; the percent sign is appended
                                // here, so 25 becomes "25%".
                                mPublishRationTaskEntity.screenings = rationRequest.toString() + "%"
                                // Throws if setBootStrapData has not yet stored taskBootStrap.
                                mPublishRationTaskEntity.serverCharge = taskBootStrap.serviceCharge.toString()
                                // Taken straight from the view's text; no wheel in this fragment
                                // sets this field.
                                mPublishRationTaskEntity.shownum = rationTaskCount.text.toString()
                                mPresent.publishRationTask(mPublishRationTaskEntity, selectedAll)
                            } else {
                                Toast.makeText(context!!, "请选择任务城市", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
        )

        // Gives the dialog the current provinces list.
        bottomDialog = SelectAreaDialog.FACTORY(context!!).setSelected(provinces)
        customTaskSelectProvince.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                bottomDialog.show(rootView)
            }
        })


        return rootView
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseMovie(messageEvent: ChooseMovieMessageEvent) {
        // A null movie blanks the title, so the title's null check stops pay until a movie is
        // chosen again.
        if(messageEvent.movieItem != null) {
            movieItem = messageEvent.movieItem!!
            customTitle.text = movieItem.filmname
        } else {
            showError("没有选择电影信息")
            customTitle.text = ""
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseProvince(chooseProvinceEvent: SelectProvinceEvent) {
        if(chooseProvinceEvent.selected) {
            // Duplicate selections are ignored, so each name appears at most once.
            if(!provinces!!.contains(chooseProvinceEvent.province)) {
                provinces.add(chooseProvinceEvent.province)
            }
        } else {
            // Unchecking one province while "all" is on first fills the list with every province,
            // then drops the unchecked one and turns "all" off. From 34 provinces that leaves 33
            // selected.
            if(selectedAll) {
                provinces = bottomDialog.getAllProvince()
            }
            provinces?.remove(chooseProvinceEvent.province)
            if(selectedAll) {
                selectedAll = false
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAllProvince(selectAllProvinceEvent: SelectAllProvinceEvent) {
        // The dialog is refreshed so its checkboxes reflect the new all-or-none state.
        selectedAll = selectAllProvinceEvent.selectAll
        if(bottomDialog != null) {
            bottomDialog.refresh()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancleSelectProvince(selectAllProvinceEvent: SelectAreaCancelEvent) {
        // Cancelling discards every choice, including "all". Confirming rewrites the summary label
        // instead.
        if(!selectAllProvinceEvent.selected) {
            selectedAll = false
            provinces?.clear()
        } else {
            if(selectedAll) {
                customSelectedProvince.text = "不限"
            } else {
                // With ["A","B","C"] the label reads "已选择 A 等3个省份".
                if(!provinces.isNullOrEmpty() && provinces.size >= 1) {
                    customSelectedProvince.text = "已选择 ${provinces.get(0)} 等${provinces.size}个省份"
                } else {
                    customSelectedProvince.text = "未选择城市"
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWheelSelected(wheelSelectEvent: WheelSelectEvent) {
        // Unknown dialog types are ignored. Each branch stores the parsed number and shows it.
        // Integer.parseInt throws NumberFormatException if the item is not an integer.
        when(wheelSelectEvent.dialogType) {
            0 -> {
                rationRequest = Integer.parseInt(wheelSelectEvent.item)
                rationTaskRation.text = "${rationRequest.toString()}"
            }
            1 -> {
                minimumHallNum = Integer.parseInt(wheelSelectEvent.item)
                rationHallRequire.text = minimumHallNum.toString()
            }
            2 -> {
                taskReward = Integer.parseInt(wheelSelectEvent.item)
                rationTaskPrice.text = taskReward.toString()
            }
        }
    }

    override fun setBootStrapData(taskBootStrap: TaskBootStrap) {
       // Each wheel's choices are built from the bootstrap min and max, with steps of 1 for halls,
       // 5 for ration and 50 for price.
       hallSelect.setList(Util.generateSegmentList(taskBootStrap.screenMin, taskBootStrap.screenMax, 1))
        rationSelect.setList(Util.generateSegmentList(taskBootStrap.rationMin, taskBootStrap.rationMax, 5))
        priceSelect.setList(Util.generateSegmentList(taskBootStrap.rationPriceMin, taskBootStrap.rationPriceMax, 50))
        // Stored for the pay handler, which reads serviceCharge from it.
        this.taskBootStrap = taskBootStrap
        // The charge is compared as text. Only an exact "0" gets the flat zero-fee label; any
        // other value is shown as a percentage of the task total.
        if(taskBootStrap.serviceCharge.toString() == "0") {
            serviceCharge.text = "服务费: 0元"
        } else {
            serviceCharge.text = "服务费：任务总金额的 " + taskBootStrap.serviceCharge + "%"
        }
    }

    private fun caculator() {

    }

}
