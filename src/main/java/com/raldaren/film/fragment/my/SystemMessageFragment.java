/*
 * Shows the session user's system messages page by page in a pull-to-refresh list, and marks them
 * read singly or all together. initPrepare reads the user and wires the list and the mark-all
 * button. getData is called from initData, onRefresh and onBottom and appends each returned page
 * to systemMessageList. show builds the adapter over that list once and afterwards only notifies
 * it, and the read-marking callbacks edit entries of that same list before calling show.
 */
package com.raldaren.film.fragment.my;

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
import com.raldaren.film.R;
import com.raldaren.film.activity.base.Code;
import com.raldaren.film.adapter.base.BaseRecyclerAdapter;
import com.raldaren.film.adapter.base.BaseRecyclerHolder;
import com.raldaren.film.entity.Answer;
import com.raldaren.film.fragment.base.BaseLazyFragment;
import com.raldaren.film.sqlmodel.SystemMessage;
import com.raldaren.film.webintenface.user.usermessage.GetSystemMessageListbyPage;
import com.raldaren.film.webintenface.user.usermessage.SetAllSystemMessageRead;
import com.raldaren.film.webintenface.user.usermessage.SetSystemMessageReadbyid;
import com.raldaren.film.widget.SimpleDividerItemDecoration;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageFragment extends BaseLazyFragment implements LRecyclerView.LScrollListener {

    View view;
    LRecyclerView messagelist;
    private LRecyclerViewAdapter adapter;
    private User mUser;
    public final String TAG = "SystemMessageFragment";
    /**
     * Page number sent to the server, starting at 1; onBottom increments it and onRefresh puts it
     * back to 1.
     */
    private int mPage = 1;


    /**
     * The adapter holds this exact list, so it is only cleared, appended to or edited in place.
     */
    List<SystemMessage> systemMessageList = new ArrayList<>();
    
    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // Inflated once with no parent view and reused on later calls.
            view = inflater.inflate(R.layout.fragment_systemmessage, null, false);
        }

        return view;
    }

    @Override
    protected void initPrepare() {
        mUser = Session.getInstance().getUser();
        // Uses the same layout and list id as the comment message fragment.
        messagelist = (LRecyclerView) view.findViewById(R.id.lRecyclerView);
        messagelist.setLScrollListener(this);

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

        SetAllSystemMessageRead all = new SetAllSystemMessageRead();
        // Sends only the user id and the user type.
        new WebService<Answer>(mContext, all, new Object[]{mUser.getUserid(), mUser.getUsertype()}) {
            @Override
            public void onComplete(Answer answer) {
                // On a success status, each loaded message is set read in memory and the rows are
                // redrawn; any other answer changes nothing.
                if (answer != null && answer.getStatus() == Code.Answer.success) {
                    ToastDialog.show(SystemMessageFragment.this.mContext, "设置成功");
                    for (SystemMessage s : systemMessageList) {
                        s.setIsread(1);
                    }
                    SystemMessageFragment.this.show();
                }
            }
        }.getOtherData();
    }


    @Override
    protected void initData() {

        getData(Code.Page.refresh);
    }

    private void getData(final int type) {


        GetSystemMessageListbyPage gp = new GetSystemMessageListbyPage();
        // Requests page mPage, with Code.Page.systemmessagecount messages per page.
        new WebService<List<SystemMessage>>(mContext, gp, new Object[]{mUser.getUserid(), mUser.getUsertype(), mPage, Code.Page.systemmessagecount}) {
            @Override
            public void onComplete(List<SystemMessage> list) {

                // Non-empty pages are appended, and the refresh indicator is stopped whatever came
                // back.
                if (list != null && list.size() > 0) {
                    systemMessageList.addAll(list);
                    SystemMessageFragment.this.show();
                }

                messagelist.refreshComplete();
            }
        }.getOtherData();
    }

    private void show() {
        if (adapter == null) {
            BaseRecyclerAdapter<SystemMessage> baseRecyclerAdapter = new BaseRecyclerAdapter<SystemMessage>(mContext, systemMessageList, R.layout.system_message_list_item) {
                @Override
                public void convert(BaseRecyclerHolder holder, SystemMessage systemMessage, int position, boolean isScrolling) {

                    TextView tv = (TextView) holder.getView(R.id.title);
                    // The title is shown after a fixed prefix, and it is set on every bind
                    // together with the read colour because rows are reused.
                    tv.setText("系统提醒：" + systemMessage.getTitle());

                    if (systemMessage.getIsread() == 0) {
                        //没有读，字体颜色为黑色
                        tv.setTextColor(ContextCompat.getColor(SystemMessageFragment.this.mContext, R.color.black));
                    } else {
                        tv.setTextColor(ContextCompat.getColor(SystemMessageFragment.this.mContext, R.color.graytext));
                    }
                    holder.setText(R.id.creatTime, systemMessage.getCreattime());

                }
            };
            baseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    // List clicks arrive one above the list index, so position 1 maps to the first
                    // message.
                    setisreadbyid(position - 1);
                }
            });

            // Layout manager, adapter and divider are set only on the first call, so the divider
            // is not added again.
            messagelist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            adapter = new LRecyclerViewAdapter(mContext, baseRecyclerAdapter);
            messagelist.setAdapter(adapter);
            SimpleDividerItemDecoration decoration = new SimpleDividerItemDecoration(mContext, 5);
            messagelist.addItemDecoration(decoration);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    //设置消息为已读
    public void setisreadbyid(final int position) {

        // Every click sends a request, even for a message that is already read.
        SetSystemMessageReadbyid sp = new SetSystemMessageReadbyid();
        new WebService<Answer>(mContext, sp, new Object[]{systemMessageList.get(position).getId()}) {
            @Override
            public void onComplete(Answer answer) {
                if (answer != null) {
                    if (answer.getStatus() == Code.Answer.success) {

                        // The entry is updated only after a success status, so a failed request
                        // leaves it unread.
                        systemMessageList.get(position).setIsread(Code.Message.systemmessageisread);
                        SystemMessageFragment.this.show();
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
        // Clearing and notifying before the request empties the screen while the first page loads.
        systemMessageList.clear();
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
        // Requests the next page, which getData appends after the rows already shown.
        mPage++;
        getData(Code.Page.loadmore);
    }

}
