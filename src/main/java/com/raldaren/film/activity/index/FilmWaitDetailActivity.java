/*
 * Shows the photos reported for one schedule task detail and, for a detail whose status is 1, lets
 * the user pass or reject it. onCreate reads the TaskDetail and Task extras, picks one of two
 * layouts, wires the gallery callbacks, loads the manager's avatar into the nav bar and starts
 * getData. getData's onComplete stores the fetched PictureDetails list, resets the GalleryIndex
 * and calls show, which chooses between the placeholder panel and the gallery. Page changes update
 * mPosition, which ItemClick uses to open the current page's images in PhotoActivity.
 */
package com.raldaren.film.activity.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.image.PhotoActivity;
import com.raldaren.v2.account.Session;
import com.raldaren.film.adapter.WaitFilmUnfinishAdapter;
import com.raldaren.film.custom.GalleryView;
import com.raldaren.film.dialog.PassDialog;
import com.raldaren.film.entity.PictureDetails;
import com.raldaren.film.entity.Task;
import com.raldaren.film.entity.TaskDetail;
import com.raldaren.film.utils.HeadImgTool;
import com.raldaren.film.webintenface.task.AuditPassInterface;
import com.raldaren.film.webintenface.task.RowPieceDetailInterface;
import com.raldaren.film.widget.GalleryIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * 排片详情
 */
public class FilmWaitDetailActivity extends NavBaseActivity implements GalleryView.onPageChangedListener, GalleryView.onItemClickListener {

    @Bind(R.id.gv)
    GalleryView gv;
    @Bind(R.id.index)
    GalleryIndex index;
    @Bind(R.id.llIndexView)
    LinearLayout llIndexView;


    private TaskDetail taskDetail;
    private List<PictureDetails> pictureDetails = new ArrayList<>();
    private boolean isStartActivity = true;
    private int mPosition;//当前相片位置
    @Bind(R.id.ll_noimg)
    RelativeLayout mLlNoImg;
    @Bind(R.id.iv_noimg)
    ImageView mIvNoImg;
    @Bind(R.id.tv_noimg)
    TextView mTvNoImg;
    private Task mTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        needSwipeBack = false;
        super.onCreate(savedInstanceState);
        // Both extras must be present: taskDetail is dereferenced right away, and mTask is read
        // later in getData.
        taskDetail = (TaskDetail) getIntent().getSerializableExtra("taskDetail");
        mTask = (Task) getIntent().getSerializableExtra("task");
        // Status 1 gets the layout with the review button and any other status gets the plain one;
        // status 0 also shows the page index.
        if (taskDetail.getTaskdetailstatus() != 1) {
            setContentView(R.layout.activity_film_wait_detail);
            ButterKnife.bind(this);

            if (taskDetail.getTaskdetailstatus() == 0) {
                index.setVisibility(View.VISIBLE);
            }
            if (pictureDetails.size() > 1) {
                llIndexView.setVisibility(View.VISIBLE);
            }
        } else {
            setContentView(R.layout.activity_film_wait_detail_hasfinish);
            // Binds the same six fields as the other layout, so this layout must contain all of
            // them too, including the gallery and placeholder views used below.
            ButterKnife.bind(this);
            final ImageView ivOk = (ImageView) findViewById(R.id.ivOk);
            ivOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm sends status 4 and reject sends status 3. The button is disabled
                    // first, so a second tap cannot start another request before the response
                    // arrives.
                    new PassDialog(FilmWaitDetailActivity.this) {
                        @Override
                        public void confirm() {
                            Toast.makeText(FilmWaitDetailActivity.this, "通过审核", Toast.LENGTH_SHORT).show();
                            ivOk.setEnabled(false);
                            CommitPassData(ivOk, 4);

                        }

                        @Override
                        public void noConfirm() {
                            Toast.makeText(FilmWaitDetailActivity.this, "不通过审核", Toast.LENGTH_SHORT).show();
                            ivOk.setEnabled(false);
                            CommitPassData(ivOk, 3);
                        }
                    }.show();
                }
            });

        }
        gv.setListener(this);
        gv.setItemClickListener(this);
        loadCinemaManagerHead();
        setTitle("排片详情");
        getData();

        setShadow();
    }

    /*
    * 设置阴影
    * */
    private void setShadow() {
        // SDK_INT greater than LOLLIPOP means API 22 and up, so on 21 and below no shadow is set.
        // Elevation is 10 dp turned into pixels; for example, density 3.0 gives 30 px.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //阴影
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            mLlNoImg.setElevation(10 * outMetrics.density);
            //创建一个轮廓
            ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        // The outline covers the full view bounds, so the whole rectangle casts
                        // the shadow.
                        outline.setRect(0, 0, view.getWidth(), view.getHeight());
                    }
                }
            };
            //设置轮廓
            mLlNoImg.setOutlineProvider(viewOutlineProvider);
        }
    }

    private void loadCinemaManagerHead() {
        // A null or empty head image URL goes straight to the default icon. Otherwise the image
        // loads asynchronously and is rounded before it becomes the nav bar's right bitmap, and a
        // failed load also falls back to the default icon.
        if (taskDetail.getHeadimg() != null && !taskDetail.getHeadimg().equals("")) {
            //加载头像
            new HeadImgTool() {
                @Override
                public void onComplete(Bitmap bm) {
                    bm = ImageTools.toRoundBitmap(bm);
                    setRightBitmap(bm);
                }

                @Override
                public void onFailed() {
                    setRightIcon(R.drawable.welcome_head);
                }
            }.loadHeadImage(this, taskDetail.getHeadimg());

        } else {
            //影院经理没有头像就设置默认头像
            setRightIcon(R.drawable.welcome_head);
        }
    }

    private void CommitPassData(final ImageView ivOk, final int status) {
        AuditPassInterface _Interface = new AuditPassInterface();
        // Sends the user id, the task detail id and the chosen status. On completion the button is
        // enabled again, a toast appears only for status 4, and the screen closes.
        new WebService<Integer>(this, _Interface, new Object[]{Session.getInstance().getUser().getUserid(), taskDetail.getTaskdetailid(), status}) {
            @Override
            public void onComplete(Integer result) {
                ivOk.setEnabled(true);
                if (status == 4)
                    Toast.makeText(FilmWaitDetailActivity.this, "审核通过", Toast.LENGTH_SHORT).show();
                finish();
            }
        }.getWebData();
    }


    /**
     * 获取排片详情
     */
    private void getData() {
        RowPieceDetailInterface _Interface = new RowPieceDetailInterface();
        // mUser comes from the base activity. A null result gives an index total of 0 and, in
        // show, the empty placeholder.
        new WebService<List<PictureDetails>>(this, _Interface, new Object[]{mUser.getUserid(), mUser.getUsertype(), mTask.getTaskid(), taskDetail.getTaskdetailid()}) {
            @Override
            public void onComplete(List<PictureDetails> result) {
                pictureDetails = result;
                index.setTotal(pictureDetails == null ? 0 : pictureDetails.size());
                index.setIndex(0);
                show();
            }
        }.getWebData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only the first focus change passes through to super and resets the index to page 0 with
        // the current count. Later focus changes are consumed without calling super.
        if (isStartActivity) {
            super.onWindowFocusChanged(hasFocus);
            isStartActivity = false;
            index.setTotal(pictureDetails == null ? 0 : pictureDetails.size());
            index.setIndex(0);
        }
    }

    private void show() {
        // isError is checked before the list, so a detail marked as an error shows the unfinished
        // text and image even when pictures came back. The empty case keeps the placeholder's text
        // and image from the layout.
        if (taskDetail.isError()) {//区别是没有完成还是没有图片
            mLlNoImg.setVisibility(View.VISIBLE);
            gv.setVisibility(View.INVISIBLE);//占着位置不显示
            mTvNoImg.setText("排片任务未完成");
            mIvNoImg.setImageResource(R.drawable.row_piece_unfinished);
        } else if (pictureDetails == null || pictureDetails.size() == 0) {
            mLlNoImg.setVisibility(View.VISIBLE);
            gv.setVisibility(View.INVISIBLE);//占着位置不显示
        } else {
            mLlNoImg.setVisibility(View.INVISIBLE);
            gv.setVisibility(View.VISIBLE);
            WaitFilmUnfinishAdapter adapter = new WaitFilmUnfinishAdapter(pictureDetails, this);
            gv.setAdapter(adapter);
        }
    }

    @Override
    public void getCurrentPage(int postion) {
        index.setIndex(postion);
        mPosition = postion;
    }

    @Override
    public void ItemClick(int position) {
        //图片点击后的动作，跳转到大图展示界面
        List<String> paths = pictureDetails.get(mPosition).getImgs();
        if (paths != null && paths.size() > 0) {
            Intent intent = new Intent();
            intent.setClass(this, PhotoActivity.class);
            String[] urls = paths.toArray(new String[paths.size()]);
            intent.putExtra("urls", urls);
            startActivity(intent);
        }
    }
}
