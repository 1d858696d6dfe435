/*
 * Displays what EvidencePresent pushes into it, in the order load calls these methods: the task's
 * date through setTask, the cinema's record through setTaskDetail, then a picture adapter through
 * setAdapter. The pictures are shown in a grid.
 */
package com.raldaren.v2.filmmaker.task.evidence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.common.adapter.PictureAdapter
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.UploadedCert

/**
 * A cinema's evidence for a task: the cinema, its address, the start date, the state of its
 * evidence and the pictures.
 */
class EvidenceFragment : BaseFragment<EvidenceContract.EvidencePresent>(), EvidenceContract.EvidenceView {
    @BindView(R.id.cinema_name)
    lateinit var cinemaName: TextView
    @BindView(R.id.cinema_location)
    lateinit var cinemaLocation: TextView
    @BindView(R.id.date)
    lateinit var date: TextView
    @BindView(R.id.detail_status)
    lateinit var detailStatus: TextView
    @BindView(R.id.appeal_text)
    lateinit var appealText: TextView
    @BindView(R.id.confirm_text)
    lateinit var confirmText: TextView
    @BindView(R.id.evidence_area)
    lateinit var evidenceArea: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_evidence, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Pictures fill three per row, in the order the adapter holds them.
        evidenceArea.layoutManager = GridLayoutManager(context, 3)
        return view
    }

    override fun setTask(task: MovieTaskEntity) {
        // This is overwritten by the record's start time when setTaskDetail follows, which the
        // presenter's load does whenever it has a record.
        date.text = task.showtime
    }

    /**
     * The states are those TaskContentAdapter reads: "0" no evidence yet, "1" evidence uploaded,
     * "5" and "6" completed.
     */
    override fun setTaskDetail(certInfo: UploadedCert) {
        cinemaName.text = certInfo.cinema
        cinemaLocation.text = certInfo.adress
        date.text = certInfo.starttime
        // State "5" with amountcompleted "3" reads "已完成3场". State "1" and any other unlisted state
        // fall to the last branch, which shows taskcount.
        detailStatus.text = when (certInfo.state) {
            "0" -> "暂无凭证"
            "5", "6" -> "已完成${certInfo.amountcompleted}场"
            else -> "已接${certInfo.taskcount}场，已上传凭证"
        }
    }

    override fun setAdapter(adapter: PictureAdapter) {
        evidenceArea.adapter = adapter
    }
}
