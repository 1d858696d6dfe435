/*
 * Shows the proof images for one task, one set per date, and lets the user add or delete images,
 * upload them for the selected date and then submit the whole task for audit. onCreate reads the
 * task from the intent, builds the gallery and asks the server for audit info, and the answer
 * fills the date selector and the image list. The gallery shows imgPaths, which mixes String image
 * paths with the camera drawable id that acts as the add slot. Committing opens a confirmation
 * screen, and only its OK result triggers the upload followed by the voucher call; audit() is a
 * separate final submission.
 */
package com.raldaren.film.activity.task;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import com.raldaren.emilibrary.async.UploadFile;
import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.vague.InputActivity;
import com.raldaren.film.adapter.task.GalleryUploadAdapter;
import com.raldaren.film.custom.DataSelectedView;
import com.raldaren.film.custom.GalleryView;
import com.raldaren.film.dialog.BottomDialog;
import com.raldaren.film.entity.AuditInfo;
import com.raldaren.film.entity.Task;
import com.raldaren.film.qcl.BlurBehind;
import com.raldaren.film.qcl.OnBlurCompleteListener;
import com.raldaren.film.utils.PhotoUtil;
import com.raldaren.film.webintenface.FileUploadWebInterface;
import com.raldaren.film.webintenface.cinemamanager.AuditCinemaManagerWebInterface;
import com.raldaren.film.webintenface.task.CommitTaskInterface;
import com.raldaren.film.webintenface.task.GetTaskCertListInterface;

import java.util.ArrayList;
import java.util.List;

public class CinemaManagerUploadActivity extends NavBaseActivity implements GalleryView.onPageChangedListener {
    /**
     * Holds one label per audit data entry in the same order, so mSelectedDate indexes both this
     * list and the audit data.
     */
    private List<String> dataList = new ArrayList<>(); // 用于存放时间的集合
    /**
     * Holds String paths or URLs plus an Integer drawable id for the add slot; getImageFiles keeps
     * only the Strings, so the placeholder is never uploaded.
     */
    private List<Object> imgPaths = new ArrayList<>();     //图片组路径
    private DisplayMetrics outMetrics;
    private Task mTask;
    private Button ivUpLoadPic;
    private LinearLayout llDate;
    private AuditInfo mAuditInfo;   //审核信息
    private DataSelectedView dataSelectedView;
    private GalleryUploadAdapter adapter;
    GalleryView gv;
    Button ivUpLoad;
    private int mPosition; //当前显示的第几张图片
    private int mSelectedDate; //显示第几级日期
    private BottomDialog bottomDialog;
    /**
     * mImgNames and mDate carry the commit's values across the confirmation activity until
     * onActivityResult uploads them.
     */
    private List<String> mImgNames;
    private String mDate; //排片的日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cinema_mamager_upload);
        outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        gv = findViewById(R.id.gv);
        ivUpLoadPic = findViewById(R.id.ivUpLoadPic);
        llDate = findViewById(R.id.ll_date);
        ivUpLoad = findViewById(R.id.iv_up_load);
        // Every server call below reads ids from this task without a null check, so the intent
        // must carry it under "task".
        mTask = (Task) getIntent().getSerializableExtra("task");
        setTitle("排片详情");
        gv.setListener(this);
        // Runs before the fetch so the gallery shows a lone add slot until the server answers.
        initView();
        getTaskCert();
    }

    //初始化数据
    private void initView() {
        imgPaths.add(R.drawable.paipian_photo_camera);
        show();
        ivUpLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dataList stays empty until audit info with data arrives, so the button does
                // nothing before that.
                if (dataList.size() > 0)
                    commit(dataList.get(mSelectedDate));
            }
        });
        ivUpLoadPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audit(v);
            }
        });
    }

    /**
     * 提交审核
     */
    public void audit(View v) {
        // Still null until getTaskCert completes, or when the server returned nothing.
        if (mAuditInfo == null) {
            return;
        }
        if (!mAuditInfo.canAudit()) {
            showToast("请先上传全部排片凭证");
            return;
        }
        CommitTaskInterface ctli = new CommitTaskInterface();
        // Arguments are user id, user type, task id and task detail id; a result of 1 means
        // accepted, and any other value shows the failure toast.
        new WebService<Integer>(this, ctli, new Object[]{mUser.getUserid(), mUser.getUsertype(),
                mTask.getTaskid(), mTask.getTaskdetailid()}) {
            @Override
            public void onComplete(Integer integer) {
                if (integer == 1) {
                    showToast("任务已提交审核");
                    finish();
                } else {
                    showToast("提交审核失败");
                }
            }
        }.getWebData();
    }

    //获取服务器提供的排片凭证
    private void getTaskCert() {
        GetTaskCertListInterface gtcli = new GetTaskCertListInterface();
        new WebService<AuditInfo>(this, gtcli, new Object[]{mUser.getUserid(), mUser.getUsertype(),
                mTask.getTaskid()}) {
            @Override
            public void onComplete(AuditInfo auditInfo) {
                // The result is stored even when it is null; setImagePaths then returns early and
                // keeps the current list.
                mAuditInfo = auditInfo;
                setImagePaths();
                // Runs once per fetch and appends to dataList, so the selector is built only when
                // there is at least one date.
                if (auditInfo != null && auditInfo.getData() != null && auditInfo.getData().size() > 0) {
                    addView(auditInfo);
                }
            }
        }.getWebData();
    }

    //设置图片路径
    private void setImagePaths() {
        if (mAuditInfo == null || mAuditInfo.getData() == null || mAuditInfo.getData().size() == 0)
            return;
        // Replaces the whole list, so images picked locally but not uploaded are dropped when the
        // date changes.
        imgPaths.clear();
        if (mAuditInfo.getData().get(mSelectedDate).getImglist() != null) {
            imgPaths.addAll(mAuditInfo.getData().get(mSelectedDate).getImglist());
            // Caps the gallery at 9 images: 5 server images give 6 items with an add slot, while 9
            // give 9 items and no slot.
            if (mAuditInfo.getData().get(mSelectedDate).getImglist().size() < 9) //少于9个，再加一个图片框
                imgPaths.add(R.drawable.paipian_photo_camera);
        } else
            imgPaths.add(R.drawable.paipian_photo_camera);
        show();
    }

    private void addView(AuditInfo auditInfo) {
        for (int i = 0; i < auditInfo.getData().size(); i++) {
            dataList.add(auditInfo.getSelectDate(i));
        }
        dataSelectedView = new DataSelectedView(this, dataList) {
            @Override
            public void onDateSelected(int position) {
                mSelectedDate = position;
                // Goes back to the first page before reloading, since the new date may have fewer
                // images than the current page index.
                gv.setPosition(0); // 切换日期时，重置图片为第1页
                setImagePaths();
            }
        };
        llDate.addView(dataSelectedView);
    }

    /**
     * 提交
     */
    public void commit(final String date) {
        mDate = date;
        // Stored in a field because the upload happens later, in onActivityResult.
        mImgNames = getImageFiles();
        if (mImgNames == null || mImgNames.size() == 0) {
            showToast("未上传排片凭证，请先选择排片凭证");
            return;
        }
        // The blur finishes before the confirmation screen opens; request code 100 keeps its
        // result apart from photo picker results.
        BlurBehind.getInstance().execute(this, new OnBlurCompleteListener() {
            @Override
            public void onBlurComplete() {
                Intent intent = new Intent(CinemaManagerUploadActivity.this, InputActivity.class);
                intent.putExtra("title", "提交排片凭证");
                intent.putExtra("content", "凭证日期:" + date);
                intent.putExtra("input", false);  //输入框不可输入
                // The result comes back in onActivityResult, which uploads mImgNames for mDate.
                startActivityForResult(intent, 100);
            }
        });

    }

    /**
     * 上传照片
     */
    private void uploadImg(final String date) {
        FileUploadWebInterface fuwi = new FileUploadWebInterface();
        new UploadFile(this, fuwi) {
            @Override
            public void selectPath(List<String[]> strings) {
                // Names returned by the upload are sent together with the date captured when
                // commit ran.
                commitVoucher(UploadFile.getImgNames(strings), date);//上传成功,获取图片名称
            }
        }.upload(changeRoute(mImgNames));
    }

    //把网络图片地址转换为本地路径
    private List<String> changeRoute(List<String> creditimages) {
        List<String> list = new ArrayList<>(); // 用来存储转换为真实路径的集合
        if (creditimages != null && creditimages.size() > 0) {
            for (String creditimage : creditimages) {
                // Entries starting with http are resolved to a local path through ImageTools; any
                // other entry is passed through as already local.
                if (creditimage.startsWith("http"))
                    list.add(ImageTools.getImgPath(this, creditimage));
                else
                    list.add(creditimage);
            }
        }
        return list;
    }

    /**
     * 获取审核材料图片
     */
    private List<String> getImageFiles() {
        // Stays null only when imgPaths is null, which commit also treats as having no images.
        List<String> mImgNames = null;
        if (imgPaths != null) {
            mImgNames = new ArrayList<>();
            for (Object obj : imgPaths) {
                if (obj instanceof String) {
                    mImgNames.add((String) obj);
                }
            }
        }
        return mImgNames;
    }

    private void commitVoucher(List<String> creditimages, String date) {
        AuditCinemaManagerWebInterface acmwi = new AuditCinemaManagerWebInterface();
        // Arguments are user id, user type, a constant 1, task id, task detail id, the date and
        // the uploaded image names.
        new WebService<Integer>(this, acmwi, new Object[]{mUser.getUserid(), mUser.getUsertype(),
                1, mTask.getTaskid(), mTask.getTaskdetailid(), date, creditimages}) {
            @Override
            public void onComplete(Integer resultcode) {
                // On success only the cached audit info is updated for this date; the gallery is
                // not reloaded from the server.
                if (resultcode == 1) {
                    showToast("上传认证信息成功等待审核");
                    mAuditInfo.setDateIshave(date);
                }
            }

        }.getWebData();
    }

    private void show() {
        // A new adapter is made on every call over the same imgPaths list, and its callbacks
        // change that list directly before refreshing the gallery.
        adapter = new GalleryUploadAdapter(imgPaths, this) {
            @Override
            public void del(int position) {
                imgPaths.remove(position);
                // After a delete, a list of exactly 8 whose eighth entry is a String means 9 images
                // with no placeholder were reduced by one, so this restores the add slot once the
                // list has room again.
                if (imgPaths.size() == 8) {
                    if (imgPaths.get(7) instanceof String) {
                        imgPaths.add(R.drawable.paipian_photo_camera);
                    }
                }
                gv.refresh();
            }

            @Override
            public void showPop() {
                bottomDialog = new BottomDialog(CinemaManagerUploadActivity.this) {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    public void onItemClick(int position) {
                        bottomDialog.cancel();
                        // The position follows the order of the two options passed to showDialog
                        // below; the chosen image is handled with imgPaths.
                        PhotoUtil.selectPhoto(CinemaManagerUploadActivity.this, position, imgPaths);
                    }
                };
                bottomDialog.showDialog(CinemaManagerUploadActivity.this, new String[]{"从手机相册中选择", "拍一张"});
            }
        };
        gv.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 100 is the confirmation screen, and any other request code is passed to
            // PhotoUtil as a photo result.
            if (requestCode == 100) {
                uploadImg(mDate);
            } else {
                PhotoUtil.onResult(requestCode, data, imgPaths);
                // Redraws the gallery after PhotoUtil has handled the result with imgPaths.
                gv.refresh();
            }
        }
    }

    @Override
    public void getCurrentPage(int position) {
        // Called by the gallery on each page change and keeps the index of the image now shown.
        mPosition = position;
    }

}
