/*
 * Text input screen whose right-hand title-bar button returns the trimmed text as the "value"
 * extra with RESULT_OK and closes. Empty or whitespace-only input shows a toast and keeps the
 * screen open, so the caller receives only non-empty text.
 */
package com.raldaren.film.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raldaren.emilibrary.custom.NavigateView;
import com.raldaren.emilibrary.custom.ToastDialog;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;

public class NormalInputActivity extends NavBaseActivity {

    private TextView valuetext;
    private Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_comment);
        valuetext = (TextView) findViewById(R.id.valuetext);
        intent = getIntent();
        initnav();
        getdata();

    }

    private void initnav() {
        setTitle("");
        setRightText("发布");
        mNv.setRightListener(new NavigateView.RightClickListener() {
            @Override
            public void onRightClick(View v) {
                // Trimming first makes input of only spaces count as empty.
                String value = valuetext.getText().toString().trim();
                if(value.isEmpty() || value==null)
                {
                    ToastDialog.show(NormalInputActivity.this,"请输入内容");
                }
                else{
                    Intent intent = new Intent();
                    // MovieDetail's onActivityResult reads this "value" extra and posts it as the
                    // new comment.
                    intent.putExtra("value",value);
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }
        });
    }

    private void getdata() {
    }


}
