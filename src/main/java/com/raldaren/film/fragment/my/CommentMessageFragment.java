/*
 * Shows the session user's comment messages page by page in a pull-to-refresh list, and marks them
 * read one at a time or all at once. initPrepare reads the user and wires the list and the
 * mark-all button. initData, onRefresh and onBottom call getData, which appends each returned page
 * to commentMseeageExtendList. show builds the adapter, layout manager and divider once over that
 * list and later only notifies it. The read-marking calls change entries of that same list after
 * the server reports success and then call show, so the list object must never be replaced.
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
import com.raldaren.film.webintenface.user.usermessage.GetCommentMessageListbyPage;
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

public class CommentMessageFragment extends BaseLazyFragment implements LRecyclerView.LScrollListener {

    public final String TAG = "CommentMessageFragment";
    View view;
    LRecyclerView lRecyclerView;
    private LRecyclerViewAdapter adapter;

    private User mUser;
    /**
     * Page number sent to the server, starting at 1; onBottom advances it and onRefresh resets it.
     */
    private int mPage = 1;

    /**
     * Shared with the adapter built in show, so it is only cleared, appended to or edited in
     * place.
     */
    List<CommentMseeageExtend> commentMseeageExtendList = new ArrayList<>();

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // Inflated once with no parent view and reused by later calls.
            view = inflater.inflate(R.layout.fragment_systemmessage, null, false);
        }
        return view;
    }

    @Override
    protected void initPrepare() {
        mUser = Session.getInstance().getUser();
        lRecyclerView = (LRecyclerView) view.findViewById(R.id.lRecyclerView);
        lRecyclerView.setLScrollListener(this);
        TextView setallread = view.findViewById(R.id.setallread);
        setallread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setallread();
            }
        });

    }

    //全部标记已读
    public void setallread() {
        SetAllCommentMessageReadbyType all = new SetAllCommentMessageReadbyType();
        // Sends the user id, the user type and the string "1".
        new WebService<Answer>(mContext, all, new Object[]{mUser.getUserid(), mUser.getUsertype(), "1"}) {
            @Override
            public void onComplete(Answer answer) {
                // Only a success status touches local state: every loaded message is marked read
                // in memory without refetching, and the rows are then redrawn in grey.
                if (answer != null && answer.getStatus() == Code.Answer.success) {
                    ToastDialog.show(CommentMessageFragment.this.mContext, "设置成功");
                    for (CommentMseeageExtend c : commentMseeageExtendList) {

                        c.setIsread(1);
                    }
                    CommentMessageFragment.this.show();
                }
            }
        }.getOtherData();
    }

    @Override
    protected void initData() {
        getData(Code.Page.refresh);

    }

    private void getData(final int type) {
        GetCommentMessageListbyPage gl = new GetCommentMessageListbyPage();
        // Asks for page mPage, with Code.Page.thumbmessagecount messages per page.
        new WebService<List<CommentMseeageExtend>>(mContext, gl, new Object[]{mUser.getUserid(), mUser.getUsertype(), mPage, Code.Page.thumbmessagecount}) {
            @Override
            public void onComplete(List<CommentMseeageExtend> list) {
                // Each non-empty page is appended after the pages already loaded; a null or empty
                // answer adds nothing, and refreshComplete still runs so the indicator stops.
                if (list != null && list.size() > 0) {
                    commentMseeageExtendList.addAll(list);
                    CommentMessageFragment.this.show();
                }
                lRecyclerView.refreshComplete();
            }
        }.getOtherData();

    }

    private void show() {
        if (adapter == null) {
            BaseRecyclerAdapter<CommentMseeageExtend> baseRecyclerAdapter = new BaseRecyclerAdapter<CommentMseeageExtend>(mContext, commentMseeageExtendList, R.layout.message_comment_list_item) {
                @Override
                public void convert(BaseRecyclerHolder holder, CommentMseeageExtend commentMseeageExtend, int position, boolean isScrolling) {
                    holder.setText(R.id.nickname, commentMseeageExtend.getNickname());
                    final RoundedImageView head = (RoundedImageView) holder.getView(R.id.head);
                    // A missing or empty head image URL shows the default head; otherwise the
                    // image loads asynchronously and falls back to the default head on failure.
                    if (commentMseeageExtend.getHeadimg() == null || commentMseeageExtend.getHeadimg().equals("")) {
                        head.setImageResource(R.drawable.welcome_head);
                    } else {
                        new ImageTools() {
                            @Override
                            public void onLoadingComplete(Bitmap bitmap) {
                                head.setImageBitmap(bitmap);
                                head.setTag(bitmap);
                            }

                            @Override
                            public void onLoadingFailed() {
                                head.setImageResource(R.drawable.welcome_head);
                            }
                        }.loadImageFile(CommentMessageFragment.this.mContext, commentMseeageExtend.getHeadimg(), head);
                    }
                    TextView value1 = (TextView) holder.getView(R.id.value1);
                    // Unread messages (isread 0) show their text in black and read ones in grey;
                    // both branches set the colour so a reused row never keeps the previous
                    // colour.
                    if (commentMseeageExtend.getIsread() == 0) {
                        value1.setTextColor(ContextCompat.getColor(CommentMessageFragment.this.mContext, R.color.black));
                    } else {
                        value1.setTextColor(ContextCompat.getColor(CommentMessageFragment.this.mContext, R.color.graytext));
                    }

                    value1.setText(commentMseeageExtend.getValue1());
                    holder.setText(R.id.value, commentMseeageExtend.getValue());
                    holder.setText(R.id.commentTime, commentMseeageExtend.getTime());

                }
            };

            baseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {

                    // The click position is one above the list index, so position 1 selects the
                    // first message.
                    setisreadbyid(position - 1);

                }
            });

            // Layout manager and divider are added only together with the first adapter, so
            // repeated show calls do not stack decorations.
            lRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            adapter = new LRecyclerViewAdapter(mContext, baseRecyclerAdapter);
            lRecyclerView.setAdapter(adapter);
            SimpleDividerItemDecoration decoration = new SimpleDividerItemDecoration(mContext, 5);
            lRecyclerView.addItemDecoration(decoration);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    //设置消息为已读
    public void setisreadbyid(final int position) {

        // A message that is already read sends no request.
        if (commentMseeageExtendList.get(position).getIsread() == 1) {
            //如果本身就是已读就不管了
            return;
        }
        SetCommentMessageReadbyid sp = new SetCommentMessageReadbyid();
        // Sends the message id; position is captured and used again in the callback to find the
        // entry to update.
        new WebService<Answer>(mContext, sp, new Object[]{commentMseeageExtendList.get(position).getId()}) {
            @Override
            public void onComplete(Answer answer) {
                if (answer != null) {

                    if (answer.getStatus() == Code.Answer.success) {

                        // The entry changes only after a success status, so a failed call leaves
                        // it unread.
                        commentMseeageExtendList.get(position).setIsread(Code.Message.systemmessageisread);
                        CommentMessageFragment.this.show();
                    }

                }

            }
        }.getOtherData();

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onRefresh() {
        mPage = 1;
        // Emptying the list and notifying right away clears the rows on screen before the first
        // page comes back.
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
    public void onScrolled(int distanceX, int distanceY) {

    }

    @Override
    public void onBottom() {
        // Asks for the next page, which getData appends after the rows already shown.
        mPage++;
        getData(Code.Page.loadmore);
    }


}
