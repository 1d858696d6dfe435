/*
 * Builds the form for creating a custom task: a movie, a date, a task count, a hall type with its
 * unit price, cinema classes and provinces, then hands the result to the presenter when pay is
 * tapped. onCreateView binds the views and wires every listener, and each price or count change
 * runs caculator, which derives both fee labels from getTotalFee. EventBus subscribers receive the
 * chosen movie and the province dialog's events, and they update movieItem, provinces and
 * selectedAll. The pay click reads all of this state and picks one of two presenter calls.
 * setBootStrapData must run before any price step, count edit or hall choice, because those read
 * the lateinit taskBootStrap.
 */
package com.raldaren.v2.filmmaker.task.custom

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.bottom.SelectAreaDialog
import com.raldaren.v2.base.eventbus.ChooseMovieMessageEvent
import com.raldaren.v2.base.eventbus.SelectAllProvinceEvent
import com.raldaren.v2.base.eventbus.SelectAreaCancelEvent
import com.raldaren.v2.base.eventbus.SelectProvinceEvent
import com.raldaren.v2.common.movie.MovieSelectActivity
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.local.TaskBootStrap

import java.util.Calendar

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CustomTaskFragment : DaggerBaseFragment<CustomTaskPresent>(), CustomTaskContract.CustonTaskView {

    /**
     * These are the two values that selected takes once a hall radio is tapped; -1 means no hall
     * has been chosen yet.
     */
    companion object {
        private val COMMON = 1
        private val GOLDEN = 2
    }

    /**
     * Supplies the price step bounds and the service rate; until this is called, caculator and the
     * step buttons would hit an uninitialised lateinit.
     */
    override fun setBootStrapData(taskBootStrap: TaskBootStrap) {
        this.taskBootStrap = taskBootStrap
    }


    @BindView(R.id.search_city)
    lateinit var searchTextView: TextView

    @BindView(R.id.task_time)
    lateinit var taskTime: TextView

    @BindView(R.id.time_select)
    lateinit var timeSelect: ImageView

    @BindView(R.id.task_count)
    lateinit var taskCount: EditText

    @BindView(R.id.golden_hall_number)
    lateinit var goldenHallNumber: TextView

    @BindView(R.id.golden_decrease)
    lateinit var goldenDecrease: ImageView

    @BindView(R.id.golden_selector)
    lateinit var goldenSelector: ImageView

    @BindView(R.id.golden_increase)
    lateinit var goldenIncrease: ImageView

    @BindView(R.id.common_hall_number)
    lateinit var commonHallNumber: TextView

    @BindView(R.id.common_decrease)
    lateinit var commonDecrease: ImageView

    @BindView(R.id.common_slector)
    lateinit var commonSlector: ImageView

    @BindView(R.id.common_increase)
    lateinit var commonIncrease: ImageView

    @BindView(R.id.total_charge)
    lateinit var totalCharge: TextView

    @BindView(R.id.service_charge)
    lateinit var serviceCharge: TextView

    @BindView(R.id.pay)
    lateinit var pay: Button


    @BindView(R.id.custom_task_select_province)
    lateinit var selectedImageView: ImageView;

    @BindView(R.id.custom_selected_province)
    lateinit var selectedProvinceTextView: TextView;

    @BindView(R.id.custom_title)
    lateinit var taskName: TextView;

    @BindView(R.id.custom_task_class_all)
    lateinit var classALLCheckBox: CheckBox
    @BindView(R.id.custom_task_class_s)
    lateinit var classSCheckBox: CheckBox
    @BindView(R.id.custom_task_class_a)
    lateinit var classACheckBox: CheckBox
    @BindView(R.id.custom_task_class_b)
    lateinit var classBCheckBox: CheckBox
    @BindView(R.id.custom_task_class_c)
    lateinit var classCCheckBox: CheckBox


    var bottomDialog: SelectAreaDialog? = null

    /**
     * Read by both getTotalFee and the pay handler; it stays -1 until the user taps the golden or
     * common radio.
     */
    private var selected = -1

    /**
     * Holds the provinces ticked one by one through SelectProvinceEvent, with no duplicates. It is
     * reassigned at 413, so the list object handed to the dialog at 346 is not necessarily the one
     * held later.
     */
    private var provinces = ArrayList<String>()

    /**
     * Holds the class codes S "4", A "3", B "2" and C "1". Checking a box adds its code and
     * unchecking removes one occurrence, so the size reaches 4 only when all four are ticked.
     */
    var selectRange = ArrayList<String>()

    lateinit var taskBootStrap: TaskBootStrap
    private var movieItem: NewMovie? = null;

    /**
     * Unit prices in 元 start at 100 and 50 whatever the bootstrap bounds are, and the buttons move
     * them only in steps of 10.
     */
    private var goldenHallCount = 100
    private var commonHallCount = 50


    /**
     * Multiplies the entered count by the unit price of the chosen hall, so 3 tasks at the common
     * price of 50 give 150. It returns 0 when the count field is empty or no hall is selected.
     */
    override fun getTotalFee(): Int {

        if (taskCount.text.length == 0) {
            return 0
        }


        var count = 0
        if (selected != -1) {
            if (selected == COMMON) {
                count = Integer.parseInt(taskCount.text.toString()) * commonHallCount
            }

            if (selected == GOLDEN) {
                count = Integer.parseInt(taskCount.text.toString()) * goldenHallCount
            }

            return count
        } else {
            return 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var rootView = inflater.inflate(R.layout.fragment_custom_task, container, false)

        // ButterKnife fills every @BindView field here, so none of them may be touched before this
        // line.
        unbinder = ButterKnife.bind(this, rootView)
        searchTextView.setOnClickListener {
            val intent = Intent(context, MovieSelectActivity::class.java)
            // Opens the movie picker with request code Util.ONE_KEY_ARRANGE.
            startActivityForResult(intent, Util.ONE_KEY_ARRANGE)

        }

        timeSelect.setOnClickListener {
            Util
                    .getTimeInstance(context!!, OnTimeSelectListener { date, _ ->
                        val calender = Calendar.getInstance()
                        calender.time = date
                        // Calendar.MONTH is zero-based, hence the +1. There is no zero padding, so
                        // month index 2, day 5 is shown as year-3-5.
                        taskTime.text = String.format("%s-%s-%s", calender.get(Calendar.YEAR), calender.get(Calendar.MONTH) + 1, calender.get(Calendar.DAY_OF_MONTH))
                    }).show()
        }

        goldenHallNumber.text = String.format("%s元", goldenHallCount)
        commonHallNumber.text = String.format("%s元", commonHallCount)

        //黄金场 单选按钮
        goldenSelector.setOnClickListener {
            // The two radios act as a pair: choosing one switches the other's icon off, and the
            // fee is then recalculated at the new price.
            selected = GOLDEN
            goldenSelector.setImageResource(R.mipmap.ico_radio_selected)
            commonSlector.setImageResource(R.mipmap.ico_radio_off)
            caculator()
        }

        //普通场 单选按钮
        commonSlector.setOnClickListener {
            selected = COMMON
            commonSlector.setImageResource(R.mipmap.ico_radio_selected)
            goldenSelector.setImageResource(R.mipmap.ico_radio_off)
            caculator()
        }

        goldenDecrease.setOnClickListener {

            // A step is applied only if the result stays within the bootstrap bound. With 100 and
            // goldenMin 95, the result 90 is below the bound, so the value stays 100. The label
            // and the fee are refreshed either way.
            if (goldenHallCount - 10 >= taskBootStrap.goldenMin) {
                goldenHallCount -= 10
            }
            goldenHallNumber.text = String.format("%s元", goldenHallCount)
            caculator()
        }

        goldenIncrease.setOnClickListener {
            if (goldenHallCount + 10 <= taskBootStrap.goldenMax) {
                goldenHallCount += 10
            }
            goldenHallNumber.text = String.format("%s元", goldenHallCount)
            caculator()
        }

        commonDecrease.setOnClickListener {

            // The common hall price follows the same rule as the golden one, bounded below by
            // commonMin.
            if (commonHallCount - 10 >= taskBootStrap.commonMin) {
                commonHallCount -= 10
            }
            commonHallNumber.text = String.format("%s元", commonHallCount)
            caculator()
        }

        commonIncrease.setOnClickListener {
            // Raising the price is capped by commonMax; a step that would go past it leaves the
            // value unchanged.
            if (commonHallCount + 10 <= taskBootStrap.commonMax) {
                commonHallCount += 10
            }
            commonHallNumber.text = String.format("%s元", commonHallCount)

            caculator()
        }

        // Every edit recalculates the fees; an emptied field yields 0 through the length check in
        // getTotalFee.
        taskCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                caculator()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // When a box is checked, its code is added before setSelectedAll checks whether all four
        // are now present. When it is unchecked, the ALL box is cleared silently first, so the
        // other classes stay ticked.
        classACheckBox.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                selectRange.add("3")
                setSelectedAll()
            } else {
                unSeletctedAll()
                selectRange.remove("3")
            }
        }

        classBCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                selectRange.add("2")
                setSelectedAll()
            } else {
                unSeletctedAll()
                selectRange.remove("2")
            }
        }

        classCCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                selectRange.add("1")
                setSelectedAll()
            } else {
                unSeletctedAll()
                selectRange.remove("1")
            }
        }

        classSCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                selectRange.add("4")
                setSelectedAll()
            } else {
                unSeletctedAll()
                selectRange.remove("4")
            }
        }

        // Toggling ALL sets each class box, and each one that actually changes fires its own
        // listener to add or remove its code. Boxes that are already in the target state fire
        // nothing, so no code is added twice.
        classALLCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                classSCheckBox.isChecked = true
                classACheckBox.isChecked = true
                classBCheckBox.isChecked = true
                classCCheckBox.isChecked = true
            } else {
                classSCheckBox.isChecked = false
                classACheckBox.isChecked = false
                classBCheckBox.isChecked = false
                classCCheckBox.isChecked = false
            }
        }


        // The checks run in order, and the first one that fails shows its message and stops the
        // submission.
        pay.setOnClickListener {
            if (movieItem == null) {
                showError("选择电影信息")
                return@setOnClickListener
            }

            if (taskTime.text.isNullOrBlank()) {
                showError("填写任务时间")
                return@setOnClickListener
            }

            if (taskCount.text.isNullOrBlank()) {
                showError("填写任务数量")
                return@setOnClickListener
            }

            if (selected == -1) {
                showError("选择场次类型")
                return@setOnClickListener
            }

            // The blank check above ensures the text is non-empty here, but parseInt still throws
            // if it is not a valid Int.
            var count = Integer.parseInt(taskCount.text.toString())

            var price = 0;
            var store = ""

            // By this point selected is either COMMON or GOLDEN, so the else branch covers the
            // golden hall.
            if (selected == COMMON) {
                price = commonHallCount;
                store = "普通场"
            } else {
                price = goldenHallCount
                store = "黄金场"
            }

            // The province dialog's select-all flag decides the call: the all variant sends no
            // province list, while the selected variant sends provinces.
            if (selectedAll) {
                mPresent.addCustomTaskAll(price, count, store, taskTime.text.toString(), movieItem!!, selectRange, taskBootStrap)
            } else {
                mPresent.addCustomTaskSelected(price, count, store, taskTime.text.toString(), movieItem!!, provinces, selectRange, taskBootStrap)
            }
        }


        // The dialog is built once per view and is given the current provinces list as its
        // selection.
        bottomDialog = SelectAreaDialog.FACTORY(context!!).setSelected(provinces)

        selectedImageView.setOnClickListener {
            bottomDialog!!.show(rootView)
        }
        return rootView
    }


    /**
     * The listener is detached before ALL is unchecked; otherwise that uncheck would cascade and
     * clear every class box. An identical listener is then attached again.
     */
    private fun unSeletctedAll() {
        classALLCheckBox.setOnCheckedChangeListener(null)
        classALLCheckBox.isChecked = false;

        classALLCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                classSCheckBox.isChecked = true
                classACheckBox.isChecked = true
                classBCheckBox.isChecked = true
                classCCheckBox.isChecked = true
            } else {
                classSCheckBox.isChecked = false
                classACheckBox.isChecked = false
                classBCheckBox.isChecked = false
                classCCheckBox.isChecked = false
            }
        }
    }

    /**
     * ALL is checked only when all four codes are present, so ticking S, A, B and C one by one
     * checks ALL on the fourth. Because every class box is already checked at that moment, its
     * cascade changes nothing.
     */
    private fun setSelectedAll() {
        if (selectRange.size == 4) {
            classALLCheckBox.isChecked = true
        }
    }

    override fun refreshMovie(movie: NewMovie) {
        taskName.text = movie.filmname
    }

    /**
     * The service fee is the bootstrap rate times the total as a float; a rate of 0.1 on 150 shows
     * "服务费：15.0元".
     */
    private fun caculator() {
        totalCharge.text = String.format("预计需要支付:%s元", this.getTotalFee().toString())
        this.serviceCharge.text = "服务费：" + taskBootStrap.serviceCharge * getTotalFee().toFloat() + "元"
    }


    /**
     * When a movie arrives, both the name and movieItem are set. When a null arrives, only the
     * label is cleared and movieItem keeps any earlier movie.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseMovie(messageEvent: ChooseMovieMessageEvent) {
        if (messageEvent.movieItem != null) {
            this.movieItem = messageEvent.movieItem!!
            taskName.text = messageEvent.movieItem!!.filmname
        } else {
            showMessage("没有选择电影信息");
            taskName.text = ""
        }
    }

    /**
     * Becomes true through the dialog's select-all event and false on cancel or on unticking a
     * province; it decides which presenter call pay makes.
     */
    private var selectedAll = false

    /**
     * A tick adds the province once. An untick while all provinces are selected first swaps in the
     * full list from the dialog, so that removing one leaves all the others, and then all mode
     * ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseProvince(chooseProvinceEvent: SelectProvinceEvent) {

        if (chooseProvinceEvent.selected) {
            if (!provinces.contains(chooseProvinceEvent.province)) {
                provinces.add(chooseProvinceEvent.province)
            }
        } else {

            if (selectedAll == true) {
                provinces = bottomDialog!!.getAllProvince()
            }
            provinces.remove(chooseProvinceEvent.province)
            selectedAll = false
        }
    }

    /**
     * The dialog is refreshed so that it shows the new select-all state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAllProvince(selectAllProvinceEvent: SelectAllProvinceEvent) {
        this.selectedAll = selectAllProvinceEvent.selectAll
        bottomDialog?.refresh()
    }

    /**
     * A false value, from the cancel button, resets the whole province choice. A true value, from
     * the save button, only updates the summary, using the first entry and the count, so three
     * provinces give "已选择 <first> 等3个省份".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancleSelectProvince(selectAllProvinceEvent: SelectAreaCancelEvent) {

        if (!selectAllProvinceEvent.selected) {
            //False - 点击取消
            this.selectedAll = false
            provinces.clear()
            selectedProvinceTextView.text = "未选择城市"
        } else {
            if (selectedAll) {
                //True - 保存按钮
                selectedProvinceTextView.text = "不限"
            } else {
                if (provinces.size > 1) {
                    selectedProvinceTextView.text = "已选择 " + provinces.get(0) + " 等" + provinces.size + "个省份";
                } else {
                    selectedProvinceTextView.text = "未选择城市"
                }
            }

        }
    }
}
