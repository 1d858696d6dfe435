/*
 * Static screen that shows the credit rules from its layout under a fixed title.
 */
package com.raldaren.film.activity.me;

import android.os.Bundle;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;

public class CreditregularActivity extends NavBaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creditregular);

        setTitle("信用规则");
    }
}
