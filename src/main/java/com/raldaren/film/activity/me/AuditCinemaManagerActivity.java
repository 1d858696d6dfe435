/*
 * Lets a user pick photos and submit them to certify a cinema. imgPaths backs the gallery: String
 * entries are picked image paths and the Integer entry is the add-photo tile. On start the current
 * certification state is fetched; state 4 hides the upload button and blocks adding photos.
 * Submitting uploads the String paths first, then sends the returned file names in a second
 * request and closes on success.
 */
package com.raldaren.film.activity.me;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.async.UploadFile;
import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.adapter.GalleryAdapter;
import com.raldaren.film.custom.GalleryView;
import com.raldaren.film.dialog.BottomDialog;
import com.raldaren.film.utils.PhotoUtil;
import com.raldaren.film.webintenface.FileUploadWebInterface;
import com.raldaren.film.webintenface.cinemamanager.AuditCinemaManagerWebInterface;
import com.raldaren.film.webintenface.film.UserCertStateWebInterface;

import java.util.ArrayList;
import java.util.List;

public class AuditCinemaManagerActivity extends NavBaseActivity {
    @BindView(R.id.gv)
    GalleryView gv;
    @BindView(R.id.ivUpLoadPic)
    ImageView ivUpLoadPic;
    @BindView(R.id.activity_audit_cinema_manager)
    LinearLayout activityAuditCinemaManager;
    /**
     * Mixed list of path Strings and the add-photo tile as an Integer drawable id; the code tells
     * them apart with instanceof.
     */
    private List<Object> imgPaths = new ArrayList<>();
    private BottomDialog bottomDialog;
    private GalleryAdapter adapter;
    /**
     * Stays 0 until getData's response arrives, so picking photos is allowed until then.
     */
    private int mCertState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the flag is already false while the base class's
        // onCreate runs.
        needSwipeBack = false;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_cinema_manager);
        ButterKnife.bind(this);
        setTitle("认证影城");
        initView();
        show();
        getData();
    }

    private void show() {
        adapter = new GalleryAdapter(imgPaths, this, false) {
            @Override
            public void showPop() {
                if(mCertState == 4){
                    showToast("认证资料正在审核");
                    return;
                }
                // The chosen item index goes to PhotoUtil.selectPhoto along with imgPaths; the
                // outcome comes back through onActivityResult.
                bottomDialog = new BottomDialog(AuditCinemaManagerActivity.this) {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    public void onItemClick(int number) {
                        bottomDialog.cancel();
                        PhotoUtil.selectPhoto(AuditCinemaManagerActivity.this, number, imgPaths);
                    }
                };

                bottomDialog.showDialog(AuditCinemaManagerActivity.this, "从手机相册中选择", "拍一张");
            }

            @Override
            public void del(int possition) {
                imgPaths.remove(possition);
                // After a removal, if exactly nine entries remain and the ninth is a path, the
                // add-photo tile is appended again; for example ten paths minus one leaves nine,
                // so the tile returns as the tenth entry.
                if (imgPaths.size() == 9 && imgPaths.get(8) instanceof String)
                    imgPaths.add(R.drawable.row_piece_upload_photo);
                gv.refresh();
            }
        };
        gv.setAdapter(adapter);

    }

    private void getData() {
        UserCertStateWebInterface webInterface = new UserCertStateWebInterface();
        new WebService<Integer>(this, webInterface, mUser.getUserid(), mUser.getUsertype()) {
            @Override
            public void onComplete(Integer obj) {
                mCertState = obj;
                // Codes 1 to 4 each set a status label; any other code leaves the label unchanged.
                // Setting the adapter again redraws the gallery with the label.
                switch (obj) {
                    case 1:
                        adapter.setInfo("已认证");
                        break;
                    case 2:
                        adapter.setInfo("认证失败");
                        break;
                    case 3:
                        adapter.setInfo("暂停使用");
                        break;
                    case 4:
                        //认证中
                        ivUpLoadPic.setVisibility(View.INVISIBLE);
                        adapter.setInfo("认证中");
                        break;
                }
                gv.setAdapter(adapter);
            }
        }.getWebData();
    }

    private void initView() {
        imgPaths.add(R.drawable.row_piece_upload_photo);
    }

    @OnClick(R.id.ivUpLoadPic)
    public void onClick() {
        // Only String entries count, so a list holding just the add-photo tile gives an empty
        // result and the toast.
        List<String> fileNames = getImageFiles();
        if (fileNames == null || fileNames.size() == 0) {
            showToast("未上传认证图片，请先上传图片进行认证");
            return;
        }
        //文件上传
        FileUploadWebInterface fileUploadWebInterface = new FileUploadWebInterface();
        new UploadFile(this, fileUploadWebInterface) {
            @Override
            public void selectPath(List<String[]> attachIds) {
                List<String> filenames = UploadFile.getImgNames(attachIds);
                auditCinemaManager(filenames);
            }
        }.upload(fileNames);
    }

    @Nullable
    private List<String> getImageFiles() {
        // imgPaths is assigned at its declaration and never reassigned in this class, so the list
        // branch is the one taken here.
        if (imgPaths != null) {
            List<String> strings = new ArrayList<>();
            for (Object path : imgPaths) {
                if (path instanceof String)
                    strings.add((String) path);
            }
            return strings;
        }
        return null;
    }

    private void auditCinemaManager(List<String> filenames) {
        AuditCinemaManagerWebInterface auditCinemaManagerWebInterface = new AuditCinemaManagerWebInterface();
        // The three zeros and the empty string are sent as given, along with the file names. Only
        // a result of 1 shows the success message and closes; any other result leaves the screen
        // open.
        new WebService<Integer>(this, auditCinemaManagerWebInterface, mUser.getUserid(), mUser.getUsertype(), 0, 0, 0, "", filenames) {
            @Override
            public void onComplete(Integer obj) {
                if (obj == 1) {
                    showToast("上传认证信息成功等待审核");
                    finish();
                }
            }
        }.getWebData();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result changes nothing; otherwise PhotoUtil.onResult works on imgPaths and
        // the gallery is refreshed to show any change.
        if (resultCode != RESULT_OK) return;
        PhotoUtil.onResult(requestCode, data, imgPaths);
        gv.refresh();
    }
}
