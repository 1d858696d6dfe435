/*
 * Shows the upload screen for proof images: two image buttons open the camera or gallery, and
 * picked media come back through onActivityResult to the presenter. The presenter uploads them and
 * drives the progress HUD and the summary dialog through beginProgress and setProgress. It also
 * supplies the adapter for the three-column grid. The HUD is created on first use and reused for
 * later batches, so beginProgress must run before setProgress, which dereferences it unchecked.
 */
package com.raldaren.v2.manager.task.mytask.upload.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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

class UploadDetailFragment : BaseFragment<UploadDetailContract.UploadDetailPresent>(), UploadDetailContract.UploadDetailView {
    @BindView(R.id.gallary)
    lateinit var galleryImageView: ImageView

    @BindView(R.id.shot)
    lateinit var shotImageView: ImageView


    @BindView(R.id.pic_area)
    lateinit var picRecyclerView: RecyclerView

    /**
     * A reused HUD is reset to zero and the default label, so a retry batch doesn't start from the
     * last batch's numbers.
     */
    override fun beginProgress() {
        if (progressHUD == null) {
            progressHUD = Util.showProgress(context!!)
            progressHUD!!.show()
        } else {
            progressHUD!!.setProgress(0)
            progressHUD!!.setLabel("请等待")
            progressHUD!!.show()
        }
    }

    /**
     * progress is a fraction of total, scaled to a percent: 2 of 4 done gives 0.5, shown as 50.
     */
    override fun setProgress(progress: Float, current: Int, fail: Int, total: Int) {
        progressHUD!!.setProgress((progress * 100).toInt())
        progressHUD!!.setLabel(String.format("第%s个，共%s个", current.toString(), total.toString()))
        // A batch ends once successes plus failures reach total. For example, total 3 with 2
        // successes and 1 failure ends on the third callback and shows the dialog whose retry
        // button re-uploads the failed paths.
        if (current + fail == total) {
            progressHUD!!.setLabel("上传完毕")
            progressHUD!!.dismiss()

            if (fail != 0) {
                showMessage(String.format("成功%s个,失败%s个,共%s个", current, fail, total), "确认", "重试",
                        SweetAlertDialog.OnSweetClickListener { sweetAlertDialog -> sweetAlertDialog.dismiss() },
                        SweetAlertDialog.OnSweetClickListener { sweetAlertDialog ->
                            sweetAlertDialog.dismiss()
                            mPresent.retry()
                        })
            } else {
                showMessage(String.format("凭据上传成功，请提交", current, fail, total),
                        SweetAlertDialog.OnSweetClickListener { sweetAlertDialog -> sweetAlertDialog.dismiss() })
            }
        }
    }


    override fun setAdapter(picturesAdapter: PictureAdapter) {
        picRecyclerView.adapter = picturesAdapter
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_upload_detail, container, false)
        // Views must be bound before the listeners below touch them, and the binding is stored in
        // unbinder.
        this.unbinder = ButterKnife.bind(this, view)
        shotImageView.setOnClickListener { v -> Util.openCamera(this@UploadDetailFragment) }
        galleryImageView.setOnClickListener { v -> Util.openGallery(this@UploadDetailFragment) }
        val manager = GridLayoutManager(context, 3)
        picRecyclerView.setLayoutManager(manager)
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, and only request code 188 is forwarded to the presenter.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val pics = PictureSelector.obtainMultipleResult(data)
                    (this.mPresent as UploadDetailContract.UploadDetailPresent).append(pics)
                }
            }

        }
    }
}
