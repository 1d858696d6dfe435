/*
 * Shows one text box for feedback. Tapping the navigation bar's right-hand text sends the user's
 * id, user type and the typed text through a WebService call. When the call completes, the screen
 * shows a toast and closes.
 */
package com.raldaren.film.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.webintenface.user.SendAdviceInterface;

public class FeedBackActivity extends NavBaseActivity {

    @BindView(R.id.etFeedBack)
    EditText etFeedBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        setLeftIcon(R.drawable.back_selector);
        setTitle("意见反馈");
        setRightText("发送");
    }

    @Override
    public void navigateRightClick(View view) {
        // The array order (user id, user type, text) is the argument order the request receives.
        // The text goes out untrimmed, so an empty box still sends a request.
        SendAdviceInterface sendAdviceInterface = new SendAdviceInterface();
        new WebService<Integer>(this, sendAdviceInterface, new Object[]{mUser.getUserid(),
                mUser.getUsertype(),etFeedBack.getText().toString()}){

            @Override
            public void onComplete(Integer integer) {
                showToast("发送反馈意见成功");
                finish();
            }
        }.getWebData();

    }
}
