/*
 * Shows circle posts in a RecyclerView, one row per CircleEntity, filled by the inner view holder:
 * author or anonymous placeholder, text, time, counts, images, labels and a tag. Row, text and
 * thumb taps go to the shared CircleContentPresent. A thumb tap also flips the entity's thumb
 * state and count in place, then rebinds that row through updateItem. The list is held by
 * reference, so append extends it in place but sends no change notification itself.
 */
package com.raldaren.v2.common.circle.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseRecycleViewAdapter
import com.raldaren.v2.base.Util
import com.raldaren.v2.common.circle.content.CircleContentPresent
import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.jaeger.ninegridimageview.NineGridImageView

class ItemAdapter(var list: MutableList<CircleEntity>, var present: CircleContentPresent) :
    BaseRecycleViewAdapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         // Only one row type exists, so viewType is ignored; attachToRoot is false because
         // RecyclerView attaches the row itself.
         return CircleContentItem(LayoutInflater.from(parent.context).inflate(R.layout.fragment_circle_item, parent, false) )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CircleContentItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         (holder as CircleContentItem).bindCircleItem(list.get(position),position)
    }

    fun append(list: List<CircleEntity>) {
        this.list.addAll(list)

    }

    /**
     * Inner so its listeners can reach present and updateItem of the enclosing adapter.
     */
    inner class CircleContentItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.avatar)
        lateinit var avatarImageView: ImageView

        @BindView(R.id.user)
        lateinit var user: TextView

        @BindView(butterknife.R.id.time)
        lateinit var time: TextView

        @BindView(R.id.etv)
        lateinit var etv: TextView

        @BindView(R.id.thumb_up)
        lateinit var thumbUp: ImageView

        @BindView(R.id.view_text)
        lateinit var viewText: TextView

        @BindView(R.id.comment_text)
        lateinit var commentText: TextView

        @BindView(R.id.thumb_text)
        lateinit var thumbText: TextView

        @BindView(R.id.identity_label)
        lateinit var identityLabel: TextView

        @BindView(R.id.force_top_label)
        lateinit var forceTopLabel: TextView

        @BindView(R.id.picture)
        lateinit var picture: NineGridImageView<String>

        @BindView(R.id.out_tag)
        lateinit var tagTextView: TextView


        init {
            // Runs in init so every lateinit view field is set before the first bindCircleItem
            // call.
            ButterKnife.bind(this, itemView)
        }

        /**
         * Holders are recycled, so most views are set on both sides of each condition; index is
         * captured by the thumb listener and later used as the list slot to refresh.
         */
        fun bindCircleItem(item:CircleEntity,index:Int){
            // Any anonymous value other than 1 takes the named path, which needs userInfo to be
            // non-null or the !! throws.
            if (item.anonymous != 1){
                Util.loadRoundImage(itemView.context,avatarImageView,item.userInfo!!.headimg)
                user.text = item.userInfo!!.nickname
            }else{
                avatarImageView.setImageResource(R.mipmap.icon_round_avatar)
                user.text = "匿名发布"
            }
            etv.text = item.buildvalue//状态的文字
            time.text = item.createtime.toString()//创建时间

            // Any nonzero isthumb shows the icon tinted blue; zero shows it gray.
            if(item.isthumb != 0){
                val d = itemView.context.getDrawable(R.mipmap.icon_thumb)
                val color = itemView.context.resources.getColorStateList(R.color.primaryBlue)
                thumbUp.setImageDrawable(Util.tintDrawable(d!!, color))//点赞的状态
            }else{
                val d = itemView.context.getDrawable(R.mipmap.icon_thumb)
                val color = ColorStateList.valueOf(Color.GRAY)
                thumbUp.setImageDrawable(Util.tintDrawable(d!!, color))//点赞的状态
            }
            // Zero thumb or comment counts are replaced by a word label, while a zero view count
            // still shows as 0.
            thumbText.text = item.thumbcount.toString()
            viewText.text = item.seecount.toString()
            commentText.text = item.commentcount.toString()
            if (item.thumbcount == 0){
                thumbText.text = "点赞"
            }
            if (item.commentcount == 0){
                commentText.text = "评论"
            }
            picture.setAdapter(CircleImageAdapter())
            picture.setImagesData(item.picture,0)
            // Only states 2 and 3 show the top label; every other state hides it.
            if (item.state == 2 || item.state == 3){
                forceTopLabel.visibility = View.VISIBLE
            }else{
                forceTopLabel.visibility = View.GONE
            }
            // userInfo may be absent for anonymous posts; an item without userInfo gets the
            // non-cinema label.
            if (item.userInfo?.usertype == 1){
                identityLabel.text = "影院"
            }else{
                identityLabel.text = "电影人"
            }

            // Example: thumbcount 3 and isthumb 0 gives a call to thumbUp, isthumb 1 and count 4;
            // a second tap calls unThumbUp and returns to 3. The clamp keeps a count of 0 from
            // dropping to -1.
            thumbUp.setOnClickListener {
                if(item.isthumb != 1){//如果没点赞
                    present.thumbUp(item)//调接口点赞
                    item.isthumb = 1//本地点赞
                    item.thumbcount++
                }else{
                    present.unThumbUp(item)
                    item.isthumb = 0
                    item.thumbcount--
                    if (item.thumbcount <= 0){
                        item.thumbcount = 0
                    }
                }
                // Rebinding the row redraws the icon tint and the count or label from the changed
                // item.
                updateItem(item,index)
            }

            // Tapping either the row or etv opens the detail for the same item.
            itemView.setOnClickListener {
                present.toDetail(item)
            }

            etv.setOnClickListener {
                present.toDetail(item)
            }

            // Types outside 1 to 4 leave tagTextView's text as it was, so the row shows whatever
            // tag it held before.
            when(item.type){
                1 ->{
                      tagTextView.text = "#圈内动态"
                }
                2 ->{
                    tagTextView.text = "#招聘"
                }
                3 ->{
                    tagTextView.text = "#租售"
                }
                4 ->{
                    tagTextView.text = "#供应商"
                }
            }

        }
    }

    /**
     * The item was already changed in place, so the set keeps the slot in step, and
     * notifyItemChanged makes the RecyclerView call onBindViewHolder again for that position.
     */
    private fun updateItem(item:CircleEntity,index:Int){
        list.set(index, item)
        notifyItemChanged(index)
    }

}
