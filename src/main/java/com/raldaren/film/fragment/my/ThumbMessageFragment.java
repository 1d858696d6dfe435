/*
 * Shows the session user's thumb-up messages as a paged list and keeps each message's read state
 * in step with the server. initView inflates the layout once, initPrepare binds the list and the
 * "set all read" button, and initData loads the first page. Each page that getData fetches is
 * appended to commentMseeageExtendList, and show() then builds the list adapter on the first call
 * and only redraws on later calls. Pull-to-refresh clears the list and starts again from page 1,
 * and reaching the bottom fetches the next page. Marking one message or all messages read updates
 * the items in place after the server reports success.
 */
package com.raldaren.film.fragment.my;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.custom.ToastDialog;
import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.Code;
import com.raldaren.film.adapter.base.BaseRecyclerAdapter;
import com.raldaren.film.adapter.base.BaseRecyclerHolder;
import com.raldaren.film.entity.Answer;
import com.raldaren.film.entity.CommentMseeageExtend;
import com.raldaren.film.fragment.base.BaseLazyFragment;
import com.raldaren.film.webintenface.user.usermessage.GetThumbMessageListbyPage;
import com.raldaren.film.webintenface.user.usermessage.SetAllCommentMessageReadbyType;
import com.raldaren.film.webintenface.user.usermessage.SetCommentMessageReadbyid;
import com.raldaren.film.widget.SimpleDividerItemDecoration;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞
 */
public class ThumbMessageFragment extends BaseLazyFragment implements LRecyclerView.LScrollListener {

    public final String TAG = "ThumbMessageFragment";
    View view;
    private User mUser;
    LRecyclerView lRecyclerView;
    private LRecyclerViewAdapter adapter;
    /**
     * The first load asks for page 1. A pull-to-refresh resets this to 1 before fetching, and each
     * scroll to the bottom adds one.
     */
    private int mPage = 1;
    /**
     * Backing list given to the adapter in show(); getData appends to it, onRefresh clears it, and
     * the read-state calls change its items, each followed by a redraw.
     */
    List<CommentMseeageExtend> commentMseeageExtendList = new ArrayList<>();


    @Override
    protected void initPrepare() {
        // The session user fetched here supplies the id and type for every request below, so
        // initPrepare must run before any fetch.
        mUser = Session.getInstance().getUser();
        // Looks views up in the view kept by initView, so initView must already have run.
        lRecyclerView = view.findViewById(R.id.lRecyclerView);
        lRecyclerView.setLScrollListener(this);
        TextView setallread = view.findViewById(R.id.setallread);
        setallread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setallread();
            }
        });
    }

    public void setallread() {
        SetAllCommentMessageReadbyType interface1 = new SetAllCommentMessageReadbyType();
        // Sends the user id, the user type and the fixed type string "2,3" as given.
        new WebService<Answer>(mContext, interface1, new Object[]{mUser.getUserid(), mUser.getUsertype(), "2,3"}) {
            @Override
            public void onComplete(Answer answer) {
                // Only on a success status are the loaded items set to read (isread 1), and show()
                // then redraws them in gray; messages not yet loaded are not touched here.
                if (answer.getStatus() == Code.Answer.success) {
                    ToastDialog.show(mContext, "设置成功");
                    for (CommentMseeageExtend commentMseeageExtend : commentMseeageExtendList) {
                        commentMseeageExtend.setIsread(1);
                    }
                    show();
                }
            }
        }.getOtherData();
    }

    @Override
    protected void initData() {
        getData(Code.Page.refresh);
    }

    @Override
    protected void onInvisible() {

    }

    @Nullable
    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only once and reused if the fragment's view is created again, so
        // the lookups made in initPrepare stay valid.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_systemmessage, null, false);
        }
        return view;
    }

    private void getData(final int refreshType) {
        GetThumbMessageListbyPage systemMessageListbyPage = new GetThumbMessageListbyPage();
        // Requests page mPage with the page size from Code.Page.commentmessagecount for this user
        // id and type.
        new WebService<List<CommentMseeageExtend>>(mContext, systemMessageListbyPage, new Object[]{mUser.getUserid(), mUser.getUsertype(), mPage, Code.Page.commentmessagecount}) {
            @Override
            public void onComplete(List<CommentMseeageExtend> list) {
                // A null or empty page leaves the list unchanged and skips show(), so the adapter
                // does not exist until some page has items; refreshComplete below still stops the
                // refresh indicator either way.
                if (list != null && list.size() > 0) {
                    commentMseeageExtendList.addAll(list);
                    show();
                }
                lRecyclerView.refreshComplete();
            }
        }.getOtherData();
    }

    private void show() {
        // The first call creates the item adapter, click handler, layout manager and divider;
        // later calls only notify the existing wrapper adapter.
        if (adapter == null) {
            BaseRecyclerAdapter<CommentMseeageExtend> adapter1 = new BaseRecyclerAdapter<CommentMseeageExtend>(mContext, commentMseeageExtendList, R.layout.message_thumb_list_item) {
                @Override
                public void convert(final BaseRecyclerHolder holder, CommentMseeageExtend commentMseeageExtend, int position, boolean isScrolling) {
                    holder.setText(R.id.nickname, commentMseeageExtend.getNickname());
                    final RoundedImageView headimg = (RoundedImageView) holder.getView(R.id.head);
                    String url = commentMseeageExtend.getHeadimg();
                    // A null or empty avatar URL shows the default head at once; otherwise the
                    // image is loaded asynchronously and the default head is used if loading
                    // fails.
                    if (url == null || url.equals("")) {
                        headimg.setImageResource(R.drawable.welcome_head);
                    } else {
                        new ImageTools() {
                            @Override
                            public void onLoadingComplete(Bitmap img) {
                                headimg.setImageBitmap(img);
                                // The loaded bitmap is also stored as the view's tag.
                                headimg.setTag(img);
                            }

                            @Override
                            public void onLoadingFailed() {
                                headimg.setImageResource(R.drawable.welcome_head);
                            }
                        }.loadImageFile(mContext, url, headimg);
                    }
                    TextView value = (TextView) holder.getView(R.id.value);
                    // An isread value of 0 draws the text black; any other value draws it gray.
                    if (commentMseeageExtend.getIsread() == 0) {
                        value.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    } else {
                        value.setTextColor(ContextCompat.getColor(mContext, R.color.graytext));
                    }
                    value.setText(commentMseeageExtend.getValue());
                }
            };
            adapter1.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, final int position) {
                    // Subtracts one from the reported position to get the list index, so a click
                    // reported at 3 marks item 2.
                    setisreadbyid(position - 1);
                }
            });
            lRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            adapter = new LRecyclerViewAdapter(mContext, adapter1);
            lRecyclerView.setAdapter(adapter);
            lRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(
                    mContext,
                    5));
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    //设置单条信息为已读
    public void setisreadbyid(final int position) {
        // Only an item whose isread is exactly 1 is skipped without a request; any other value
        // sends the request.
        if (commentMseeageExtendList.get(position).getIsread() == 1) {
            return;
        }
        SetCommentMessageReadbyid interface1 = new SetCommentMessageReadbyid();
        new WebService<Answer>(mContext, interface1, new Object[]{commentMseeageExtendList.get(position).getId()}) {
            @Override
            public void onComplete(Answer answer) {
                // The answer is null-checked here; on success the item takes
                // Code.Message.systemmessageisread and the list is redrawn.
                if (answer != null && answer.getStatus() == Code.Answer.success) {
                    commentMseeageExtendList.get(position).setIsread(Code.Message.systemmessageisread);
                    show();
                }
            }
        }.getOtherData();
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 and drops the loaded items before fetching, so new results
        // are not appended to old ones.
        mPage = 1;
        commentMseeageExtendList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getData(Code.Page.refresh);
    }

    @Override
    public void onScrollUp() {

    }

    @Override
    public void onScrollDown() {

    }

    @Override
    public void onBottom() {
        // The page number is advanced before fetching, so scrolling to the bottom after page 1
        // requests page 2 and appends it.
        mPage++;
        getData(Code.Page.loadmore);
    }

    @Override
    public void onScrolled(int distanceX, int distanceY) {

    }
}
