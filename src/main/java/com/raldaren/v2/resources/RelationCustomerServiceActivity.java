/*
 * Shows a blurred overlay with a customer service image and a WeChat id passed in the intent, and
 * closes when the back text is tapped.
 */
package com.raldaren.v2.resources;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.raldaren.film.R;
import com.raldaren.film.qcl.BlurBehind;
import com.raldaren.v2.resources.util.MatrixImageView;

public class RelationCustomerServiceActivity extends AppCompatActivity {
    @Override
    @SuppressLint("WrongViewCast")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation_customer_service);

        BlurBehind.getInstance().withAlpha(25).withFilterColor(Color.parseColor("#555555")).setBackground(RelationCustomerServiceActivity.this);
        ActionBar mActionBar = this.getSupportActionBar();
        // getSupportActionBar can return null when the theme has no action bar, hence the check
        // before hiding it.
        if (mActionBar != null) {
            mActionBar.hide();
        }
        MatrixImageView relatedImg=(MatrixImageView)findViewById(R.id.relation_service_text_img);
        TextView relatedText=(TextView)findViewById(R.id.relation_service_text);
        Intent intent=getIntent();
        String url=intent.getStringExtra("url");
        String wechat=intent.getStringExtra("wechat");
        // url is a path relative to the server root. A missing or blank value leaves the image
        // view as the layout defines it.
        if (url!=null&&!"".equals(url.trim())){
            Glide.with(this).load("http://api.filmads.example/"+url).into(relatedImg);
        }
        // Same rule for wechat: a null or whitespace-only value leaves the layout's text
        // untouched.
        if (wechat!=null&&!"".equals(wechat.trim())){
            relatedText.setText("微信："+wechat);
        }
        TextView customerService=(TextView)findViewById(R.id.relation_customer_service_back);
        customerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelationCustomerServiceActivity.this.finish();
            }
        });

    }
}
