/*
 * Shows the pictures attached to one task detail in a paged gallery and lets the user send a pass
 * or reject status for that detail. onCreate reads the TaskDetail extra, hides the pass/reject
 * area unless its status is 1, registers this activity as the gallery's page and item listener,
 * and then fetches the picture list. The fetch callback stores the list, sets the page-index total
 * and calls show(), which either installs the adapter or shows the empty placeholder.
 * getCurrentPage keeps mPosition current, and ItemClick reads it to choose whose images to open. A
 * confirmed dialog posts the chosen status and closes the activity once the server answers 1.
 */
package com.raldaren.film.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.custom.ToastDialog;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.image.PhotoActivity;
import com.raldaren.film.adapter.WaitFilmUnfinishAdapter;
import com.raldaren.film.custom.GalleryView;
import com.raldaren.film.dialog.MessageDialog;
import com.raldaren.film.entity.PictureDetails;
import com.raldaren.film.entity.TaskDetail;
import com.raldaren.film.webintenface.task.AuditPassInterface;
import com.raldaren.film.webintenface.task.RowPieceDetailInterface;
import com.raldaren.film.widget.GalleryIndex;

import java.util.ArrayList;
import java.util.List;

public class FilmMakerCheckTaskActivity extends NavBaseActivity implements GalleryView.onPageChangedListener, GalleryView.onItemClickListener {

    @BindView(R.id.ll_noimg)
    LinearLayout mLlNoImg;
    @BindView(R.id.gv)
    GalleryView gv;
    @BindView(R.id.index)
    GalleryIndex index;
    @BindView(R.id.passarea)
    LinearLayout passarea;

    /**
     * Starts empty and is replaced by the fetched list, which may be null; show() and the index
     * total both treat null as no pictures.
     */
    private List<PictureDetails> pictureDetails = new ArrayList<>();

    Intent intent;
    /**
     * Last page reported by getCurrentPage; it stays 0 until the gallery reports a page change.
     */
    private int mPosition;
    private TaskDetail taskDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filmmaker_checktask);
        setTitle("排片详情");
        ButterKnife.bind(this);
        intent = getIntent();
        taskDetail = (TaskDetail) intent.getSerializableExtra("taskdetail");
        // Status 1 is the only value that leaves the pass/reject buttons visible; INVISIBLE keeps
        // the area's space in the layout, where GONE would remove it.
        if(taskDetail.getTaskdetailstatus()!=1){
            passarea.setVisibility(View.INVISIBLE);
        }
        // Listeners are set before getData, so they are in place by the time show() installs the
        // adapter.
        gv.setListener(this);
        gv.setItemClickListener(this);
        getData();
    }

    //获取图片数据
    private void getData() {
        RowPieceDetailInterface api = new RowPieceDetailInterface();
        // Request arguments are the detail's user id, a constant 1, the "taskid" extra (0 when
        // absent) and the detail id.
        new WebService<List<PictureDetails>>(this, api, taskDetail.getUserid(),1,intent.getIntExtra("taskid",0),taskDetail.getTaskdetailid()) {
            @Override
            public void onComplete(List<PictureDetails> pictureDetaillist) {
                pictureDetails = pictureDetaillist;
                // A null result counts as zero pages, so the index total is 0 and show() falls
                // back to the placeholder.
                index.setTotal(pictureDetails == null ? 0 : pictureDetails.size());
                show();
            }
        }.getWebData();
    }


    @OnClick({R.id.dopass, R.id.dontpass})
    public void onClick(View view) {
        // Reject maps to status 3 and pass to status 4; the same value chooses the dialog text and
        // is later sent to the server.
        switch (view.getId()) {
            case R.id.dontpass:
                createAlertDialog(3);
                break;
            case R.id.dopass:
                createAlertDialog(4);

                break;
        }
    }


    /**
     * 开启MessageDialog
     */
    public void createAlertDialog(final int status) {
        // Nothing is sent until the user confirms; onConfirm forwards the captured status
        // unchanged.
        MessageDialog dialog = new MessageDialog(mContext) {
            @Override
            public void onConfirm() {
                aduitTask(status);
            }
        };
        // Only 3 and 4 have dialog text; any other status builds the dialog without showing it.
        if (status == 4)
            dialog.show("确定通过审核通过吗", "此经理的排片凭证将通过您的审核");
        if(status==3)
            dialog.show("确定拒绝排片凭证吗", "此经理的排片凭证不会通过您的审核");
    }

    private void aduitTask(int status) {
        AuditPassInterface api = new AuditPassInterface();
        // Sends the signed-in user's id from the base activity, the detail id and the chosen
        // status.
        new WebService<Integer>(this, api, mUser.getUserid(),taskDetail.getTaskdetailid(),status) {
            @Override
            public void onComplete(Integer result) {
                // Only a result of 1 counts as success; null or any other value leaves the screen
                // open with no message.
                if (result != null && result == 1){
                    ToastDialog.show(mContext,"已提交");
                    finish();
                }
            }
        }.getWebData();
    }




    private void show() {
        //判断是否有图片
        if (pictureDetails == null || pictureDetails.size() == 0) {
            mLlNoImg.setVisibility(View.VISIBLE);
            gv.setVisibility(View.GONE);
        } else {
            mLlNoImg.setVisibility(View.GONE);
            gv.setVisibility(View.VISIBLE);

            WaitFilmUnfinishAdapter adapter = new WaitFilmUnfinishAdapter(pictureDetails, this);
            gv.setAdapter(adapter);
        }

    }


    //GalleryView 翻页回调
    @Override
    public void getCurrentPage(int position) {
        // Keeps the index display and mPosition in step; ItemClick depends on mPosition.
        index.setIndex(position);
        mPosition = position;
    }

    @Override
    public void ItemClick(int position) {
        // The image list comes from the page last reported by getCurrentPage, not from the click's
        // position argument.
        List<String> imgs = pictureDetails.get(mPosition).getImgs();
        if (imgs != null && imgs.size() > 0) {
            Intent intent = new Intent();
            intent.setClass(this, PhotoActivity.class);
            // The "urls" extra is passed as a String array; nothing starts when the list is null
            // or empty.
            String[] url = imgs.toArray(new String[imgs.size()]);
            intent.putExtra("urls", url);
            startActivity(intent);
        }

    }
}
