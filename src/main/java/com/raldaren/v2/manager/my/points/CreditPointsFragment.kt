/*
 * Shows the current user's credit score with a rating, and offers three actions: a dialog with the
 * credit rules, the credit record screen, and a customer-service dialog. Score and rating are read
 * from user in onResume rather than once at creation. Coming back to the screen therefore shows
 * whatever value the stored user holds at that moment.
 */
package com.raldaren.v2.manager.my.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.component.CommonDialog
import com.raldaren.v2.base.component.NotifyDialog
import com.raldaren.v2.manager.my.points.detail.DetailActivity

/**
 * 信用分：分数和评价，信用规则，信用记录，联系客服
 */
class CreditPointsFragment : BaseFragment<CreditPointsContract.CreditPontsPresent>(), CreditPointsContract.CreditPointsView {
    @BindView(R.id.credit)
    lateinit var pointTextView: TextView
    @BindView(R.id.evaluate)
    lateinit var evaluateTextView: TextView
    @BindView(R.id.rule)
    lateinit var ruleImageView: ImageView
    @BindView(R.id.record)
    lateinit var recordImageView: ImageView
    @BindView(R.id.offset)
    lateinit var offset: ConstraintLayout
    @BindView(R.id.to_service)
    lateinit var service: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_credit_points, container, false)
        unbinder = ButterKnife.bind(this, view)
        ruleImageView.setOnClickListener {
            // context!! throws if the click arrives while the fragment is detached. The rule text
            // comes from a string resource.
            CommonDialog.getBuilder(context!!)
                    .setTitle("信用规则")
                    .setMessage(getString(R.string.manager_credit_rule_text))
                    .build()
                    .shown()
        }
        recordImageView.setOnClickListener { startNewIntent(DetailActivity::class.java) }
        service.setOnClickListener {
            // The confirm listener does nothing, so this dialog only shows the contact and closes.
            NotifyDialog.Builder(context!!)
                    .setTitle("联系客服")
                    .setContent("请联系客服号:support_demo01")
                    .setOnConfirmClickListener(object : NotifyDialog.onConfirmClickListener {
                        override fun onClick(view: View, editText: String) {
                        }
                    }).build().shown()
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        val point = user.creditpoint
        pointTextView.text = point.toString()
        evaluateTextView.text = evaluate(point)
    }

    companion object {
        /**
         * Thresholds are inclusive and checked from the top. For example, 95 and 90 rate as
         * excellent, 89 and 60 as good, and 59 or any negative value as poor.
         */
        fun evaluate(point: Int): String = when {
            point >= 90 -> "信用优秀"
            point >= 60 -> "信用良好"
            else -> "信用较差"
        }
    }
}
