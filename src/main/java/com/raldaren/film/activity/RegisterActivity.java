/*
 * Collects a phone number, SMS code, password pair, nickname, optional cinema and optional avatar,
 * and registers a user. An extra passed in "mType" picks the role, which decides whether the
 * cinema row shows and whether a cinema is needed. The avatar path runs from showPop through a
 * chain of activity results, either the gallery picker or the camera, and lands in headPath.
 * doRegister checks the fields in a fixed order and then either registers at once or uploads the
 * avatar first, sending the server path it gets back on to commitRegisterData. The code button
 * starts a Timer whose ticks go through a Handler that counts a shared TIME down and enables the
 * button again at zero.
 */
package com.raldaren.film.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.async.UploadFile;
import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.login.LoginActivity;
import com.raldaren.film.activity.model.Holder;
import com.raldaren.film.activity.model.User;
import com.raldaren.film.activity.setting.PrivacyActivity;
import com.raldaren.film.activity.vague.VagueActivity;
import com.raldaren.film.dialog.BottomDialog;
import com.raldaren.film.qcl.BlurBehind;
import com.raldaren.film.qcl.OnBlurCompleteListener;
import com.raldaren.film.webintenface.FileUploadWebInterface;
import com.raldaren.film.webintenface.user.RegisterWebInterface;
import com.raldaren.film.webintenface.user.SendCheckNumWebInterface;
import com.zzti.fengongge.imagepicker.PhotoSelectorActivity;
import com.zzti.fengongge.imagepicker.model.PhotoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends NavBaseActivity implements View.OnFocusChangeListener {
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.etPhoneNo)
    EditText etPhoneNo;
    @Bind(R.id.etCheck)
    EditText etCheck;
    @Bind(R.id.tvGetCheckNum)
    TextView tvGetCheckNum;
    @Bind(R.id.etPwd)
    EditText etPwd;
    @Bind(R.id.etAnotherPwd)
    EditText etAnotherPwd;
    @Bind(R.id.etNickName)
    EditText etNickName;
    @Bind(R.id.et_cinma)
    EditText mEtCinma;
    @Bind(R.id.btnRegister)
    LinearLayout btnRegister;
    @Bind(R.id.rlHead)
    RelativeLayout rlHead;
    @Bind(R.id.rl_validate)
    RelativeLayout mRlValidate;
    @Bind(R.id.rl_phone)
    RelativeLayout mRlPhone;
    @Bind(R.id.rl_pwd)
    RelativeLayout mRlPwd;
    @Bind(R.id.rl_repwd)
    RelativeLayout mRlRepwd;
    @Bind(R.id.rl_cinma)
    RelativeLayout mRlCinma;
    @Bind(R.id.tv_agree)
    TextView mTvAgree;
    @Bind(R.id.iv_agree)
    ImageView ivAgree;
    /**
     * Stays null until an avatar has been picked or taken; doRegister uses null to skip the
     * upload.
     */
    private String headPath;
    /**
     * The three request codes differ from each other, so onActivityResult can tell which started
     * activity is answering.
     */
    private final int SELECT_IMG = 60;
    private final int TACK_PHOTO = 50;
    private final int VAGUE = 70;
    private BottomDialog bottomDialog;
    private User user;
    private int mType;
    private boolean isAgreed=true;
    /**
     * Keyed by the EditText itself, because onFocusChange receives only the View and must find its
     * Holder from it.
     */
    private Map<View, Holder> mHolders = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The camera file name has to survive the activity being recreated while the camera app is
        // in front, because the TACK_PHOTO result rebuilds the full path from it.
        if (savedInstanceState != null) {
            mImageFileName = savedInstanceState.getString("mImageFileName");
        }
        setTitle("注册");
        initrole();
        initView();
        initViewHolder();
    }

    private void initrole() {
        // A missing extra gives 2, which shows an error toast and leaves mType unassigned. Any
        // other value is stored, but only 0 (hides the cinema row) and 1 (shows it) change the
        // view.
        int role = getIntent().getIntExtra("mType", 2);
        if (role == 2) {
            Toast.makeText(this, "出错了", Toast.LENGTH_SHORT).show();
        } else {
            if (role == 0) {
                mRlCinma.setVisibility(View.INVISIBLE);
            }
            if (role==1){
                mRlCinma.setVisibility(View.VISIBLE);
            }
            mType = role;
        }
    }

    private void initView() {
        //为文字添加划线
        mTvAgree.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        etPhoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String contents = s.toString();
                int length = contents.length();
                if (length == 4) {
                    // When a deletion leaves a trailing space at length 4 (as in "138 "), the
                    // space is removed too, so backspacing never stops at a separator.
                    if (contents.substring(3).equals(" ")) {
                        contents = contents.substring(0, 3);
                        // setText calls onTextChanged again, but the new length is 5 or 3, which
                        // matches no branch, so the call does not repeat. setSelection moves the
                        // cursor to the end, where setText would otherwise leave it.
                        etPhoneNo.setText(contents);
                        etPhoneNo.setSelection(contents.length());
                    } else {
                        contents = contents.substring(0, 3) + " " + contents.substring(3);
                        etPhoneNo.setText(contents);
                        etPhoneNo.setSelection(contents.length());
                    }
                } else if (length == 9) {
                    if (contents.substring(8).equals(" ")) {
                        contents = contents.substring(0, 8);
                        etPhoneNo.setText(contents);
                        etPhoneNo.setSelection(contents.length());
                    } else {
                        contents = contents.substring(0, 8) + " " + contents.substring(8);
                        etPhoneNo.setText(contents);
                        etPhoneNo.setSelection(contents.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Each Holder pairs a field with two drawable ids. All six fields share this activity as their
     * focus listener, and onFocusChange forwards the event to Holder.changeFocus with the map.
     */
    private void initViewHolder() {
        Holder holderphone = new Holder(etPhoneNo, R.drawable.register_phone_focus, R.drawable.register_phone);
        Holder holderCheck = new Holder(etCheck, R.drawable.register_verification_code_focus, R.drawable.register_verification_code);
        Holder holderPwd = new Holder(etPwd, R.drawable.register_password_focus, R.drawable.register_password);
        Holder holderRepwd = new Holder(etAnotherPwd, R.drawable.register_password_focus, R.drawable.register_password);
        Holder holdernickname = new Holder(etNickName, R.drawable.register_nickname_click, R.drawable.register_nickname);
        Holder holdercinema = new Holder(mEtCinma, R.drawable.movie_click, R.drawable.movie);

        mHolders.put(holderphone.getEt(), holderphone);
        mHolders.put(holderCheck.getEt(), holderCheck);
        mHolders.put(holderPwd.getEt(), holderPwd);
        mHolders.put(holderRepwd.getEt(), holderRepwd);
        mHolders.put(holdernickname.getEt(), holdernickname);
        mHolders.put(holdercinema.getEt(), holdercinema);

        etPhoneNo.setOnFocusChangeListener(this);
        etCheck.setOnFocusChangeListener(this);
        etPwd.setOnFocusChangeListener(this);
        etAnotherPwd.setOnFocusChangeListener(this);
        etNickName.setOnFocusChangeListener(this);
        mEtCinma.setOnFocusChangeListener(this);
    }

    @OnClick({R.id.iv_head, R.id.tvGetCheckNum, R.id.btnRegister, R.id.iv_agree, R.id.tv_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                showPop();
                break;
            // Requests the code for the current number, starts the countdown, and keeps the button
            // disabled until the handler's count reaches zero.
            case R.id.tvGetCheckNum:
                getCheckNum();
                startTimer();
                tvGetCheckNum.setEnabled(false);
                break;
            case R.id.btnRegister:
                doRegister();
                break;
            case R.id.iv_agree:
                // isAgreed starts true, so the first tap disables registration and shows the
                // unticked box, and the next tap undoes that.
                if (isAgreed){
                    btnRegister.setEnabled(false);
                    ivAgree.setBackgroundResource(R.drawable.icon_check_box);
                }else {
                    btnRegister.setEnabled(true);
                    ivAgree.setBackgroundResource(R.drawable.icon_check_box_click);
                }
                isAgreed=!isAgreed;

                break;
            case R.id.tv_agree:
                nextActivity(PrivacyActivity.class);

                break;

        }
    }

    private Timer timer;

    /**
     * The task first runs one second after scheduling and then every second after that. It only
     * sends message 0, because TimerTask runs on the Timer's own thread, where views must not be
     * touched.
     */
    private void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 1000, 1000);

    }

    /**
     * Milliseconds left in the countdown; it is shared between ticks and reset to 60000 when it
     * runs out.
     */
    private int TIME = 60000;
    /**
     * The Handler is created with the activity and so runs on that thread's looper, which makes
     * the text updates here legal. Each tick takes away 1000, so the label shows 59, 58 and so on
     * down to 1, and after the 60th tick the original text comes back and the timer stops.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 0) {
                TIME = TIME - 1000;
                tvGetCheckNum.setText("获取验证码(" + TIME / 1000 + ")");
                if (TIME == 0) {
                    tvGetCheckNum.setText("获取验证码");
                    tvGetCheckNum.setEnabled(true);
                    timer.cancel();
                    TIME = 60000;
                }
            }
        }
    };

    /**
     * Blurs the screen first and opens the option chooser only once the blur is done. The index of
     * the option picked comes back as "position" under the VAGUE request.
     */
    private void showPop() {
        BlurBehind.getInstance().execute(this, new OnBlurCompleteListener() {
            @Override
            public void onBlurComplete() {
                Intent intent = new Intent(RegisterActivity.this, VagueActivity.class);
                intent.putExtra("values", new String[]{"从手机相册中选择", "拍一张"});
                startActivityForResult(intent, VAGUE);
            }
        });
    }

    private String mImageFileName;

    /**
     * Saves the camera file name read back in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mImageFileName", mImageFileName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so an avatar picked earlier stays as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == VAGUE) {
            int position = data.getIntExtra("position", -1);
            if (position != -1) {
                // Position 0 opens the gallery picker limited to one photo. Any other position
                // launches the camera, which writes to a new file in the external storage root.
                if (position == 0) {
                    Intent intent = new Intent(this, PhotoSelectorActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("limit", 1);
                    startActivityForResult(intent, SELECT_IMG);
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Only the bare file name is kept here; the TACK_PHOTO branch adds the
                    // directory to it once the photo exists.
                    mImageFileName = ImageTools.createPhotoFileName();
                    Uri imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), mImageFileName));
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, TACK_PHOTO);
                }
            }
        } else {
            //获取图片路径
            if (requestCode == SELECT_IMG) {
                // The picker returns a serialized list under "photos", and with a limit of 1 only
                // its first entry is used.
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                PhotoModel model = photos.get(0);
                mImageFileName = model.getOriginalPath();
            } else {
                // Turns the camera file name into a full path, for example root + "/" + name.
                mImageFileName = Environment.getExternalStorageDirectory() + "/" + mImageFileName;
            }
            // Both sources end with a full path in mImageFileName, which becomes the file
            // doRegister uploads.
            headPath = mImageFileName;
            ScreenTools screenTools = new ScreenTools(this);
            //设置imageview大小
            Bitmap bitmap = ImageTools.scaleBitmap(mImageFileName, (int) (200 * screenTools.getDensity()),
                    (int) (200 * screenTools.getDensity()));
            ivHead.setImageBitmap(ImageTools.toRoundBitmap(bitmap));
        }
    }

    /**
     * Spaces from the formatting are stripped before sending, so "138 1234 5678" goes out as
     * "13812345678".
     */
    private void getCheckNum() {
        SendCheckNumWebInterface _Interface = new SendCheckNumWebInterface();
        new WebService<String>(this, _Interface, new Object[]{etPhoneNo.getText().toString().replace(" ", "")}) {

            @Override
            public void onComplete(String result) {
                showToast("成功发送验证码");
            }
        }.getWebData();
    }

    /**
     * Checks run in this order, and only the first failure shows a toast. The length test of 13
     * counts the two spaces the formatter inserts, so it stands for 11 digits. Passwords must be
     * non-blank after trimming, but they are compared untrimmed.
     */
    private void doRegister() {
        if (etPhoneNo.getText().toString().length() == 0) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if (etCheck.getText().toString().length() == 0) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else if (etPwd.getText().toString().trim().length() == 0 || etAnotherPwd.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (!etPwd.getText().toString().equals(etAnotherPwd.getText().toString())) {
            Toast.makeText(this, "输入密码不一致", Toast.LENGTH_SHORT).show();
        } else if (etPhoneNo.getText().toString().length() != 13) {
            Toast.makeText(this, "手机号输入有误", Toast.LENGTH_SHORT).show();
        } else if (etNickName.getText().toString().length() == 0) {
            Toast.makeText(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
        } else if (mType == 1 && mEtCinma.getText().toString().length() == 0) {
            Toast.makeText(this, "影院不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Disabled to stop double submits. It is enabled again when the server answers, or
            // when the picture upload gives no path.
            btnRegister.setEnabled(false);
            // Without an avatar, registration goes ahead with a null head image; with one, the
            // upload has to finish first so that the server's path can be sent.
            if (headPath == null) {
                commitRegisterData(headPath);
            } else {
                commitHead();
            }
        }
    }

    /**
     * Uploads the single local avatar file, then hands the first string of the first result on as
     * the head image.
     */
    public void commitHead() {
        List<String> imgNames = new ArrayList<>();
        imgNames.add(headPath);
        FileUploadWebInterface webInterface = new FileUploadWebInterface();
        new com.raldaren.emilibrary.async.UploadFile(this, webInterface) {
            @Override
            public void selectPath(List<String[]> results) {
                // An empty or null upload result stops the flow here, and the register button is
                // enabled again for another try.
                if (results != null && results.size() > 0) {
                    commitRegisterData(results.get(0)[0]);
                } else {
                    btnRegister.setEnabled(true);
                }
            }

        }.upload(imgNames);
    }

    /**
     * The argument order is what RegisterWebInterface receives: phone without spaces, role, code,
     * password, head image, nickname, cinema. The cinema stays "" unless the role is 1.
     */
    private void commitRegisterData(String headimg) {
        RegisterWebInterface _Interface = new RegisterWebInterface();
        String cinema = "";
        if (mType == 1) {
            cinema = mEtCinma.getText().toString();
        }
        new WebService(this, _Interface, new Object[]{etPhoneNo.getText().toString().replace(" ", ""), mType, etCheck.getText().toString(), etPwd.getText().toString(),
                headimg, etNickName.getText().toString(), cinema}) {

            @Override
            public void onComplete(Object result) {
                // The button is enabled again before the result is checked, so a failed attempt
                // can be retried.
                btnRegister.setEnabled(true);
                // getWebDataWithError also hands on a refusal (a code other than 1) after its toast.
                if (!Integer.valueOf(1).equals(result)) {
                    return;
                }
                // Only a result equal to the Integer 1 gets here; it then opens the login screen
                // without closing this one.
                Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        }.getWebDataWithError();
    }

    /**
     * Called for all six text fields registered in initViewHolder.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Holder.changeFocus(mHolders, v, hasFocus);
    }
}
