/*
 * Collects registration details for a normal user or, when started with type 1, a cinema, and
 * submits them in two stages. onCreate reads the type, sets the phone field to show digits as
 * 3-4-4 groups, and wires the focus icons. The verification button sends the bare phone number and
 * starts a one-second Timer; its ticks are moved to the main thread by handler to count down 60
 * seconds. An avatar chosen through VagueActivity, from the picker or the camera, is stored in
 * headPath. doRegister validates the fields, then either uploads that picture first and registers
 * with the returned path, or registers straight away with a null head.
 */
package com.raldaren.film.activity.loginandRegister;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.async.UploadFile;
import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.base.SingleWebviewActivity;
import com.raldaren.film.activity.login.LoginActivity;
import com.raldaren.film.activity.model.Holder;
import com.raldaren.film.activity.vague.VagueActivity;
import com.raldaren.film.dialog.BottomDialog;
import com.raldaren.film.qcl.BlurBehind;
import com.raldaren.film.qcl.OnBlurCompleteListener;
import com.raldaren.film.webintenface.FileUploadWebInterface;
import com.raldaren.film.webintenface.user.RegisterWebInterface;
import com.raldaren.film.webintenface.user.SendCheckNumWebInterface;
import com.raldaren.v2.repository.dao.entity.User;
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
    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * Request codes for the three activities started for a result; onActivityResult tells the
     * picker, the camera and the choice screen apart by them, so they must stay distinct.
     */
    private final int SELECT_IMG = 60;
    private final int TACK_PHOTO = 50;
    private final int VAGUE = 70;
    /**
     * Between launching the camera and getting its result this holds only a bare file name under
     * external storage; onActivityResult then turns it into a full path. It is saved in
     * onSaveInstanceState so the name survives if the activity is recreated while the camera is in
     * front.
     */
    private String mImageFileName;
    @BindView(R.id.etPhoneNo)
    EditText etPhoneNo;//电话
    @BindView(R.id.etCheck)
    EditText etCheck;//获取验证码
    @BindView(R.id.invitecode)
    EditText invitecode;//邀请码
    @BindView(R.id.tvGetCheckNum)
    TextView tvGetCheckNum;//获取验证按钮
    @BindView(R.id.etPwd)
    EditText etPwd;//新密码
    @BindView(R.id.etAnotherPwd)
    EditText etAnotherPwd;//确认密码
    private BottomDialog bottomDialog;
    @BindView(R.id.etNickName)
    EditText etNickName;//昵称
    @BindView(R.id.et_cinma)
    EditText mEtCinma;//影院名
    @BindView(R.id.btnRegister)
    LinearLayout btnRegister;//注册
    /**
     * Null until a picture has been shown in ivHead; doRegister uses null to skip the upload step.
     */
    private String headPath;
    private Timer timer;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.inviteLayout)
    RelativeLayout inviteLayout;
    @BindView(R.id.rl_validate)
    RelativeLayout mRlValidate;
    @BindView(R.id.rl_phone)
    RelativeLayout mRlPhone;
    @BindView(R.id.rl_pwd)
    RelativeLayout mRlPwd;
    @BindView(R.id.rl_repwd)
    RelativeLayout mRlRepwd;
    @BindView(R.id.rl_cinma)
    RelativeLayout mRlCinma;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;

    private User user;
    /**
     * Starts true to match the register button being enabled; each click on ivAgree flips it
     * together with the button state.
     */
    private boolean isAgreed = true;
    /**
     * Maps each input field to its Holder, so onFocusChange can find the entry for the view that
     * gained or lost focus.
     */
    private Map<View, Holder> mHolders = new HashMap<>();
    /**
     * Milliseconds left in the verification countdown; each tick removes 1000, and it is put back
     * to 60000 when it reaches 0.
     */
    private int TIME = 60 * 1000;
    /**
     * Only set to 0 or 1, when initrole accepts the type; 1 makes the cinema name required and
     * sent.
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Restores the camera file name when the activity is rebuilt, so a pending camera result
        // can still find its file.
        if (savedInstanceState != null) {
            mImageFileName = savedInstanceState.getString("mImageFileName");
        }
        setTitle("注册");
        // Runs after ButterKnife.bind, because initrole changes the bound cinema row.
        initrole();
        initView();
        initViewHolder();
    }

    /**
     * 根据注册类型显示或隐藏影院栏
     */
    private void initrole() {
        //获取注册类型
        int type = getIntent().getIntExtra("mType", 2);
        // 2 is the default when the Intent carries no mType extra, so it means the caller gave no
        // type; the form stays open and mType keeps its field default of 0.
        if (type == 2) {
            Toast.makeText(this, "出错了", Toast.LENGTH_SHORT).show();
            return;
        }
        //选择影院隐藏
        if (type == 0) {
            // INVISIBLE hides the cinema row but keeps its space in the layout.
            mRlCinma.setVisibility(View.INVISIBLE);
        }
        //影院显示
        if (type == 1) {
            mRlCinma.setVisibility(View.VISIBLE);
        }
        this.mType = type;
    }

    private void initView() {
        //设置下划线
        mTvAgree.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //给电话号码设置空格插入，类似于银行卡号
        etPhoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Inserts a space after the 3rd and the 7th digit as the user types. For example,
                // typing 1381 gives "138 1", and five more digits give "138 1234 5"; at 13
                // characters all 11 digits are present.
                String data = s.toString();
                int size = data.length();
                // Length 4 is either a fourth digit just typed after three digits, or a backspace
                // that left a trailing space, which is then dropped so deleting steps back over
                // it. The setText call re-enters this method with length 3 or 5, which matches
                // neither branch, so it does not loop.
                if (size == 4) {
                    if (data.substring(3).equals(" ")) {
                        data = data.substring(0, 3);
                        etPhoneNo.setText(data);
                        // Moves the cursor to the end, since setText would otherwise leave it at
                        // the start.
                        etPhoneNo.setSelection(data.length());
                    } else {
                        data = data.substring(0, 3) + " " + data.substring(3);
                        etPhoneNo.setText(data);
                        etPhoneNo.setSelection(data.length());
                    }
                } else if (size == 9) {
                    if (data.substring(8).equals(" ")) {
                        data = data.substring(0, 8);
                        etPhoneNo.setText(data);
                        etPhoneNo.setSelection(data.length());
                    } else {
                        data = data.substring(0, 8) + " " + data.substring(8);
                        etPhoneNo.setText(data);
                        etPhoneNo.setSelection(data.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 给各EditText 批量添加焦点事件
     */
    private void initViewHolder() {
        // Each Holder pairs a field with two drawables, passed in focused-then-plain order as the
        // resource names show.
        Holder h1 = new Holder(etPhoneNo, R.drawable.register_phone_focus, R.drawable.register_phone);
        Holder h2 = new Holder(etCheck, R.drawable.register_verification_code_focus, R.drawable.register_verification_code);
        Holder h3 = new Holder(etPwd, R.drawable.register_password_focus, R.drawable.register_password);
        Holder h4 = new Holder(etAnotherPwd, R.drawable.register_password_focus, R.drawable.register_password);
        Holder h5 = new Holder(etNickName, R.drawable.register_nickname_click, R.drawable.register_nickname);
        Holder h6 = new Holder(invitecode, R.drawable.register_verification_code_focus, R.drawable.register_verification_code);

        mHolders.put(h1.getEt(), h1);
        mHolders.put(h2.getEt(), h2);
        mHolders.put(h3.getEt(), h3);
        mHolders.put(h4.getEt(), h4);
        mHolders.put(h5.getEt(), h5);
        mHolders.put(h6.getEt(), h6);
        etPhoneNo.setOnFocusChangeListener(this);
        etCheck.setOnFocusChangeListener(this);
        etPwd.setOnFocusChangeListener(this);
        etAnotherPwd.setOnFocusChangeListener(this);
        etNickName.setOnFocusChangeListener(this);
        mEtCinma.setOnFocusChangeListener(this);
        invitecode.setOnFocusChangeListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mImageFileName", mImageFileName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, camera or choice screen skips everything below and leaves the
        // current picture unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == VAGUE) {
                // position is the index of the choice in the values array set by showPop: 0 opens
                // the picker and any other index opens the camera, while -1 means no position came
                // back.
                int position = data.getIntExtra("position", -1);
                if (position != -1) {
                    if (position == 0) {
                        Intent intent = new Intent(this, PhotoSelectorActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // Lets the picker return at most one photo, which is why only index 0 is
                        // read below.
                        intent.putExtra("limit", 1);
                        startActivityForResult(intent, SELECT_IMG);
                    } else {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // A new name is made for each shot and stored before launching, because
                        // the camera writes to EXTRA_OUTPUT and its result data is not used for
                        // the path.
                        mImageFileName = ImageTools.createPhotoFileName();
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                                        mImageFileName)));
                        startActivityForResult(intent, TACK_PHOTO);
                    }
                }
                // Returning here stops the choice screen's result from falling through to the
                // image handling below.
                return;
            }


            // The picker reports a full path, while the camera branch only knew the file name, so
            // that name is joined to the external storage directory here.
            if (requestCode == SELECT_IMG) {
                List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable(
                        "photos");
                mImageFileName = photos.get(0).getOriginalPath();
            } else {
                mImageFileName = Environment.getExternalStorageDirectory() + "/" + mImageFileName;
            }
            headPath = mImageFileName;
            ScreenTools screenTools = new ScreenTools(this);
            // Scales to a 200 dp square in pixels, for example 600 by 600 at density 3.0, and the
            // result is then made round for the avatar view.
            Bitmap bitmap = ImageTools.scaleBitmap(mImageFileName, (int) (200 * screenTools.getDensity()), (int) (200 * screenTools.getDensity()));
            //因为我们需要的是圆形头像，所以我这里需要把bitmap转化一下
            ivHead.setImageBitmap(ImageTools.toRoundBitmap(bitmap));
        }
    }

    @OnClick({R.id.btnRegister, R.id.tvGetCheckNum, R.id.iv_head, R.id.tv_agree, R.id.iv_agree})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRegister:
                doRegister();//注册
                break;
            case R.id.tvGetCheckNum:
                //调用获取验证码
                getCheckNum();
                //调用计时器
                startTimer();
                // Stays disabled until handler's countdown reaches zero and enables it again, so a
                // new code cannot be requested for 60 seconds.
                tvGetCheckNum.setEnabled(false);
                break;
            case R.id.iv_head:
                showPop();//调用头像弹窗
                break;
            case R.id.tv_agree:
                Intent intent = new Intent(mContext, SingleWebviewActivity.class);
                intent.putExtra("url", "file:///android_asset/about.html");
                intent.putExtra("title", "隐私条款");
                startActivity(intent);
                break;
            case R.id.iv_agree:
                //同意用户条件
                if (isAgreed) {
                    btnRegister.setEnabled(false);
                    ivAgree.setBackgroundResource(R.drawable.icon_check_box);
                } else {
                    btnRegister.setEnabled(true);
                    ivAgree.setBackgroundResource(R.drawable.icon_check_box_click);
                }
                isAgreed = !isAgreed;
                break;
        }
    }

    /**
     * 开始验证码倒计时
     */
    private void startTimer() {
        // The first tick comes after one second, then one each second. run executes on the Timer's
        // own thread, so it only posts a message and leaves all view changes to handler.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);

            }
        }, 1000, 1000);
    }

    /**
     * Created with the activity on the main thread, so its messages run where the button text may
     * be changed. The label counts 59 down to 1; the 60th tick restores the plain text, re-enables
     * the button, stops the Timer and resets TIME for the next request.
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
                    TIME = 60 * 1000;
                }
            }
        }
    };

    /**
     * 从手机相册中选择或者拍照
     */
    private void showPop() {
        // The choice screen opens only after BlurBehind reports completion; the user's pick
        // returns to onActivityResult under request code VAGUE.
        BlurBehind.getInstance().execute(this, new OnBlurCompleteListener() {
            @Override
            public void onBlurComplete() {
                Intent intent = new Intent(RegisterActivity.this, VagueActivity.class);
                intent.putExtra("values", new String[]{"从手机相册中选择", "拍一张"});
                startActivityForResult(intent, VAGUE);
            }
        });

    }

    /**
     * 调用获取验证码的借口
     */
    private void getCheckNum() {
        SendCheckNumWebInterface checkNum = new SendCheckNumWebInterface();
        // The spaces added for display are removed, so the service gets the bare digits.
        new WebService<String>(this, checkNum, etPhoneNo.getText().toString().replace(" ", "")) {

            @Override
            public void onComplete(String rt) {
                showToast("成功发送验证码");
            }
        }.getWebData();
    }

    /**
     * 做注册前的数据验证
     */
    private void doRegister() {
        // Checks run in order; the first failure shows its toast and returns before the button is
        // disabled, so nothing is sent.
        if (etPhoneNo.getText().toString().length() == 0) {
            Toast.makeText(RegisterActivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etCheck.getText().toString().length() == 0) {
            Toast.makeText(RegisterActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Emptiness is tested after trim, so a password made only of spaces is refused, but the
        // match below compares the untrimmed text.
        if (etPwd.getText().toString().trim().length() == 0 || etAnotherPwd.getText().toString().trim().length() == 0) {
            Toast.makeText(RegisterActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!etPwd.getText().toString().equals(etAnotherPwd.getText().toString())) {
            Toast.makeText(RegisterActivity.this, "输入密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        //11位号码加上两个插入的空格
        if (etPhoneNo.getText().toString().length() != 13) {
            Toast.makeText(RegisterActivity.this, "手机号输入有误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etNickName.getText().toString().length() == 0) {
            Toast.makeText(RegisterActivity.this, "昵称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The cinema name is required only for type 1, the same case in which commitRegisterData
        // sends it.
        if (mType == 1 && mEtCinma.getText().toString().length() == 0) {
            Toast.makeText(RegisterActivity.this, "影院不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled to block duplicate submissions. It is re-enabled when the server answers, or
        // when the picture upload gives no path.
        btnRegister.setEnabled(false);
        // With no picture, registration goes out at once with a null head path; otherwise the
        // picture is uploaded first and its server path is used.
        if (headPath == null) {
            commitRegisterData(headPath);
        } else {
            commitHead();
        }
    }

    /**
     * Uploads headPath as a one-element list; selectPath receives the result and continues to
     * commitRegisterData.
     */
    public void commitHead() {
        List<String> list = new ArrayList<>();
        list.add(headPath);
        FileUploadWebInterface fileUploadWebInterface = new FileUploadWebInterface();
        new UploadFile(this, fileUploadWebInterface) {

            @Override
            public void selectPath(List<String[]> pathList) {
                // An empty or null upload result stops the flow here, so registration is never
                // sent; the button is enabled again for another try.
                if (pathList != null && pathList.size() > 0) {
                    // The first string of the first entry is taken as the stored picture path.
                    String head = pathList.get(0)[0];
                    commitRegisterData(head);
                } else {
                    btnRegister.setEnabled(true);
                }
            }
        }.upload(list);
    }

    /**
     * 上传注册调用的借口
     *
     * @param headString 头像地址
     */
    private void commitRegisterData(String headString) {
        // url carries the cinema name for type 1 and stays empty for type 0.
        RegisterWebInterface register = new RegisterWebInterface();
        String url = "";
        if (mType == 1) {
            url = mEtCinma.getText().toString();
        }
        // The phone number is sent without its display spaces and the invite code is trimmed; the
        // other fields go as typed.
        new WebService<Object>(RegisterActivity.this, register, etPhoneNo.getText().toString().replace(" ", ""), mType, etCheck.getText().toString(), etPwd.getText().toString(), headString, etNickName.getText().toString(), url, invitecode.getText().toString().trim()) {

            @Override
            public void onComplete(Object rt) {
                // Re-enabled before the result is checked, so a refused attempt can be sent again.
                btnRegister.setEnabled(true);
                // getWebDataWithError also hands on a refusal (a code other than 1) after its toast.
                if (!Integer.valueOf(1).equals(rt)) {
                    return;
                }
                // Reached only on the value 1; Integer.equals also treats a null result as a
                // refusal without throwing. The login screen is opened on top, and this activity
                // is not finished here.
                Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        }.getWebDataWithError();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Delegates to Holder.changeFocus with the map built in initViewHolder.
        Holder.changeFocus(mHolders, v, hasFocus);
    }
}
