/*
 * Screen for composing a post: the user picks one of four category tags, types text, attaches
 * pictures and may toggle anonymity. The presenter reads this state through getContent, getType
 * and getAnonymous, and picked pictures reach it through onActivityResult. Upload progress comes
 * in through beginProgress and then setProgress. Once every file is finished, the fragment calls
 * publish if none failed, or shows a dialog whose second button calls retry.
 */
package com.raldaren.v2.common.circle.send

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import cn.pedant.SweetAlert.SweetAlertDialog

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.common.adapter.PictureAdapter
import com.luck.picture.lib.PictureSelector

class CircleSendFragment : BaseFragment<CircleSendContract.CircleSendPresent>(), CircleSendContract.CircleSendView {
    /**
     * Category code sent with the post: 1 for industry (the starting value), 2 for recruit, 3 for
     * sale and 4 for supplier, each set by that tag's click listener.
     */
    private var type: Int = -1
    @BindView(R.id.recruit)
    lateinit var recruit: TextView

    @BindView(R.id.sale)
    lateinit var sale: TextView

    @BindView(R.id.industry)
    lateinit var industry: TextView

    @BindView(R.id.supplier)
    lateinit var supplier: TextView

    /**
     * Must be set in onCreateView before any tag click, because set dereferences it with !!.
     */
    private var currentSelect: TextView? = null

    @BindView(R.id.text_area)
    lateinit var textArea: EditText

    @BindView(R.id.shot)
    lateinit var shot: ImageView

    @BindView(R.id.gallery)
    lateinit var gallery: ImageView

    @BindView(R.id.shot_text)
    lateinit var shotText: TextView

    @BindView(R.id.gallery_text)
    lateinit var galleryText: TextView

    @BindView(R.id.picture_area)
    lateinit var picRecycleView: RecyclerView

    @BindView(R.id.anonymous)
    lateinit var anonymousImageView: ImageView

    @BindView(R.id.notifuy)
    lateinit var notify: TextView

    /**
     * Character budget for the counter; the presenter separately rejects posts longer than 200
     * characters.
     */
    private var remain: Int = 200
    override fun getAnonymous(): Boolean {
        return isAnonymous
    }

    override fun getType(): Int {
        return type
    }

    override fun getContent(): String {
        return textArea.text.toString()
    }

    /**
     * The HUD is created on first use and reused afterwards; setProgress dereferences it with !!,
     * so this must run first.
     */
    override fun beginProgress() {
        if (progressHUD == null) {
            progressHUD = Util.showProgress(context!!)
        }
        progressHUD!!.setProgress(1)
        progressHUD!!.setLabel("请等待")
        progressHUD!!.show()
    }

    override fun setProgress(success: Int, fail: Int, total: Int) {
        val file = success + fail
        // Failed files count as finished too: success 2, fail 1, total 4 gives 3 / 4 * 100 = 75.
        progressHUD!!.setProgress((file.toFloat() / total * 100).toInt())
        val label = String.format("第%s个，共%s个", success, total)
        progressHUD!!.setLabel(label)
        // The HUD closes and the next step is chosen only when every file is finished.
        if (file == total) {
            progressHUD!!.setLabel("上传完毕")
            progressHUD!!.dismiss()
            if (fail != 0) {
                showEorrorMessage("图片上传失败，请重试", "确认", "重试", SweetAlertDialog.OnSweetClickListener {
                    it.dismissWithAnimation()
                }, SweetAlertDialog.OnSweetClickListener {
                    mPresent.retry()
                    it.dismissWithAnimation()
                })
            } else {
                mPresent.publish()
            }
        }
    }

    override fun setAdapter(adapter: PictureAdapter) {
        picRecycleView.adapter = adapter
    }

    /**
     * currentSelect and type start at the industry tag and code 1, so a post sent without touching
     * a tag uses that category.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_circle_send, container, false)
        unbinder = ButterKnife.bind(this, view)
        currentSelect = industry
        type = 1
        recruit.setOnClickListener {
            set(recruit)
            type = 2
        }
        sale.setOnClickListener {
            set(sale)
            type = 3
        }
        industry.setOnClickListener {
            set(industry)
            type = 1
        }
        supplier.setOnClickListener {
            set(supplier)
            type = 4
        }
        shot.setOnClickListener {
            Util.openCamera(this)
        }
        gallery.setOnClickListener {
            Util.openGallery(this)
        }
        picRecycleView.layoutManager = GridLayoutManager(getContext(), 4)
        // Flag and icon change together, so after each tap the icon matches what getAnonymous
        // reports.
        anonymousImageView.setOnClickListener {
            if (isAnonymous) {
                anonymousImageView.setImageResource(R.mipmap.ico_radio_off)
                isAnonymous = false
            } else {
                anonymousImageView.setImageResource(R.mipmap.ico_radio_selected)
                isAnonymous = true
            }
        }
        textArea.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    // With 150 characters typed this shows 50; at 200 or more the else branch
                    // shows 0 rather than a negative number.
                    val info = remain - s.length
                    if (info > 0) {
                        notify.setText("还可以输入${info}个字")
                    } else {
                        notify.setText("还可以输入0个字")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        return view
    }

    /**
     * The clicked tag gets the selected border and blue text, and the old selection is reset to
     * the plain border and grey before currentSelect moves.
     */
    fun set(textView: TextView) {
        textView.setBackgroundResource(R.drawable.tag_border_selected)
        currentSelect!!.setBackgroundResource(R.drawable.tag_border)
        currentSelect!!.setTextColor(context!!.resources.getColor(R.color.light_gray))
        currentSelect = textView
        textView.setTextColor(context!!.resources.getColor(R.color.primaryBlue))
    }

    private var isAnonymous: Boolean = false

    /**
     * Cancelled results are ignored; picked media go to the presenter, which enforces the picture
     * limit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        // 188: result of the picture selector
        if (requestCode == 188) {
            val list = PictureSelector.obtainMultipleResult(data)
            mPresent.append(list)
        }
    }


}
