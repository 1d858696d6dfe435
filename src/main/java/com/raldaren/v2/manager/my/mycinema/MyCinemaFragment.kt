/*
 * Lets the user take photos or pick them from the gallery, and shows how many were chosen under
 * the option that was tapped. Each click first records which label should receive the result, then
 * opens the camera or the gallery through Util. onActivityResult counts the items PictureSelector
 * returns and writes the count into that label.
 */
package com.raldaren.v2.manager.my.mycinema

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.luck.picture.lib.PictureSelector
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util

/**
 * 影院照片：拍照或从相册选择，选中的张数显示在对应按钮下
 */
class MyCinemaFragment : BaseFragment<MyCinemaContract.MyCinemaPresent>(), MyCinemaContract.MyCinemaView {
    @BindView(R.id.shot)
    lateinit var shotImageView: ImageView
    @BindView(R.id.shot_text)
    lateinit var shotTextView: TextView
    @BindView(R.id.gallary)
    lateinit var galleryImageView: ImageView
    @BindView(R.id.gallary_text)
    lateinit var galleryTextView: TextView

    /**
     * 最近一次点的是拍照还是相册，结果的张数写在它下面
     */
    private var picked: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_manager_my_cinema, container, false)
        unbinder = ButterKnife.bind(this, view)
        shotImageView.setOnClickListener {
            picked = shotTextView
            Util.openCamera(this)
        }
        galleryImageView.setOnClickListener {
            picked = galleryTextView
            Util.openGallery(this)
        }
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the label unchanged. Any OK result that reaches this
        // fragment is counted, whatever its request code.
        if (resultCode != Activity.RESULT_OK) return
        // A null result list counts as 0; three chosen images, for example, show 已选3张.
        val count = PictureSelector.obtainMultipleResult(data)?.size ?: 0
        // picked stays null until one of the two options has been clicked, and a null picked means
        // nothing is written.
        picked?.text = String.format("已选%d张", count)
    }
}
