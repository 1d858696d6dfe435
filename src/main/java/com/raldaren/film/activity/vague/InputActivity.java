/*
 * Shows a dialog-style screen over a blurred, tinted background, set up entirely from the
 * launching Intent's extras, and hands the edited text back to the caller. onCreate binds the
 * views and then applies the extras through getParams_2, so which views are visible is settled
 * before the blur and the tap listener are applied. confirm returns RESULT_OK with the EditText
 * contents under "text". cancel, a tap on the root or the back key finish without setting a
 * result, so the caller sees the platform default, RESULT_CANCELED.
 */
package com.raldaren.film.activity.vague;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldaren.film.R;
import com.raldaren.film.qcl.BlurBehind;

public class InputActivity extends Activity {

    private EditText mEtContent;
    private TextView mTvContent;
    private TextView mTvTitle;
    private RelativeLayout mRlRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);
        mRlRoot = (RelativeLayout) findViewById(R.id.activity_input);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        getParams_2();

        BlurBehind.getInstance()
                .withAlpha(50)
                .withFilterColor(Color.parseColor("#555555"))
                .setBackground(this);
        addListener();

    }

    private void addListener() {
        mRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputActivity.this.finish();
            }
        });
    }

    /**
     * Extra defaults: "input" is true, "both" is false and "inputType" is plain text. "both" wins
     * over "input": both views are shown, the EditText filled with "content" and the TextView with
     * "msg". Otherwise input mode hides the TextView, and display mode puts "content" in the
     * TextView and hides the EditText.
     */
    private void getParams_2() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        boolean isInput = intent.getBooleanExtra("input", true);
        boolean isTwoBlock = intent.getBooleanExtra("both", false);
        String msg = intent.getStringExtra("msg");
        int inputType = intent.getIntExtra("inputType", InputType.TYPE_CLASS_TEXT);
        // The input type is applied even when the EditText is about to be hidden.
        mEtContent.setInputType(inputType);
        mTvTitle.setText(title);

        if (isTwoBlock) {
            mEtContent.setText(content);
            mTvContent.setText(msg);
        } else if (isInput) {
            mEtContent.setText(content);
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setText(content);
            mEtContent.setVisibility(View.GONE);
        }


    }

    /**
     * Referenced by name from the layout's onClick attribute rather than wired in code.
     */
    public void cancel(View view) {
        finish();
    }

    /**
     * In display-only mode the EditText was never filled, so "text" comes back as an empty string.
     */
    public void confirm(View view) {
        Intent intent = new Intent();
        intent.putExtra("text", mEtContent.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
