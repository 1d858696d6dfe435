/*
 * Shows one circle topic with its publisher, tag, pictures, text and like, view and comment
 * counters, and lets the viewer like, unlike or delete it. It implements the detail view contract:
 * setItem fills the whole header, refreshThumb redraws only the like state, and setAdpter attaches
 * the comment pager to its tab strip. All views are bound in onCreateView, so none of these calls
 * can run before it. Clicks are passed to the presenter through thumbUp, unThumbUp and deletTopic.
 * An EventBus message received on the main thread opens a picture viewer.
 */
package com.raldaren.v2.common.circle.detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.eventbus.ShowFlowMessage
import com.raldaren.v2.common.circle.adapter.CircleImageAdapter
import com.raldaren.v2.common.circle.detail.adapter.CircleCommentAdapter
import com.raldaren.v2.repository.dao.entity.CircleEntity
import com.flyco.tablayout.SlidingTabLayout
import com.jaeger.ninegridimageview.NineGridImageView

import cn.pedant.SweetAlert.SweetAlertDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CircleDetailFragment : BaseFragment<CircleDetailContract.CircleDetailPresent>(), CircleDetailContract.CircleDetailView {
    /**
     * Every lateinit view below is set by ButterKnife.bind in onCreateView, and reading one before
     * that throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.headimage)
    lateinit var headimage: ImageView
    @BindView(R.id.publisher)
    lateinit var publisher: TextView
    @BindView(R.id.tag)
    lateinit var tagTextView: TextView
    @BindView(butterknife.R.id.time)
    lateinit var time: TextView
    @BindView(R.id.picture)
    lateinit var picture: NineGridImageView<String>
    @BindView(org.xclcharts.R.id.content)
    lateinit var content: TextView
    @BindView(R.id.thumb_up)
    lateinit var thumbUp: ImageView
    @BindView(R.id.thumb_text)
    lateinit var thumbText: TextView
    @BindView(R.id.view_text)
    lateinit var viewText: TextView
    @BindView(R.id.comment_text)
    lateinit var commentText: TextView
    @BindView(R.id.contentViewpager)
    lateinit var contentViewPager: ViewPager
    @BindView(R.id.indicator)
    lateinit var indicator: SlidingTabLayout
    /**
     * The delete icon starts as GONE in onCreateView and becomes visible only in setItem, when the
     * viewer matches the publisher.
     */
    @BindView(R.id.delete_topic)
    lateinit var deleteImageView:ImageView

    /**
     * Types 1 to 4 each map to a fixed label, and any other value leaves the tag text as it was.
     */
    override fun setTag(type: Int) {
        when (type) {
            1 -> tagTextView.text = "#圈内动态"
            2 -> tagTextView.text = "#招聘"
            3 -> tagTextView.text = "#租售"
            4 -> tagTextView.text = "#供应商"
        }
    }


    override fun refreshThumb(item:CircleEntity) {
        if(item.isthumb!=0){
            // A non-zero isthumb tints the icon with the primaryBlue color resource, and zero
            // tints it gray.
            thumbUp.setImageDrawable(Util.tintDrawable(context!!.getDrawable(R.mipmap.icon_thumb),context!!.resources.getColorStateList(R.color.primaryBlue)))
        }else{
            thumbUp.setImageDrawable(Util.tintDrawable(context!!.getDrawable(R.mipmap.icon_thumb),ColorStateList.valueOf(Color.GRAY)))
        }
        thumbText.text = "${item.thumbcount}"
        // A count of 0 replaces the number just written with the like label, so 3 shows "3" and 0
        // shows the label.
        if(item.thumbcount==0){
            thumbText.text = "点赞"
        }
        // A non-zero comment count is not rewritten here, so the number set by setItem stays.
        if(item.commentcount==0){
            commentText.text = "评论"
        }

    }

    override fun setItem(item: CircleEntity) {

        // Any anonymous value other than 1 shows the real nickname and avatar; userInfo must be
        // non-null in that case; without it the owner check below finds no owner.
        if (item.anonymous != 1) {
            publisher.text = item.userInfo!!.nickname
            Util.loadRoundImage(context!!, headimage, item.userInfo!!.headimg)
        } else {
            publisher.text = "匿名用户"
            headimage.setImageResource(R.mipmap.icon_round_avatar)
        }
        time.text = item.createtime
        picture.setAdapter(CircleImageAdapter())
        picture.setImagesData(item.picture, 0)
        content.text = item.buildvalue
        thumbText.text = "${item.thumbcount}"
        viewText.text = "${item.seecount}"
        commentText.text = "${item.commentcount}"
        // only the publisher may delete the topic
        if(item.userInfo?.userid==user.userid&&item.userInfo?.usertype==user.usertype){
            deleteImageView.visibility=View.VISIBLE
        }

        if(item.isthumb!=0){
            thumbUp.setImageDrawable(Util.tintDrawable(context!!.getDrawable(R.mipmap.icon_thumb),ColorStateList.valueOf(Color.BLUE)))
        }else{
            thumbUp.setImageDrawable(Util.tintDrawable(context!!.getDrawable(R.mipmap.icon_thumb),ColorStateList.valueOf(Color.GRAY)))
        }

        // The listener captures this item and flips its isthumb before the presenter answers. It
        // changes no views itself, because within this class only refreshThumb and setItem redraw
        // the icon and counts.
        thumbUp.setOnClickListener {
            // Only the value 1 counts as already liked here, so any other value, 0 or not, sends
            // thumbUp.
            if(item.isthumb!=1){
                mPresent.thumbUp(item)
                item.isthumb=1
            }else{
                mPresent.unThumbUp(item)
                item.isthumb=0
                // The listener never lowers thumbcount itself, and this only clamps a negative
                // count up to 0.
                if(item.thumbcount<=0){
                    item.thumbcount=0
                }
            }
        }

    }

    /**
     * The adapter must be on the pager before setViewPager, because the tab strip builds its tabs
     * from that adapter.
     */
    override fun setAdpter(circleCommentAdapter: CircleCommentAdapter) {
        contentViewPager.adapter = circleCommentAdapter
        indicator.setViewPager(contentViewPager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_circle_detail, container, false)
        // The returned unbinder is kept in the base class field so the bindings can be released
        // later.
        unbinder = ButterKnife.bind(this, view)
        deleteImageView.visibility = View.GONE
        deleteImageView.setOnClickListener {
                    // Confirm closes the dialog, asks the presenter to delete the topic and shows
                    // a loading state, while cancel only closes the dialog.
                    showMessage("确认删除当前","确认","取消",object:SweetAlertDialog.OnSweetClickListener{
                        override fun onClick(sweetAlertDialog: SweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation()
                            mPresent.deletTopic()
                            showLoading()
                        }
                    },object:SweetAlertDialog.OnSweetClickListener{
                        override fun onClick(sweetAlertDialog: SweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation()
                        }
                    })
        }
        return view
    }


    /**
     * EventBus delivers this on the main thread, where the picture viewer can be shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setShowImageList(showFlowMessage:ShowFlowMessage){
        val pictures = showFlowMessage.pictures
        val position = showFlowMessage.position
        // Both context and view are force-unwrapped, so a message that arrives while the fragment
        // has no view throws.
        Util.showImageFlow(context!!, pictures, position, view!!)
    }

}
