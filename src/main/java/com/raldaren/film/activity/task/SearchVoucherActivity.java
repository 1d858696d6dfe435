package com.raldaren.film.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.image.PhotoActivity;
import com.raldaren.film.adapter.WaitFilmUnfinishAdapter;
import com.raldaren.film.custom.GalleryView;
import com.raldaren.film.entity.PictureDetails;
import com.raldaren.film.entity.Task;
import com.raldaren.film.webintenface.task.RowPieceDetailInterface;
import com.raldaren.film.widget.GalleryIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看排片凭证
 *
 */
public class SearchVoucherActivity extends NavBaseActivity implements GalleryView.onPageChangedListener, GalleryView.onItemClickListener {


    /**
     * Gallery that reports page changes and item clicks back to this activity.
     */
    @BindView(R.id.gv)
    GalleryView		    gv;																// 画廊

    @BindView(R.id.index)
    GalleryIndex		index;															// 画廊索引
    @BindView(R.id.llIndexView)
    LinearLayout		llIndexView;
    @BindView(R.id.ll_noimg)
    LinearLayout        mLlNoImg;                                                       // 没有图片时候显示

    /**
     * Updated by getCurrentPage; stays 0 until the first page change is reported.
     */
    private int             mPosition;                                                      //当前点击的哪个图片
    private Task            mTask;                                                          //任务信息
    private List<PictureDetails> pictureDetails = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_voucher);
        setTitle("排片详情");
        ButterKnife.bind(this);
        // The "task" extra is required, because getData reads its ids without a null check.
        mTask = (Task) getIntent().getSerializableExtra("task");
        gv.setListener(this);
        gv.setItemClickListener(this);
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        RowPieceDetailInterface rowPieceDetail = new RowPieceDetailInterface();
        // Request arguments in order: user id, user type, task id, task detail id.
        new WebService<List<PictureDetails>>(this, rowPieceDetail,
                new Object[] { mUser.getUserid(), mUser.getUsertype(),mTask.getTaskid(),mTask.getTaskdetailid() }) {

            @Override
            public void onComplete(List<PictureDetails> list) {
                pictureDetails = list;
                // A null list counts as zero pictures for the index.
                index.setTotal(pictureDetails == null ? 0 : pictureDetails.size());
                show();
            }
        }.getWebData();
    }
    /**
     * 显示数据
     */
    private void show() {
        // Shows the empty-state layout when the list is null or empty, and otherwise the gallery
        // with a fresh adapter.
        if (pictureDetails==null||pictureDetails.size()==0){
            mLlNoImg.setVisibility(View.VISIBLE);
            gv.setVisibility(View.GONE);
        }else {
            mLlNoImg.setVisibility(View.GONE);
            gv.setVisibility(View.VISIBLE);
            WaitFilmUnfinishAdapter adapter = new WaitFilmUnfinishAdapter(pictureDetails, this);
            gv.setAdapter(adapter);
        }
    }

    @Override
    public void getCurrentPage(int position) {
        index.setIndex(position);
        this.mPosition = position;
    }

    /**
     * 画廊界面的点击监听
     * 1.当前点击了第几张图片
     */
    @Override
    public void ItemClick(int position) {
        // Takes the images of the page last reported by getCurrentPage. The list is only opened
        // when that page has at least one image URL.
        List<String> imgs = pictureDetails.get(mPosition).getImgs();
        if (imgs!=null&&imgs.size()>0){
            Intent intent=new Intent();
            intent.setClass(this, PhotoActivity.class);
            // PhotoActivity receives the URLs as a String array under "urls".
            intent.putExtra("urls",imgs.toArray(new String[imgs.size()]));
            startActivity(intent);
        }
    }
}
