/*
 * Lets the user pick credential images, upload them and submit them for audit. `imgPaths` mixes
 * `String` image paths with an `Integer` drawable id that acts as the "add photo" slot, and the
 * gallery adapter renders both. On start the screen shows that slot and asks the server for the
 * certification state; state 4 hides the upload button and blocks new picks. Picking goes through
 * `BottomDialog` and `PhotoUtil`, whose results land in `imgPaths` via `onActivityResult`. Tapping
 * upload collects the `String` entries, uploads them with `UploadFile`, passes the returned names
 * to `auditFilm`, and closes the screen when the server answers 1.
 */
package com.raldaren.film.activity.me;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.raldaren.film.webintenface.film.AuditFilmWebInterface;
import com.raldaren.film.webintenface.film.UserCertStateWebInterface;

import java.util.ArrayList;
import java.util.List;

public class DataAuditActivity extends NavBaseActivity {

    /**
     * Last certification state from the server; it stays 0 until `getData` answers, and 4 blocks
     * further picking in `showPop`.
     */
    private int mCertState;
    @BindView(R.id.gv)
    GalleryView gv;
    @BindView(R.id.main_content)
    LinearLayout mainContent;
    @BindView(R.id.ivUpLoadPic)
    ImageView ivUpLoadPic;
    /**
     * Entries are either `String` file paths of chosen images or the `Integer` placeholder
     * drawable id added by `initView`.
     */
    private List<Object> imgPaths = new ArrayList<>();
    private GalleryAdapter adapter;
    private BottomDialog bottomDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        needSwipeBack = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_audit);
        ButterKnife.bind(this);
        setLeftIcon(R.drawable.back_selector);
        setTitle("资料审核");
        initView();
        show();
        getData();
        String.valueOf(Double.valueOf(1.0));
    }

    private void show() {
        adapter = new GalleryAdapter(imgPaths, this, true) {

            @Override
            public void del(int position) {
                // After removal, if exactly nine entries remain and the ninth is an image path,
                // the list ends without a placeholder, so the placeholder is appended as a tenth
                // entry.
                imgPaths.remove(position);
                if (imgPaths.size() == 9 && imgPaths.get(8) instanceof String) {
                    imgPaths.add(R.drawable.row_piece_upload_photo);
                }
                gv.refresh();
            }

            @Override
            public void showPop() {
                // While the state is 4 (under review), the picker is refused with a toast instead
                // of opening.
                if (mCertState == 4) {
                    showToast("认证资料正在审核");
                } else {
                    bottomDialog = new BottomDialog(DataAuditActivity.this) {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        @Override
                        public void onItemClick(int position) {
                            // The dialog closes first, then the tapped index is passed to
                            // `PhotoUtil` along with `imgPaths`; index 0 is the album entry and 1
                            // is the camera entry, following the array order below.
                            bottomDialog.cancel();
                            PhotoUtil.selectPhoto(DataAuditActivity.this, position, imgPaths);
                        }
                    };
                    bottomDialog.showDialog(DataAuditActivity.this, new String[]{"从手机相册中选择", "拍一张"});
                }
            }
        };
        gv.setAdapter(adapter);
    }

    private void getData() {
        UserCertStateWebInterface webinface = new UserCertStateWebInterface();
        new WebService<Integer>(this, webinface, new Object[]{mUser.getUserid(), mUser.getUsertype()}) {
            @Override
            public void onComplete(Integer datas) {
                mCertState = datas;
                // Codes 1 to 4 each set a status label on the adapter; any other value leaves the
                // label unset. Code 4 also hides the upload button.
                switch (datas) {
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
                        ivUpLoadPic.setVisibility(View.INVISIBLE);
                        adapter.setInfo("认证中");
                        break;
                }
                // The adapter is set on the gallery again so the label just set is displayed.
                gv.setAdapter(adapter);
            }
        }.getWebData();

    }

    private void initView() {
        // The placeholder is stored as an `Integer` so `getImageFiles` and `del` can tell it apart
        // from image paths.
        imgPaths.add(R.drawable.row_piece_upload_photo);
    }

    @OnClick(R.id.ivUpLoadPic)
    public void onClick() {
        // Only chosen image paths are uploaded; if none exist, a toast is shown and nothing is
        // sent.
        List<String> strings = getImageFiles();
        if (strings == null || strings.size() == 0) {
            showToast("未上传认证图片，请先上传图片进行认证");
            return;
        }
        FileUploadWebInterface webinface = new FileUploadWebInterface();
        new UploadFile(this, webinface) {
            @Override
            public void selectPath(List<String[]> paths) {
                // `UploadFile` reports the uploaded paths; their names are extracted and sent to
                // the audit request.
                List<String> names = UploadFile.getImgNames(paths);
                auditFilm(names);
            }
        }.upload(strings);
    }

    private void auditFilm(List<String> names) {
        AuditFilmWebInterface webinface = new AuditFilmWebInterface();

        new WebService<Integer>(this, webinface, new Object[]{mUser.getUserid(), names}) {

            @Override
            public void onComplete(Integer datas) {
                // Only a result of 1 counts as success; any other value leaves the screen open
                // without a message.
                if (datas == 1) {
                    showToast("上传认证信息成功等待审核");
                    finish();
                }
            }
        }.getWebData();
    }

    private List<String> getImageFiles() {
        if (imgPaths != null) {
            List<String> imagePaths = new ArrayList<>();
            // The `Integer` placeholder is skipped, so the result holds only image paths, in
            // gallery order.
            for (Object o : imgPaths) {
                if (o instanceof String) {
                    imagePaths.add((String) o);
                }
            }
            return imagePaths;
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; otherwise `PhotoUtil` gets the request code and
        // `imgPaths`, and the gallery is refreshed to show any change.
        if (resultCode == RESULT_OK) {
            PhotoUtil.onResult(requestCode, data, imgPaths);
            gv.refresh();
        }
    }
}
