/*
 * Shows the agreement layout with the action bar hidden. The agree button stores serviceProtocol
 * as true in the private "data" preferences and finishes the activity. Leaving any other way, such
 * as with back, stores nothing.
 */
package com.raldaren.v2.resources2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.raldaren.film.R;
import com.raldaren.film.qcl.BlurBehind;

/**
 * The advertisement service agreement, shown over an order's detail until the cinema manager
 * agrees to it once ("serviceProtocol" in the "data" preferences).
 */
public class AdverServiceProtocolActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adver_service_protocol);
        BlurBehind.getInstance().withAlpha(25).withFilterColor(Color.parseColor("#555555")).setBackground(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        findViewById(R.id.agree_service_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply updates the in-memory preferences at once and writes to disk later, so a
                // reader in the same process sees the flag right after finish.
                getSharedPreferences("data", MODE_PRIVATE).edit().putBoolean("serviceProtocol", true).apply();
                finish();
            }
        });
    }
}
