/*
 * Shows a screen whose background is set through BlurBehind with an alpha of 25 and a grey filter
 * color. The action bar is hidden, and the screen closes when the back button is pressed.
 */
package com.raldaren.v2.resources2;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.raldaren.film.R;
import com.raldaren.film.qcl.BlurBehind;

public class ReleaseAdverToastActivity extends AppCompatActivity {

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_adver_toast);
        // This runs after setContentView, so the background is applied to the screen's own window
        // with its layout already in place.
        BlurBehind.getInstance()
                .withAlpha(25)
                .withFilterColor(Color.parseColor("#555555"))
                .setBackground(this);

        ActionBar mActionBar=getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        if (mActionBar != null) {
            mActionBar.hide();
        }
        Button back_btn=findViewById(R.id.go_back_for_toast);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends only this activity, which returns the user to the screen that
                // started it.
                finish();
            }
        });



    }
}
