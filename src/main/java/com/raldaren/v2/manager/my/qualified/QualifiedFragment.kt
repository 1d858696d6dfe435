/*
 * Collects a cinema's qualification details in a form and turns them into a LineEntity for its
 * presenter. Dialogs and pickers fill the fields, and the presenter answers loadCinema, loadManual
 * and upload by calling setEntity, showNoLine or setImage. Event-bus messages also go to
 * setEntity. realLineEntity is shared state: null means nothing is loaded, so onResume asks for
 * manual data, and entering a new code resets it before a lookup. getData reads the form back into
 * the loaded entity or a new one, and returns null when a required field is blank.
 */
package com.raldaren.v2.manager.my.qualified

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.component.CommonDialog
import com.raldaren.v2.base.component.PicturePreSeedilog
import com.raldaren.v2.base.component.UsualDialogger
import com.raldaren.v2.base.eventbus.BindedLineMessage
import com.raldaren.v2.repository.dao.entity.LineEntity
import com.luck.picture.lib.PictureSelector
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

class QualifiedFragment : BaseFragment<QualifiedContract.QualifiedPresent>(), QualifiedContract.QualifiedView {
    @BindView(R.id.cinema_code)
    lateinit var cinemaCode: TextView
    @BindView(R.id.cinema_name)
    lateinit var cinemaName: EditText
    @BindView(R.id.cinem_line)
    lateinit var cinemaLine: EditText
    @BindView(R.id.cinema_address)
    lateinit var cinemaAddress: EditText
    @BindView(R.id.screen_count)
    lateinit var screenCount: EditText
    @BindView(R.id.sit_count)
    lateinit var sitCount: EditText
    @BindView(R.id.gallery_image)
    lateinit var galleryImage: ImageView
    @BindView(R.id.shot_image)
    lateinit var shotImage: ImageView
    @BindView(R.id.license)
    lateinit var license: TextView
    @BindView(R.id.property)
    lateinit var property: TextView
    @BindView(R.id.has_large_screen)
    lateinit var largeScreen: TextView
    @BindView(R.id.revenue)
    lateinit var revenue: EditText
    @BindView(R.id.opening)
    lateinit var opening: TextView
    @BindView(R.id.cinema_contact)
    lateinit var cinemaContact: EditText
    @BindView(R.id.cinema_phone)
    lateinit var cinemaPhone: EditText

    /**
     * The entity the form edits. Null makes onResume call loadManual, and showNoLine replaces it
     * with an empty entity so that reload does not happen again.
     */
    private var realLineEntity: LineEntity? = null

    /**
     * The chosen property option's index as a string, set only by the property picker; choosing
     * the second option stores "1".
     */
    private var nature: String? = null

    /**
     * The value from the last setImage call. getData returns null while it is unset, and the
     * license preview opens only once it is set.
     */
    private var cetificate: String? = null

    /**
     * Checks fields in form order and returns null at the first blank required field; contact and
     * phone are copied without a check. A loaded entity is written in place, so a null return can
     * leave it partly updated.
     */
    override fun getData(): LineEntity? {
            val lineEntity = realLineEntity ?: LineEntity()
            lineEntity.let {
                if (cinemaCode.text.isBlank()) {
                    return null
                }
                // Parses the code typed into the dialog as a Long; a non-numeric code makes the
                // whole result null.
                lineEntity.filmcount = cinemaCode.text.toString().toLongOrNull() ?: return null
                if (cinemaName.text.isBlank()) {
                    return null
                }
                lineEntity.setFilmname(cinemaName.text.toString())
                if (cinemaLine.text.isBlank()) {
                    return null
                }
                lineEntity.setAffiliatedtheater(cinemaLine.text.toString())
                if (cinemaAddress.text.isBlank()) {
                    return null
                }
                lineEntity.setAdress(cinemaAddress.text.toString())
                lineEntity.setContact(cinemaContact.text.toString())
                lineEntity.setMobilephone(cinemaPhone.text.toString())
                if (screenCount.text.isBlank()) {
                    return null
                }
                // toInt throws NumberFormatException on non-numeric text rather than returning
                // null as the code parse does.
                lineEntity.screensnumber = screenCount.text.toString().toInt()
                if (sitCount.text.isBlank()) {
                    return null
                }
                lineEntity.seatenumber = sitCount.text.toString().toInt()
                if (revenue.text.isBlank()) {
                    return null
                }
                // Strips the unit before parsing, so "1500万" becomes 1500.0.
                lineEntity.boxoffice = revenue.text.toString().replace("万", "").toDouble()
                if (opening.text.isBlank()) {
                    return null
                }
                lineEntity.setStartTime(opening.text.toString())
                // 1 only when the text is exactly "有"; any other text, including the layout's
                // initial text if the picker was never used, gives 2.
                lineEntity.bigornot = if (largeScreen.text == "有") 1 else 2
                if (property.text.isBlank()) {
                    return null
                }
                // A null nature throws NullPointerException instead of making the result null.
                lineEntity.setMovienature(nature ?: throw NullPointerException())
                // Returns null until an upload has reported a value through setImage.
                cetificate?.let { str -> lineEntity.setBusinesslicense(str) } ?: return null

                return lineEntity
            }

    }

    /**
     * Called after an upload finishes; marks the license label as uploaded and keeps the value for
     * getData and the preview.
     */
    override fun setImage(s: String?) {
        license.text = "已上传点击查看"
        cetificate = s
    }

    /**
     * Fills the text fields and adopts the entity, so later getData calls update it in place.
     * Code, contact, property, large screen and license are not filled here and still need their
     * own input.
     */
    override fun setEntity(lineEntity: LineEntity) {
        cinemaName.setText(lineEntity.getFilmname())
        cinemaLine.setText(lineEntity.getAffiliatedtheater())
        cinemaAddress.setText(lineEntity.getAdress())
        cinemaPhone.setText(lineEntity.getMobilephone())
        screenCount.setText(lineEntity.screensnumber.toString())
        sitCount.setText(lineEntity.seatenumber.toString())
        revenue.setText(lineEntity.boxoffice.toString())
        opening.setText(lineEntity.getStartTime().toString())
        realLineEntity = lineEntity
    }

    /**
     * Runs when a lookup finds nothing: it tells the user to fill the form by hand and holds an
     * empty entity for getData to fill.
     */
    override fun showNoLine() {
        CommonDialog.getBuilder(context!!)
                .setMessage("未找到影城信息，请手动填写")
                .setTitle("")
                .build()
                .shown()
        realLineEntity = LineEntity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_qualified, container, false)
        // The unbinder is kept in the base class field.
        unbinder = ButterKnife.bind(this, view)
        cinemaCode.setOnClickListener { showUsualDialog() }
        // Gallery and camera both use request code 1, and onActivityResult does not check the
        // code.
        galleryImage.setOnClickListener { Util.openGallery(this, 1) }
        shotImage.setOnClickListener { Util.openCamera(this, 1) }
        license.setOnClickListener {
            if (cetificate != null) {
                PicturePreSeedilog.Builder(context!!)
                        .setTitle(cetificate ?: throw NullPointerException())
                        .build()
                        .shown()
            }
        }
        property.setOnClickListener {
            // The list order defines the stored nature codes, from 0 for the first option to 3 for
            // the last.
            val options = listOf("S级（年票房3000万以上）", "A级（年票房2000-3000万）", "B级（年票房1000-2000万）", "C级（年票房1000万以下）")
            val picker = Util.getPicker(context!!, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                    property.text = options[options1]
                    nature = options1.toString()
                }
            }, options)
            picker!!.show()

        }
        largeScreen.setOnClickListener {
            val options = listOf("有", "无")
            val picker = Util.getPicker(context!!, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                    largeScreen.text = options[options1]
                }
            }, options)
            picker!!.show()
        }
        opening.setOnClickListener {
            Util.getHistoryTimeInstance(context!!, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    val currentDate = Calendar.getInstance()
                    currentDate.time = date
                    // Calendar months start at zero, hence the +1. Nothing is zero-padded, so the
                    // fifth day of the third month gives year-3-5.
                    val time = String.format("%s-%s-%s", currentDate.get(Calendar.YEAR),
                            currentDate.get(Calendar.MONTH) + 1, currentDate.get(Calendar.DAY_OF_MONTH))

                    opening.text = time.toString()
                }
            }).show()
        }
        return view
    }

    /**
     * Asks for the cinema code. Confirming shows the code, clears realLineEntity so an old entity
     * is not reused, and starts a lookup whose result comes back through setEntity or showNoLine.
     * Cancel does nothing.
     */
    fun showUsualDialog() {
        UsualDialogger.Builder(context!!)
                .setTitle("输入影城专资编码")
                .setMessage("专资编码")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setOnConfirmClickListener("确定", object : UsualDialogger.onConfirmClickListener {
                    override fun onClick(view: View, editText: EditText) {
                        cinemaCode.text = editText.text.toString()
                        realLineEntity = null
                        mPresent.loadCinema(editText.text.toString())
                    }
                })
                .setOnCancelClickListener("取消", object : UsualDialogger.onCancelClickListener {
                    override fun onClick(view: View) {

                    }

                })
                .build()
                .shown()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null or empty selection, as after a cancelled pick, is ignored. Otherwise the
        // presenter uploads the files and later reports through setImage.
        val selectList = PictureSelector.obtainMultipleResult(data)
        if (selectList == null || selectList.size == 0) {
            return
        }
        mPresent.upload(selectList)
    }

    /**
     * 供其他页面绑定线路信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLineEntityBinded(bindedLineMessage: BindedLineMessage) {
        // Runs on the main thread and reuses setEntity, so a line bound from another page fills
        // the form like a lookup result.
        setEntity(bindedLineMessage.lineEntity)
    }

    override fun onResume() {
        // Loads manual data only while no entity is held, so coming back from the gallery or
        // camera after a lookup or showNoLine does not reload the form.
        if (realLineEntity == null) {
            mPresent.loadManual()
        }
        super.onResume()
    }


}
