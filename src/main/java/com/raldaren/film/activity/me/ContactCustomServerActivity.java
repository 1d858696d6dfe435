/*
 * Shows the contact customer service screen with its layout and title, and nothing more.
 */
package com.raldaren.film.activity.me;

import android.os.Bundle;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;

public class ContactCustomServerActivity extends NavBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_custom_server);
        setTitle("联系客服");
    }
}
