/*
 * Lets a signed-in user change their password by checking three password fields locally, then
 * sending the encoded old and new passwords through a WebService call. Tapping llConfirm runs
 * onClick, which validates and calls updatePwd. Only a result of 1 moves on to the login screen.
 * onCreate binds the views before initViewHolder because the holders and focus listeners are built
 * from the bound fields.
 */
package com.raldaren.film.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.raldaren.film.utils.FormatUtils;
import com.raldaren.film.utils.SecureUtils;
import com.raldaren.film.webintenface.user.UpdatePwdInterface;

import java.util.HashMap;
import java.util.Map;

public class UpdatePasswordActivity extends NavBaseActivity implements View.OnFocusChangeListener{

    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.etOriginPwd)
    EditText etOriginPwd;
    @BindView(R.id.etNewPwd)
    EditText etNewPwd;
    @BindView(R.id.etNewPwdAgain)
    EditText etNewPwdAgain;
    @BindView(R.id.llConfirm)
    LinearLayout btnConfirm;
    /**
     * Keyed by the EditText itself, so onFocusChange can look up the Holder for whichever field
     * gained or lost focus.
     */
    private Map<View, Holder> mHolders = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);
        tvTel.setText(FormatUtils.phoneNoFormat(mUser.getDn()));
        setLeftIcon(R.drawable.back_selector);
        setTitle("修改密码");
        initViewHolder();
    }

    /**
     * All three fields share the same focused and unfocused drawable pair, and this activity is
     * the focus listener for every one of them.
     */
    private void initViewHolder() {
        Holder originHolder = new Holder(etOriginPwd,R.drawable.register_password_focus,R.drawable.register_password);
        Holder newPwdHolder = new Holder(etNewPwd,R.drawable.register_password_focus,R.drawable.register_password);
        Holder newPwdAgainHolder = new Holder(etNewPwdAgain,R.drawable.register_password_focus,R.drawable.register_password);
        mHolders.put(originHolder.getEt(),originHolder);
        mHolders.put(newPwdHolder.getEt(),newPwdHolder);
        mHolders.put(newPwdAgainHolder.getEt(),newPwdAgainHolder);

        etOriginPwd.setOnFocusChangeListener(this);
        etNewPwd.setOnFocusChangeListener(this);
        etNewPwdAgain.setOnFocusChangeListener(this);
    }

    @OnClick(R.id.llConfirm)
    public void onClick() {
        String dn = mUser.getDn();
        int userType = mUser.getUsertype();
        String originPwd = etOriginPwd.getText().toString();
        // The original password is read untrimmed, but both new entries are trimmed, so "abc " and
        // "abc" count as a matching new password.
        String newPwd = etNewPwd.getText().toString().trim();
        String newPwdAgain = etNewPwdAgain.getText().toString().trim();
        // The empty check comes before the match check, so three blank fields show the
        // empty-password toast rather than the mismatch one.
        if(originPwd.length() == 0 || newPwd.length() == 0 || newPwdAgain.length() == 0){
            Toast.makeText(this,"密码不能为空",Toast.LENGTH_SHORT).show();
            return;
        }

        if(!newPwd.equals(newPwdAgain)){
            Toast.makeText(this,"两次输入密码不一致",Toast.LENGTH_SHORT).show();
            return;
        }
        updatePwd(dn,userType, SecureUtils.encodeByMD5(originPwd), SecureUtils.encodeByMD5(newPwd));
        btnConfirm.setEnabled(true);
    }

    private void updatePwd(String dn, int userType, String originPwd, String newPwd) {
        UpdatePwdInterface updatePwdInterface = new UpdatePwdInterface();
        new WebService<Integer>(this, updatePwdInterface, new Object[]{dn, userType, originPwd, newPwd}){

            @Override
            public void onComplete(Integer integer) {
                // Any other result, such as 0, leaves the screen open with no message. On success,
                // FLAG_ACTIVITY_CLEAR_TOP removes activities stacked above an existing
                // LoginActivity before this one finishes.
                if(integer==1) {
                    Toast.makeText(UpdatePasswordActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(UpdatePasswordActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        }.getWebData();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Holder.changeFocus(mHolders,v,hasFocus);
    }
}
