/*
 * Drives the prize wheel between the user's taps and the presenter's draw answers. setPrize keeps
 * the prize list and passes the prize names to the wheel. A tap asks the presenter for one draw.
 * showBonus finds the won prize's position in the kept list, turns the wheel there and opens the
 * result dialog when the rotation ends. The drawing flag is set on a tap and cleared by stopExit,
 * which the presenter also calls when a draw fails.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.component.PrizeResultDialog
import com.raldaren.v2.repository.dao.entity.PrizeItemEntity
import com.raldaren.v2.repository.dao.entity.PrizeResultItemEntity
import com.xuejingkeji.draw.view.LuckyDrawView

/**
 * The prize wheel: tapping it draws once; the wheel turns to the prize won, which is then shown.
 * One draw at a time.
 */
class BonusFragment : BaseFragment<BonusContract.BonusPresent>(), BonusContract.BounusView {
    @BindView(R.id.draw)
    lateinit var luckyDrawView: LuckyDrawView
    @BindView(R.id.desc)
    lateinit var imageView: ImageView
    private var prizes: List<PrizeItemEntity> = ArrayList()
    /**
     * True from a tap until stopExit runs; while it is true, further taps are ignored.
     */
    private var drawing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bonus, container, false)
        unbinder = ButterKnife.bind(this, view)
        luckyDrawView.setOnClickListener {
            // Taps that come before the prize list arrives are also ignored, since the wheel would
            // have nothing to turn to.
            if (!drawing && prizes.isNotEmpty()) {
                drawing = true
                mPresent.withDraw()
            }
        }
        return view
    }

    override fun setDesc(desc: String) {
        imageView.contentDescription = desc
        // desc is used as an image address: it is loaded into the picture as well as set as the
        // picture's description.
        Util.loadImageWithoutCorner(context!!, imageView, desc)
    }

    override fun setPrize(list: ArrayList<PrizeItemEntity>) {
        prizes = list
        luckyDrawView.setPrizes(list.map { it.prize })
    }

    override fun showBonus(item: PrizeResultItemEntity) {
        // Matched by id, so the index is the prize's position in the list given to setPrize; a win
        // found third in that list gives index 2.
        val index = prizes.indexOfFirst { it.id == item.id }
        // A prize the wheel doesn't hold still releases the lock and shows its result, only
        // without turning the wheel.
        if (index < 0) {
            stopExit()
            showResult(item)
            return
        }
        // Set before rotateTo, so the end of this rotation releases the lock and shows this draw's
        // prize.
        luckyDrawView.setOnRotateListener {
            stopExit()
            showResult(item)
        }
        luckyDrawView.rotateTo(index)
    }

    private fun showResult(item: PrizeResultItemEntity) {
        PrizeResultDialog.Builder(context!!)
                .setTitle("抽奖结果")
                .setContent(item.lotteryprize)
                .setPicture(item.picture)
                .build().shown()
    }

    override fun stopExit() {
        drawing = false
    }
}
