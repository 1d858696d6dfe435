/*
 * An empty screen class that takes all its behavior from NavBaseActivity.
 */
package com.raldaren.film.activity.me;

import com.raldaren.film.activity.base.NavBaseActivity;

public class MyInfoActivity extends NavBaseActivity {
}
