/*
 * A confirmation popup with blur and scale animations, built on BasePopupWindow.
 * onCreateContentView inflates the layout, looks up the title, cancel and confirm text views, and
 * sets the title from titleRes. It also makes cancel dismiss the popup. setTitle records the
 * resource id that this build step reads, so a title set earlier is still applied.
 */
package com.raldaren.v2.filmmaker.my.setting.pop

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import butterknife.BindView

import com.raldaren.film.R

import razerdp.basepopup.BasePopupWindow

class BottomConfirmPop internal constructor(context: Context) : BasePopupWindow(context) {
    @BindView(R.id.title_text)
    lateinit var titleTextView: TextView
    @BindView(R.id.cancle)
    lateinit var cancleTextView: TextView
    @BindView(R.id.confirm)
    lateinit var confirmTextView: TextView

    /**
     * Title string resource id; 0 means none was given, so onCreateContentView falls back to the
     * clear-cache string.
     */
    private var titleRes = 0

    override fun onCreateContentView(): View {
        val view = createPopupById(R.layout.clear_cache)

        titleTextView = view.findViewById(R.id.title_text) as TextView
        cancleTextView = view.findViewById(R.id.cancle) as TextView
        confirmTextView = view.findViewById(R.id.confirm) as TextView

        if (titleRes == 0) {
            titleTextView.setText(R.string.clear_cache)
        } else {
            titleTextView.setText(titleRes)
        }

        setBlurBackgroundEnable(true)
        cancleTextView.setOnClickListener { dismiss() }
        return view
    }

    override fun onCreateShowAnimation(): Animation {
        return getDefaultScaleAnimation(true)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getDefaultScaleAnimation(false)
    }

    fun setTitle(titleResId: Int) {
        try {
            titleTextView.setText(titleResId)
        } catch (e: NullPointerException) {
        }

        // Stored after the direct set attempt so a later onCreateContentView still applies this
        // title.
        titleRes = titleResId
    }
}
