/*
 * Feeds a RecyclerView with one header row followed by one row per UploadedCert, showing the
 * cinema, a task count and an evidence label. getItemViewType marks position 0 as the header, and
 * onCreateViewHolder uses that type to pick the layout and holder class. onBindViewHolder fills
 * item rows, reading the cert one index below the position. Rows whose state is not "0" open
 * EvidenceActivity with the cert and the shared task.
 */
package com.raldaren.v2.filmmaker.task.detail.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.filmmaker.task.evidence.EvidenceActivity
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity
import com.raldaren.v2.repository.dao.entity.UploadedCert

import java.io.Serializable

class TaskContentAdapter(var context: Context, var list: List<UploadedCert>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter never sets this itself, so it must be assigned before a clickable row is tapped,
     * or the click handler throws.
     */
    lateinit var task: MovieTaskEntity


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == ITEM) {
            val item = LayoutInflater.from(parent.context).inflate(R.layout.task_detail_item, parent, false)
            holder = TaskDetailItem(item)
        } else {
            val item = LayoutInflater.from(parent.context).inflate(R.layout.task_detail_item_header, parent, false)
            holder = TaskDetailItemHeader(item)
        }

        return holder
    }

    /**
     * The extra slot is the header, so a null list still yields one row. For example, three certs
     * give four rows, and position 3 shows list[2].
     */
    override fun getItemCount(): Int = if (list == null) 1 else list!!.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is the header and needs no binding
        if (position != 0 && list != null && !list!!.isEmpty()) {
            val item = holder as TaskDetailItem
            // Only even positions get the task_item background. With the header at 0, every second
            // data row is tinted, starting with the second cert at position 2.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(context.resources.getColor(R.color.task_item))
            }
            item.cinemaNameTextView.text = list!![position - 1].cinema
            item.cinemaHallTextView.text = "已接${list!![position - 1].taskcount}场"
            // State "0" means there is no evidence, so the row gets no click listener. A recycled
            // row has any listener from an earlier bind cleared.
            if ("0" == list!![position - 1].state) {
                holder.itemView.setOnClickListener(null)
                item.toEvidenceTextView.text = "暂无凭证"
                item.toEvidenceTextView.setTextColor(holder.itemView.context.resources
                        .getColor(R.color.ligt_gray))
            } else {
                holder.itemView.setOnClickListener {
                    val context = holder.itemView.context as AppCompatActivity
                    val intent = Intent(context, EvidenceActivity::class.java)
                    intent.putExtra("taskDetail", list!![position - 1])
                    // The cast sends the task through the Serializable overload of putExtra.
                    intent.putExtra("task", task as Serializable)
                    context.startActivity(intent)
                }
                if ("1" == list!![position - 1].state) {

                    item.toEvidenceTextView.text = "查看凭证"
                }
                // For states "5" and "6", the row shows amountcompleted instead of taskcount.
                if ("5" == list!![position - 1].state) {
                    item.cinemaHallTextView.text = "完成${list!![position - 1].amountcompleted}场"
                    item.toEvidenceTextView.text = "查看凭证"
                }

                if ("6" == list!![position - 1].state) {
                    item.cinemaHallTextView.text = "完成${list!![position - 1].amountcompleted}场"
                    item.toEvidenceTextView.text = "查看凭证"
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int = if (position == 0) HEADER else ITEM

    companion object {
        const val HEADER = 0
        const val ITEM = 1
    }

    /**
     * The ButterKnife bind in init fills the three lateinit views, so they are set before
     * onBindViewHolder reads them.
     */
    inner class TaskDetailItem(item: View) : RecyclerView.ViewHolder(item) {
        @BindView(R.id.cinema_name)
        lateinit var cinemaNameTextView: TextView

        @BindView(R.id.cinema_hall)
        lateinit var cinemaHallTextView: TextView

        @BindView(R.id.to_evidence)
        lateinit var toEvidenceTextView: TextView

        init {
            ButterKnife.bind(this, item)
        }

    }

    inner class TaskDetailItemHeader(item: View) : RecyclerView.ViewHolder(item)
}
