/*
 * Handles a password reset using a phone number, an SMS code and a new password typed twice. A
 * text watcher formats the phone field as "xxx xxxx xxxx" (13 characters). Requesting a code sends
 * it to the server and starts a 60-second countdown: a `Timer` posts ticks to a `Handler`, which
 * updates the button label and re-enables it when the countdown reaches zero. Saving validates the
 * fields, sends the phone number without spaces along with the code and the trimmed password, and
 * on a result of 1 returns to login. Focus changes on the four fields go through the `mHolders`
 * map, and `onDestroy` stops any running countdown.
 */
package com.raldaren.film.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.login.LoginActivity;
import com.raldaren.film.activity.model.Holder;
import com.raldaren.film.utils.HeadImgTool;
import com.raldaren.film.webintenface.user.FogetPwdWebInterface;
import com.raldaren.film.webintenface.user.SendCheckNumWebInterface;
import com.raldaren.v2.account.Session;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ForgotPasswordActivity extends NavBaseActivity implements View.OnFocusChangeListener {


    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.etPhoneNo)
    EditText etPhoneNo;
    @BindView(R.id.etCheck)
    EditText etCheck;
    @BindView(R.id.tvGetCheckNum)
    TextView tvGetCheckNum;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etAnotherPwd)
    EditText etAnotherPwd;
    /**
     * Each `EditText` maps to the `Holder` holding its focused and unfocused drawables; this map
     * is passed to `Holder.changeFocus`.
     */
    private Map<View, Holder> mHolders = new HashMap<>();
    private Timer timer;
    /**
     * Remaining countdown in milliseconds; it is reset to 60000 when it reaches zero, ready for
     * the next request.
     */
    private int TIME = 60 * 1000;
    /**
     * `Timer` ticks arrive on a background thread; sending message 0 here moves the label updates
     * onto the thread that created this handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    // Each tick removes one second: the first tick goes from 60000 to 59000 and
                    // shows (59). After 60 ticks it reaches 0, the plain label returns, the button
                    // is re-enabled and the timer stops.
                    TIME = TIME - 1000;
                    tvGetCheckNum.setText("获取验证码(" + (TIME / 1000) + ")");
                    if (TIME == 0) {
                        tvGetCheckNum.setText("获取验证码");
                        tvGetCheckNum.setEnabled(true);
                        timer.cancel();
                        TIME = 60 * 1000;
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        setTitle("忘记密码");
        initView();
        // The third element of the cached user array is used as the head image source.
        HeadImgTool.loadHeadImage(this, Session.getCacheUser(this)[2], ivHead);
    }

    private void initViewHolder() {
        Holder phoneHolder = new Holder(etPhoneNo, R.drawable.register_phone_focus, R.drawable.register_phone);
        Holder checkHolder = new Holder(etCheck, R.drawable.register_verification_code_focus, R.drawable.register_verification_code);
        Holder pwd = new Holder(etPwd, R.drawable.register_password_focus, R.drawable.register_password);
        Holder anotherPwd = new Holder(etAnotherPwd, R.drawable.register_password_focus, R.drawable.register_password);
        mHolders.put(phoneHolder.getEt(), phoneHolder);
        mHolders.put(checkHolder.getEt(), checkHolder);
        mHolders.put(pwd.getEt(), pwd);
        mHolders.put(anotherPwd.getEt(), anotherPwd);

        etPhoneNo.setOnFocusChangeListener(this);
        etCheck.setOnFocusChangeListener(this);
        etPwd.setOnFocusChangeListener(this);
        etAnotherPwd.setOnFocusChangeListener(this);
    }

    public void initView() {
        initViewHolder();

        // Groups the phone number as "xxx xxxx xxxx" while typing
        etPhoneNo.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                int length = str.length();
                if (length == 4) {
                    if (str.substring(3).equals(" ")) {
                        str = str.substring(0, 3);
                        etPhoneNo.setText(str);
                        // The cursor moves to the end because `setText` would otherwise reset it.
                        etPhoneNo.setSelection(str.length());
                    } else {
                        str = str.substring(0, 3) + " " + str.substring(3);
                        etPhoneNo.setText(str);
                        etPhoneNo.setSelection(str.length());
                    }
                } else if (length == 9) {
                    if (str.substring(8).equals(" ")) {
                        str = str.substring(0, 8);
                        etPhoneNo.setText(str);
                        etPhoneNo.setSelection(str.length());
                    } else {
                        str = str.substring(0, 8) + " " + str.substring(8);
                        etPhoneNo.setText(str);
                        etPhoneNo.setSelection(str.length());
                    }
                }
            }
        });
    }

    @OnClick({R.id.btnSave, R.id.tvGetCheckNum})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                changePwd();
                break;
            case R.id.tvGetCheckNum:
                getCheckNum();
                // The code request is sent, the countdown starts, and the button stays disabled
                // until the countdown restores it.
                startTimer();
                tvGetCheckNum.setEnabled(false);
                break;
        }
    }

    private void changePwd() {
        if (etPhoneNo.getText().toString().length() == 0) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etCheck.getText().toString().length() == 0) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passwords are trimmed, so input made only of spaces counts as empty.
        if (etPwd.getText().toString().trim().length() == 0 || etAnotherPwd.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // 13 characters means 11 digits plus the two spaces the watcher inserts.
        if (etPhoneNo.getText().toString().length() != 13) {
            Toast.makeText(this, "手机号输入有误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!etPwd.getText().toString().trim().equals(etAnotherPwd.getText().toString().trim())) {
            Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        commitData();

    }

    private void commitData() {
        FogetPwdWebInterface webinface = new FogetPwdWebInterface();
        // Spaces added by the watcher are removed from the phone number, and the password is
        // trimmed just as it was during validation.
        new WebService<Integer>(this, webinface,
                new Object[]{etPhoneNo.getText().toString().replace(" ", ""), etCheck.getText().toString(),
                        etPwd.getText().toString().trim()
                }) {
            @Override
            public void onComplete(Integer data) {
                if (data == 1) {
                    showToast("新密码已设置");
                    Intent intent = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                    // `FLAG_ACTIVITY_CLEAR_TOP` closes the activities above an existing
                    // `LoginActivity` instead of stacking a new one over them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    showToast("新密码设置失败");
                }
            }
        }.getWebData();
    }

    private void getCheckNum() {
        SendCheckNumWebInterface webinface = new SendCheckNumWebInterface();
        // The server's reply is not used; the countdown runs whatever the request returns.
        new WebService<String>(this, webinface, new Object[]{etPhoneNo.getText().toString().replace(" ", "")}) {
            @Override
            public void onComplete(String str) {
            }
        }.getWebData();

    }

    private void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 1000, 1000);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // The map and focus flag are handed to `Holder.changeFocus`, which can look up the
        // `Holder` for the view that changed.
        Holder.changeFocus(mHolders, view, b);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // `timer` exists only after a code has been requested, hence the null check; cancelling
        // stops ticks from reaching the handler after the screen is gone.
        if (timer != null) timer.cancel();
    }
}
