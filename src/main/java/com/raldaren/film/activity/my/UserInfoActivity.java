/*
 * Lets the signed-in user view and edit their profile: nickname, real name, sex, a cinema field
 * shown only for non-zero user types, and a head image. Text fields are edited on a separate input
 * screen opened over a blurred background, and the returned text is written into the views in
 * onActivityResult. A new head image comes from either the photo picker or the camera; its path is
 * kept in mImageFileName and a scaled bitmap in head. Saving uploads a pending image first, then
 * sends every field to the server, and only a result of 1 copies the values into mUser and redraws
 * the screen.
 */
package com.raldaren.film.activity.my;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.async.UploadFile;
import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.custom.ToastDialog;
import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.vague.InputActivity;
import com.raldaren.film.activity.vague.VagueActivity;
import com.raldaren.film.custom.SexSelectView;
import com.raldaren.film.dialog.BottomDialog;
import com.raldaren.film.qcl.BlurBehind;
import com.raldaren.film.qcl.OnBlurCompleteListener;
import com.raldaren.film.utils.FileUtils;
import com.raldaren.film.utils.HeadImgTool;
import com.raldaren.film.webintenface.FileUploadWebInterface;
import com.raldaren.film.webintenface.user.UpdateUserInfoInterface;
import com.zzti.fengongge.imagepicker.PhotoSelectorActivity;
import com.zzti.fengongge.imagepicker.model.PhotoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends NavBaseActivity {


    /**
     * Request codes for the album-or-camera chooser, the photo picker and the camera; the text
     * inputs use the literal codes 100, 101 and 102, which stay distinct from these.
     */
    private final int VAGUE = 70;
    private final int SELECT_IMG = 60;
    private final int TACK_PHOTO = 50;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ssv_sex)
    SexSelectView ssvSex;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    private BottomDialog bottomDialog;
    /**
     * Path of the newly chosen head image, or null when there is none to upload. After a camera
     * request it briefly holds only the file name, and becomes the full cache path once the
     * capture returns.
     */
    private String mImageFileName;
    /**
     * Scaled, unrounded bitmap of the new head, kept so a successful save can store it on mUser.
     */
    private Bitmap head;
    @Bind(R.id.activity_user_info)
    LinearLayout activityUserInfo;
    @Bind(R.id.rlHead)
    RelativeLayout rlHead;
    @Bind(R.id.rl_cinma)
    RelativeLayout mRlCinma;
    @Bind(R.id.tv_cinma)
    TextView mTvCinma;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        // Restores the pending image name, so a camera result that arrives after the activity was
        // recreated can still find its file.
        if (savedInstanceState != null) {
            mImageFileName = savedInstanceState.getString("mImageFileName");
        }
        setTitle("我的资料");
        showUserInfo();
    }

    private void showUserInfo() {
        HeadImgTool.loadHeadImage(this, mUser.getHeadimg(), ivHead);
        tvPhone.setText(mUser.getDn());
        tvNickname.setText(mUser.getNickname());
        tvName.setText(mUser.getName());
        mTvCinma.setText(mUser.getCinema());
        // A user type of 0 hides the cinema row; any other value shows it.
        if (mUser.getUsertype() == 0) {
            mRlCinma.setVisibility(View.GONE);
        } else {
            mRlCinma.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.ivEditHead, R.id.bt_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivEditHead:
                // The blur is computed first, then the chooser opens; it returns position 0 for
                // the album and any other position for the camera.
                BlurBehind.getInstance().execute(this, new OnBlurCompleteListener() {
                    @Override
                    public void onBlurComplete() {
                        Intent intent = new Intent(UserInfoActivity.this, VagueActivity.class);
                        intent.putExtra("values", new String[]{"从手机相册中选择", "拍一张"});
                        startActivityForResult(intent, VAGUE);
                    }
                });
                break;
            case R.id.bt_save:
                // A pending image must be uploaded before the profile update, because the update
                // needs the server's name and URL for it; otherwise a null name is sent and the
                // current head URL is kept.
                if (mImageFileName != null) {
                    commitHead();
                } else {
                    updateUserInfo(null, mUser.getHeadimg());
                }
                break;
        }
    }

    /**
     * 修改用户信息
     */
    private void updateUserInfo(String headName, final String headUrl) {
        UpdateUserInfoInterface webInterface = new UpdateUserInfoInterface();
        // Arguments go in this order: user id, user type, nickname, name, sex string, head name,
        // cinema. They are read from the views rather than mUser, so edits that have not been
        // saved yet are sent.
        new WebService<Integer>(this, webInterface, new Object[]{mUser.getUserid(), mUser.getUsertype(), tvNickname.getText().toString(), tvName.getText().toString(), ssvSex.getSexString(), headName, mTvCinma.getText().toString()}) {
            @Override
            public void onComplete(Integer result) {
                if (result == 1) {
                    ToastDialog.show(UserInfoActivity.this, "修改成功");
                    mUser.setNickname(tvNickname.getText().toString());
                    mUser.setName(tvName.getText().toString());
                    mUser.setSex(ssvSex.getSexString());
                    mUser.setHeadimg(headUrl);
                    // For user type 1, a changed cinema resets the user status to 0. The
                    // comparison has to run before setCinema overwrites the old value.
                    if (mUser.getUsertype() == 1 && !mTvCinma.getText().toString().equals(mUser.getCinema())) {
                        mUser.setUserstatus(0);
                    }
                    mUser.setCinema(mTvCinma.getText().toString());
                    showUserInfo();
                    // head is non-null only when a new image was picked, so an unchanged head
                    // leaves the stored bitmap alone.
                    if (head != null)
                        mUser.setHeadBitmap(head);
                }
            }
        }.getWebData();
    }

    public void commitHead() {
        List<String> imgNames = new ArrayList<>();
        imgNames.add(mImageFileName);
        FileUploadWebInterface webInterface = new FileUploadWebInterface();
        new UploadFile(this, webInterface) {
            @Override
            public void selectPath(List<String[]> paths) {
                // Only the first uploaded entry is used: element 0 is passed as the head name and
                // element 1 as its URL. A null or empty result means the profile update never
                // runs.
                if (paths != null && paths.size() > 0) {
                    updateUserInfo(paths.get(0)[0], paths.get(0)[1]);
                }
            }
        }.upload(imgNames);
    }

    public void nicknameClick(View v) {
        openDialog(tvNickname.getText().toString(), "输入昵称", 101);
    }

    /**
     * The request code decides which view receives the result: 100 is the name, 101 the nickname
     * and 102 the cinema. InputActivity sends the edited value back under "text".
     */
    private void openDialog(final String content, final String title, final int requestCode) {
        BlurBehind.getInstance().execute(this, new OnBlurCompleteListener() {
            @Override
            public void onBlurComplete() {
                Intent intent = new Intent(UserInfoActivity.this, InputActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("content", content);
                startActivityForResult(intent, requestCode);
            }
        });
    }


    public void cinmaClick(View v) {
        openDialog(mTvCinma.getText().toString(), "输入电影院", 102);
    }

    public void nameClick(View v) {
        openDialog(tvName.getText().toString(), "输入用户姓名", 100);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending image name across recreation, so the restore in onCreate can read it.
        outState.putString("mImageFileName", mImageFileName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera capture clears both the pending name and the bitmap, so a later save
        // keeps the existing head.
        if (resultCode != RESULT_OK && requestCode == TACK_PHOTO) {
            mImageFileName = null;
            head = null;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == VAGUE) {
                // -1 means the chooser returned no choice, and then nothing happens.
                int position = data.getIntExtra("position", -1);
                if (position != -1) {
                    if (position == 0) {
                        Intent intent = new Intent(this, PhotoSelectorActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("limit", 1);
                        startActivityForResult(intent, SELECT_IMG);
                    } else {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        mImageFileName = ImageTools.createPhotoFileName();
                        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                        File mTmpFile = new File(FileUtils.getCacheFileDirectory(this), mImageFileName);
                        // Below API 24 a file URI is handed to the camera directly. From API 24
                        // file URIs may not be exposed to other apps, so a MediaStore row whose
                        // DATA column points at the cache file is inserted, and its content URI is
                        // passed instead.
                        if (currentapiVersion < 24) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
                            startActivityForResult(intent, TACK_PHOTO);
                        } else {
                            ContentValues contentValues = new ContentValues(1);
                            contentValues.put(MediaStore.Images.Media.DATA, mTmpFile.getAbsolutePath());
                            Uri uri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(intent, TACK_PHOTO);
                        }
                    }
                }
            } else if (requestCode == 100) {
                String text = data.getStringExtra("text");
                tvName.setText(text);
            } else if (requestCode == 101) {
                String text = data.getStringExtra("text");
                tvNickname.setText(text);
            } else if (requestCode == 102) {
                String text = data.getStringExtra("text");
                mTvCinma.setText(text);
            } else {
                // Reached for picker and camera results. The picker returns a full path, while the
                // camera branch stored only the file name, so the camera branch prefixes it with
                // the cache directory.
                if (requestCode == SELECT_IMG) {
                    List<PhotoModel> models = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                    mImageFileName = models.get(0).getOriginalPath();
                } else {
                    mImageFileName = FileUtils.getCacheFileDirectory(this) + "/" + mImageFileName;
                }
                ScreenTools screenTools = new ScreenTools(this);
                // Scales to a 200 dp square; at a density of 3.0 that is 600 by 600 pixels. A
                // rounded copy is displayed, while head keeps the unrounded bitmap.
                head = ImageTools.scaleBitmap(mImageFileName, (int) (200 * screenTools.getDensity()), (int) (200 * screenTools.getDensity()));
                ivHead.setImageBitmap(ImageTools.toRoundBitmap(head));
            }
        }
    }
}
