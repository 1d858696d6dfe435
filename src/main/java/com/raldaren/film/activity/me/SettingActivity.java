/*
 * Shows a screen with a back icon and a title, whose layout has two rows; a tap on either row
 * opens the next screen through nextActivity, one for feedback and one for contacting support.
 */
package com.raldaren.film.activity.me;

import android.os.Bundle;
import android.view.View;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.setting.FeedBackActivity;

/**
 * Settings, opened from the "me" menu: feedback and contacting support.
 */
public class SettingActivity extends NavBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before the findViewById calls below, which look up the two
        // rows in it.
        setContentView(R.layout.activity_setting);
        setLeftIcon(R.drawable.back_selector);
        setTitle("设置");
        findViewById(R.id.feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextActivity(FeedBackActivity.class);
            }
        });
        findViewById(R.id.contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextActivity(ContactCustomServerActivity.class);
            }
        });
    }
}
