package com.raldaren.film.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.fragment.index.MeFragment;
import com.raldaren.film.utils.HeadImgTool;

/**
 * The user's own page, opened from the home screen's right button: head, nickname, the messages
 * with the unread count the home screen passes as "messagecount", and below them the "me" menu.
 */
public class UserCenter extends NavBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        setLeftIcon(R.drawable.back_selector);
        setTitle("个人中心");
        HeadImgTool.loadHeadImage(this, mUser.getHeadimg(), (ImageView) findViewById(R.id.iv_head));
        ((TextView) findViewById(R.id.tv_nickname)).setText(mUser.getNickname());
        // A missing extra counts as 0. Zero shows an empty label rather than "0".
        int count = getIntent().getIntExtra("messagecount", 0);
        ((TextView) findViewById(R.id.tv_message_count)).setText(count > 0 ? String.valueOf(count) : "");
        findViewById(R.id.ll_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextActivity(MyMessageActivity.class);
            }
        });
        // After recreation the fragment manager restores MeFragment itself, so adding it again
        // would stack a second copy in fl_me.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_me, new MeFragment()).commit();
        }
    }
}
