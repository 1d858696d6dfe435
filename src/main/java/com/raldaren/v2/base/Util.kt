/*
 * Companion-object helpers for fragments and activities: they open camera and gallery pickers,
 * load pictures with Glide, and build time and option pickers, progress HUDs, a full-screen image
 * viewer and a confirm popup. They also validate password and phone text and produce stepped
 * number lists. Each of the four picker entry points first calls requestPermission, which checks
 * write-storage access through verifyStoragePermissions. If access is missing, it requests both
 * storage permissions under code 50 and the picker is not opened, so the caller has to invoke the
 * picker again once the user grants access. Every picker is handed the private GlideImageEngine
 * and reports back under request code 188. The picker and HUD factories return built objects
 * without showing them.
 */
package com.raldaren.v2.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.raldaren.film.R
import com.kaopiz.kprogresshud.KProgressHUD
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.luck.picture.lib.config.PictureMimeType
import com.stfalcon.frescoimageviewer.ImageViewer
import com.zyyoona7.popup.EasyPopup

import java.util.ArrayList
import java.util.Calendar

class Util {
    companion object {
        val MOVIE_SELECTED_ACTIVITY = 10010
        val ONE_KEY_ARRANGE = 10011
        val UPLOAD_DETAIL_FRAGMENT = 10012
        val TASK_EVIDENCE_FRAGMENT = 20010
        /**
         * TACK_PHOTO, not SELECT_IMG, is the request code passed with each permission request
         * here, so the activity's permission callback receives 50.
         */
        private val SELECT_IMG = 60
        private val TACK_PHOTO = 50

        /**
         * Both read and write access are requested together, but verifyStoragePermissions checks
         * only the write permission to decide whether to ask.
         */
        @SuppressLint("InlinedApi")
        private val PERMISSIONS_STORAGE = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * Returns true when it has just issued a permission request, telling the caller to stop
         * and wait for the permission result. It returns false only when the check returned
         * PERMISSION_GRANTED. Because it takes an Activity, the request result goes to that
         * activity.
         */
        fun getPremissiong(context: Activity): Boolean {
            // 安卓6.0以上要动态申请存储权限；低版本时结果为 Unit，同样会走申请流程
            val permission: Any = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                verifyStoragePermissions(context)
            } else Unit

            if (permission != PackageManager.PERMISSION_GRANTED) {

                // requestPermissions returns immediately and only shows the system prompt. The
                // grant or denial arrives later through the activity's callback under code 50.
                ActivityCompat.requestPermissions(
                    context, PERMISSIONS_STORAGE,
                    TACK_PHOTO
                )
                return true
            }

            return false

        }

        /*
         * The served picker (2.7.3) has no sizeMultiplier or glideOverride: it sizes its
         * thumbnails itself, so those two settings are left out of the builders below.
         */

        /**
         * 打开摄像头
         */
        fun openCamera(context: Fragment, count: Int = 6) {
            // A true result means a permission prompt is pending, so nothing is launched now and
            // the user must trigger the camera again after granting.
            if (requestPermission(context))
                return
            // The captured image comes back to this fragment's activity-result handling under
            // request code 188. The three other pickers use the same code, so the caller cannot
            // tell them apart by code.
            PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(null)// 是否传入已选图片    List<LocalMedia> list
                .previewEggs(true)//是否预览按钮
                .cropCompressQuality(75)// 裁剪压缩质量 默认100   int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropWH(16, 9)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .videoQuality(1)
                .videoMaxSecond(15)
                .videoMinSecond(10)
                .isDragFrame(false)
                .forResult(188/*PictureConfig.CHOOSE_REQUEST*/);
        }

        /**
         * Shared permission gate for the four Fragment-based pickers. context.activity!! throws if
         * the fragment is not attached to an activity, so these helpers must only be called while
         * it is attached.
         */
        private fun requestPermission(context: Fragment): Boolean {
            val permission = verifyStoragePermissions(context.activity!!)

            if (permission != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(
                    context.activity!!, PERMISSIONS_STORAGE,
                    TACK_PHOTO
                )
                return true
            }
            return false
        }

        /**
         * Camera capture followed by a fixed 1:1 crop. freeStyleCropEnabled(false) keeps that
         * ratio while isDragFrame(true) lets the frame be moved.
         */
        fun openCameraWithCut(context: Fragment) {
            if (requestPermission(context))
                return
            PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine)
                .previewImage(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(1, 1)    // int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)    // 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)        // 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)        // 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)        // 是否圆形裁剪 true or false
                .showCropFrame(true)        // 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)        // 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)        // 是否开启点击声音 true or false
                .selectionMedia(null)        // 是否传入已选图片    List<LocalMedia> list
                .previewEggs(true)     //是否预览按钮
                .cropCompressQuality(75)    // 裁剪压缩质量 默认100   int
                .minimumCompressSize(100)    // 小于100kb的图片不压缩
                .synOrAsy(true)     //同步true或异步false 压缩 默认同步
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)  // 裁剪是否可放大缩小图片 true or false
                .isDragFrame(true)  // 是否可拖动裁剪框(固定)
                .forResult(188);//PictureConfig.CHOOSE_REQUEST
        }

        /**
         * 打开图片
         * count : 最大图片选择数量
         *
         */
        fun openGallery(context: Fragment, count: Int = 6) {
            // Same permission gate as openCamera: when a request was just made, the gallery is not
            // shown.
            if (requestPermission(context))
                return
            // Lets the user pick between 1 and count images, four per row, with compression. With
            // the default count of 6, a seventh selection is refused by the picker's maxSelectNum
            // limit.
            PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine)
                .maxSelectNum(count) // 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 ture or false
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(null)// 是否传入已选图片    List<LocalMedia> list
                .previewEggs(true)//是否预览按钮
                .cropCompressQuality(75)// 裁剪压缩质量 默认100   int
                .minimumCompressSize(1000)// 小于1000kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .cropWH(16, 9)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .videoQuality(1)
                .videoMaxSecond(15)
                .videoMinSecond(10)
                .isDragFrame(false)
                .forResult(188/*PictureConfig.CHOOSE_REQUEST*/)
        }

        /**
         * Single-image gallery pick followed by a square crop. maxSelectNum and minSelectNum are
         * both 1, so exactly one image comes back under code 188.
         */
        fun openGalleryWithCut(context: Fragment) {
            if (requestPermission(context))
                return
            PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine)
                .maxSelectNum(1) // 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 ture or false
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(null)// 是否传入已选图片    List<LocalMedia> list
                .previewEggs(true)//是否预览按钮
                .cropCompressQuality(75)// 裁剪压缩质量 默认100   int
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(true)
                .forResult(188/*PictureConfig.CHOOSE_REQUEST*/)
        }

        /**
         * Loads url into imageView with 12dp rounded corners. A null url is replaced by an empty
         * string so Glide always receives a String model.
         */
        fun loadImage(context: Context, imageView: ImageView, url: String?) {
            var url = url
            if (url == null) {
                url = ""
            }
            // Converts 12dp to pixels and rounds to the nearest whole pixel. For example, density
            // 2.75 gives 33 + 0.5 = 33.5, which truncates to 33, and density 3 gives 36.5, which
            // truncates to 36.
            val radius = (12 * context.resources.displayMetrics.density + 0.5f).toInt()
            val options = RequestOptions.bitmapTransform(RoundedCorners(radius))
            Glide.with(context).load(url).apply(options)
                .into(imageView)
        }

        /**
         * Circle-cropped load. The round avatar drawable shows while loading and replaces the
         * picture if the load fails.
         */
        fun loadRoundImage(context: Context, imageView: ImageView, url: String?) {
            var url = url
            if (url == null) {
                url = ""
            }
            val options =
                RequestOptions.circleCropTransform().error(R.mipmap.icon_round_avatar).placeholder(
                    R.mipmap.icon_round_avatar
                )
            Glide.with(context).load(url).apply(options)
                .into(imageView)
        }

        /**
         * Same as the 12dp version but with a caller-chosen corner size in dp, rounded to pixels
         * the same way. For example, corners = 8 at density 2 gives 16.5, which truncates to 16
         * pixels. img_holder covers loading and failure.
         */
        fun loadImage(context: Context, imageView: ImageView, url: String?, corners: Int) {
            var url = url
            if (url == null) {
                url = ""
            }
            val radius1 = (corners * context.resources.displayMetrics.density + 0.5f).toInt()
            val options =
                RequestOptions.bitmapTransform(RoundedCorners(radius1))
                    .error(R.drawable.img_holder)
                    .placeholder(R.drawable.img_holder)
            Glide.with(context).load(url).apply(options)
                .into(imageView)
        }


        /**
         * Plain load with no transformation, placeholder or error drawable, so a failed load
         * leaves whatever the view already shows.
         */
        @SuppressLint("CheckResult")
        fun loadImageWithoutCorner(context: Context, imageView: ImageView, url: String?) {
            var url = url
            if (url == null) {
                url = ""
            }
            val radius = (3 * context.resources.displayMetrics.density + 0.5f).toInt()
            Glide.with(context).load(url).into(imageView)
        }

        /**
         * Builds a dialog-style picker for year through second whose selectable range starts at
         * the moment of the call. Tapping outside does not cancel it; only the cancel or confirm
         * buttons close it.
         */
        fun getTimeInstance(context: Context, listener: OnTimeSelectListener): TimePickerView {
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // The range runs from the current moment to the same moment a year later.
            endDate.add(Calendar.YEAR, 1)

            // The built picker is returned unshown; the caller shows it, and the listener receives
            // the chosen time on confirm.
            return TimePickerBuilder(context, listener)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(true)
                .build()
        }

        /**
         * Picker for past dates: the range ends at the moment of the call.
         */
        fun getHistoryTimeInstance(
            context: Context,
            listener: OnTimeSelectListener
        ): TimePickerView {
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // Indexed assignment maps to Calendar.set(year, month, date). Month is zero-based, so
            // 1 means February and the start becomes 1 February 1990, keeping the current time of
            // day.
            startDate[1990, 1] = 1

            return TimePickerBuilder(context, listener)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(true)
                .build()
        }

        /**
         * Indeterminate spinner HUD that cannot be cancelled by the user. It is returned unshown,
         * so the caller must show and later dismiss it.
         */
        @JvmStatic
        fun normalProgressHUD(context: Context): KProgressHUD {
            return KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请等待")
                .setCancellable(false)
                .setMaxProgress(100)
        }

        /**
         * Determinate bar with a 0 to 100 scale and the caller's detail text. Progress values set
         * by the caller are read against that maximum of 100.
         */
        @JvmStatic
        fun normalProgressHUD(context: Context, notify: String): KProgressHUD {
            return KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("请等待")
                .setDetailsLabel(notify)
                .setCancellable(false)
                .setMaxProgress(100)
        }

        /**
         * Same bar HUD as the two-argument normalProgressHUD, with fixed detail text in place of a
         * caller-supplied one.
         */
        fun showProgress(context: Context): KProgressHUD {
            return KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.BAR_DETERMINATE)
                .setLabel("请等待")
                .setDetailsLabel("图片上传中")
                .setCancellable(false)
                .setMaxProgress(100)
        }

        /**
         * DrawableCompat.wrap may return a different object than the one passed in, so callers
         * must use the returned drawable for the tint to show.
         */
        fun tintDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            DrawableCompat.setTintList(wrappedDrawable, colors)
            return wrappedDrawable
        }

        /**
         * Single-column picker over data. The listener's first option index points into data. The
         * return type is nullable, but this code always returns the built view.
         */
        fun getPicker(
            context: Context,
            listener: OnOptionsSelectListener,
            data: List<String>
        ): OptionsPickerView<String>? {
            // The picker is built without data; setPicker fills the single column before the view
            // is handed back.
            val view = OptionsPickerBuilder(context, listener).build<String>()
            view.setPicker(data)
            return view
        }

        /**
         * Opens a full-screen zoomable viewer over images starting at position, with the inflated
         * overlay laid over each picture. A tap on the overlay closes the viewer.
         */
        @JvmStatic
        fun showImageFlow(context: Context, images: List<String>, position: Int, view: View) {
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied.
            val overlayView =
                LayoutInflater.from(context).inflate(R.layout.layout_image_flow, null) as View
            val flow = ImageViewer.Builder<String>(context, images)
                .setStartPosition(position)
                .hideStatusBar(false)
                .allowZooming(true)
                .allowSwipeToDismiss(true)
                .setBackgroundColorRes(R.color.black)
                .setImageMargin(context, R.dimen.dp_10)
                .setContainerPadding(context, R.dimen.dp_10)
                .setOverlayView(overlayView)
                .show()


            // Shared between the listener and this scope. It starts true and is reset to true
            // after every release, so each gesture is judged on its own.
            var canDimiss = true;
            overlayView.setOnTouchListener(object : View.OnTouchListener {
                var downX: Float = 0.0F
                var downY: Float = 0.0F
                // Returning true for the press and other events keeps the overlay receiving the
                // rest of the gesture, so the release reaches this listener.
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    when (event!!.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = event.x
                            downY = event.y
                        }
                        MotionEvent.ACTION_UP -> {
                            // A release counts as a drag only when both coordinates differ from
                            // the press. Moving along just one axis still dismisses. For example,
                            // a press at (10, 10) released at (10, 40) closes the viewer.
                            if (event.x != downX && event.y != downY)
                                canDimiss = false;
                            if (canDimiss)
                                flow.onDismiss()
                            canDimiss = true;
                            return false
                        }
                        // A hover exit blocks dismissal until the next release, which resets the
                        // flag.
                        MotionEvent.ACTION_HOVER_EXIT -> {
                            canDimiss = false;
                            return false
                        }
                    }
                    return true
                }
            })
        }

        /**
         * 点击弹出带标题的菜单
         */
        fun showBottomDialog(
            context: Context,
            listener: View.OnClickListener,
            title: String,
            view: View
        ) {
            // A new popup is built on each call from the clear_cache layout. Outside taps and
            // focus changes do not close it, and the background is dimmed while it shows.
            val popup = EasyPopup.create()
                .setContentView(context, R.layout.clear_cache)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .apply()

            val confirm = popup.findViewById<TextView>(R.id.confirm)
            val cancle = popup.findViewById<TextView>(R.id.cancle)
            val titleText = popup.findViewById<TextView>(R.id.title_text)
            // Confirm runs the caller's listener first and then dismisses, so the listener still
            // sees the popup's view.
            confirm.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        listener.onClick(v)
                        popup.dismiss()
                    }
                }
            )
            // Cancel only dismisses; the caller's listener is not called.
            cancle.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        popup.dismiss()
                    }
                }
            )

            titleText.text = title
            // The title is set before showing, so the popup opens with the caller's text beside
            // the anchor view.
            popup.showAtAnchorView(view, 4, 0, 0, 0)
        }

        fun checkPassword(text: Editable?): Boolean {
            // 密码格式由数字、字母、下划线、减号组成，密码长度在6-16之间
            val regex = "[\\w_-]{6,16}"
            // matches succeeds only if the whole text is 6 to 16 letters, digits, underscores
            // or minus signs. text!! throws on null.
            return Regex(regex).matches(text!!)
        }

        fun checkPhone(toString: String): Boolean {
            // matches requires the whole string to fit, giving exactly 11 digits that begin with 1
            // followed by 3 to 9, or with 92 or 98. Spaces, a leading plus or a country code make
            // it fail.
            val regex = "(?:^1[3456789]|^9[28])\\d{9}"
            return Regex(regex).matches(toString)
        }

        /**
         * @description
         * 查看存储权限
         * @param actibity
         * 检测任务权限的activity
         *
         * @return int
         * 是否有权限
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        fun verifyStoragePermissions(actibity: Activity): Int {

            // Returns PERMISSION_GRANTED or PERMISSION_DENIED for the write permission only. The
            // read permission is never checked here.
            return ActivityCompat.checkSelfPermission(
                actibity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        /**
         * Produces the values min, min + step and so on up to max as strings. For example, min 0,
         * max 10, step 5 gives "0", "5", "10", and min 0, max 9, step 5 gives "0", "5". min equal
         * to max yields the single value min. step must be positive, or the value never passes max
         * and the loop does not end.
         */
        fun generateSegmentList(min: Int, max: Int, step: Int): ArrayList<String> =
            if (max < min) throw Exception("data not correct ") else {
                val data = ArrayList<String>()
                var value = min
                // A do-while adds min before the first comparison, so the list is never empty once
                // the max < min check has passed.
                do {
                    data.add("${value}")
                    value += step
                } while (value <= max)
                data
            }


    }
}

/** The served picture selector (2.7) shows its pictures through an image engine it is handed; Glide loads them. */
private object GlideImageEngine : ImageEngine {
    /**
     * Thumbnail, folder, grid and preview loads all go through the same plain Glide call, with no
     * size, placeholder or transformation options.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The long-image view and completion callback are accepted but this method loads only into
     * imageView, the same way as the other three methods.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?,
                           callback: OnImageCompleteCallback?) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
