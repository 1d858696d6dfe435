/*
 * Runs the login screen. The form is prefilled from the cached user, the phone field keeps a 3-4-4
 * spaced format while typing, and login sends the stripped phone and an MD5 of the password. On
 * success the user goes into Session, the push alias is set to the user's dn, and the credentials
 * and avatar URL are cached. Once the avatar has loaded or failed, the screen moves to
 * WellcomeLoginActivity and finishes. mIsLoading blocks a second request until a failure or
 * onPause clears it, and leaving with the back key takes two presses within three seconds.
 */
package com.raldaren.film.activity.login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.base.BaseActivity;
import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.emilibrary.tools.SysApplication;
import com.raldaren.film.R;
import com.raldaren.film.activity.ChooseRoleActivity;
import com.raldaren.film.activity.me.ForgotPasswordActivity;
import com.raldaren.v2.repository.dao.entity.User;
import com.raldaren.v2.account.Session;
import com.raldaren.film.utils.HeadImgTool;
import com.raldaren.film.utils.ResourseUtils;
import com.raldaren.film.utils.SecureUtils;
import com.raldaren.film.webintenface.LoginInterface;

import java.util.Set;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity implements View.OnFocusChangeListener {

    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.et_tel)
    EditText etTel;
    @Bind(R.id.llTel)
    LinearLayout llTel;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.llPwd)
    LinearLayout llPwd;
    @Bind(R.id.ll_login)
    LinearLayout llLogin;

    private boolean mIsLoading;//防止重复提交
    /**
     * Counts back presses: 1 means the next press only warns, and 2 means the next press goes to
     * the system. A background timer returns it to 1.
     */
    private int exitNum=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        intiView();
        SysApplication.getInstance().removeActivity(this);//将登录界面从统一管理中移除
    }

    private void intiView() {
        // Index 0 of the cached array fills the phone field, and index 2 is the avatar URL.
        String[] strs = Session.getCacheUser(this);
        //加载头像
        HeadImgTool.loadHeadImage(this, strs[2], ivHead);
        etTel.setText(strs[0]);
        etTel.setOnFocusChangeListener(this);
        etPwd.setOnFocusChangeListener(this);
        Log.e("devtag","width:"+new ScreenTools(this).getWidth()+"height:"+new ScreenTools(this).getHeight());

        //对手机号输入框进行处理
        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String contents = s.toString();
                int length = contents.length();

                //按3-4-4的格式插入或删除空格
                if(length == 4){
                    if(contents.substring(3).equals(" ")){
                        contents = contents.substring(0,3);
                        etTel.setText(contents);
                        // Puts the cursor after the last character, since setText replaces the
                        // whole text.
                        etTel.setSelection(contents.length());
                    }else{
                        contents = contents.substring(0,3)+" "+contents.substring(3);
                        etTel.setText(contents);
                        etTel.setSelection(contents.length());
                    }
                }else if(length == 9){
                    if(contents.substring(8).equals(" ")){
                        contents = contents.substring(0,8);
                        etTel.setText(contents);
                        etTel.setSelection(contents.length());
                    }else {
                        contents = contents.substring(0,8)+" "+contents.substring(8);
                        etTel.setText(contents);
                        etTel.setSelection(contents.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                                   }
                  });

    }


    public void login() {
        if (mIsLoading) {
            return;
        }
        String phone = etTel.getText().toString();
        String pwd = etPwd.getText().toString();

        // Whitespace-only input counts as empty. The password is hashed before sending and spaces
        // are stripped from the phone, so "138 1234 5678" is sent as "13812345678".
        if (phone.trim().length() == 0 || pwd.trim().length() == 0) {
            showToast("用户名密码不能为空");
        } else {
            pwd = SecureUtils.encodeByMD5(pwd);
            login(phone.replace(" ",""), pwd);
        }
    }

    /**
     * 登陆
     * @param phone
     * @param pwd
     */
    private void login(final String phone, final String pwd) {
        // Set before the request so that login() ignores further taps. It is reset here only on a
        // null result; after a success it stays set until onPause.
        mIsLoading = true;
        LoginInterface webintenface = new LoginInterface(this);
        new WebService<User>(this, webintenface, new Object[]{phone, pwd}) {
            @Override
            public void onComplete(User result) {
                if (result == null) {
                    mIsLoading = false;
                    showToast("登录失败");
                } else {
                    Session.getInstance().setUser(result);
                    registAlias(result.getDn());
                    //保存手机号码、密码和头像
                    Session.saveUser(LoginActivity.this, phone, pwd, result.getHeadimg());
                    // With an avatar URL, leaving the screen waits for loadHeadImage's callbacks;
                    // without one it happens at once, with the default icon.
                    if (result.getHeadimg() != null && !"".equals(result.getHeadimg())) {
                        //加载头像
                        loadHeadImage(result.getHeadimg(), phone);
                    } else {
                        ivHead.setImageResource(R.drawable.welcome_head);
                        //跳转
                        nextActivity(WellcomeLoginActivity.class);
                        finish();

                    }
                }
            }
        }.getOtherData();
    }

    //设置推送别名
    private void registAlias(String dn) {
        // The callback ignores the outcome, so a failed alias registration does not affect login.
        JPushInterface.setAlias(this, dn, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag lets a user who comes back to this screen submit again.
        mIsLoading = false;
    }

    /**
     * 加载头像
     *
     * @param headImgUrl
     * @param phone
     */
    private void loadHeadImage(String headImgUrl, final String phone) {
        ScreenTools screenTools = new ScreenTools(this);
        // The side length in pixels is density times 118, so 236 px at density 2.0.
        final int imgSize = (int) (screenTools.getDensity() * 118);
        new ImageTools() {
            @Override
            public void onLoadingComplete(Bitmap bm) {
                int imgSize = (int) (new ScreenTools(LoginActivity.this).getDensity() * 118);
                bm = Bitmap.createScaledBitmap(bm, imgSize, imgSize, false);
                // The square, unrounded bitmap is kept on the session user; only the copy shown
                // here is rounded.
                Session.getInstance().getUser().setHeadBitmap(bm);
                bm = com.raldaren.film.utils.ImageTools.toRoundBitmap(bm);
                ivHead.setImageBitmap(bm);
                //跳转
                nextActivity(WellcomeLoginActivity.class);
                //关闭
                finish();
            }

            @Override
            public void onLoadingFailed() {
                // A failed avatar load still completes the login, with the default icon shown.
                ivHead.setImageResource(R.drawable.welcome_head);
                //跳转
                nextActivity(WellcomeLoginActivity.class);
                //关闭
                finish();

            }
        }.loadImageFile(this, headImgUrl, ivHead, imgSize);
    }

    @OnClick({R.id.ll_login, R.id.forgot_pwd, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_login:
                login();
                break;
            case R.id.forgot_pwd://忘记密码
                nextActivity(ForgotPasswordActivity.class);
                break;
            case R.id.tv_register://注册
                //跳转角色选择界面
                nextActivity(ChooseRoleActivity.class);
                break;
        }
    }

    /**
     * 换颜色
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both fields share this listener, and the view argument is not used. The tel row is
        // highlighted exactly when etTel holds focus, whichever field gained or lost it. Otherwise
        // the password row is highlighted, even when neither field has focus.
        if (etTel.hasFocus()) {
            changeFocus(llTel, llPwd);
        } else {
            changeFocus(llPwd, llTel);
        }
    }

    private void changeFocus(LinearLayout needFocus, LinearLayout needUnFocus) {
        // EditText is a subclass of TextView, so input fields get both the text color and the
        // underline background, while plain labels get only the color. Other child types are left
        // alone.
        for (int i = 0; i < needFocus.getChildCount(); i++) {
            if (needFocus.getChildAt(i) instanceof TextView) {
                ((TextView) needFocus.getChildAt(i)).setTextColor(ResourseUtils.getColor(this, R.color.loginFocus));
                if (needFocus.getChildAt(i) instanceof EditText) {
                    ((EditText) needFocus.getChildAt(i)).setBackgroundResource(R.drawable.login_input_line);
                }
            }


        }
        for (int i = 0; i < needUnFocus.getChildCount(); i++) {
            if (needUnFocus.getChildAt(i) instanceof TextView) {
                ((TextView) needUnFocus.getChildAt(i)).setTextColor(ResourseUtils.getColor(this, R.color.loginUnFocus));
                if (needUnFocus.getChildAt(i) instanceof EditText) {
                    ((EditText) needUnFocus.getChildAt(i)).setBackgroundResource(R.drawable.login_input_line_hui);
                }
            }
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Trace: the first back press raises exitNum to 2, shows the warning and consumes the
        // event, and a second press within 3000 ms reaches super. The thread then resets exitNum
        // to 1, so a later press warns again.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if (exitNum==2){
                return super.onKeyUp(keyCode, event);
            }else {
                exitNum++;
                showToast("再按一次返回键退出");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //延迟3秒
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        exitNum = 1;
                    }
                }).start();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
