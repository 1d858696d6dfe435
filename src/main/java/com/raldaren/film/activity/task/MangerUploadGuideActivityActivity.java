/*
 * Shows a guide screen whose next-step button forwards the incoming "task" extra to
 * CinemaManagerUploadActivity and then closes the guide.
 */
package com.raldaren.film.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.entity.Task;

public class MangerUploadGuideActivityActivity extends NavBaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manger_upload_guide_activity);
        initview();
    }

    private void initview() {
        setTitle("上传凭证引导");
        Button nextstep = (Button)findViewById(R.id.nextstep);
        nextstep.setOnClickListener(new View.OnClickListener() {//下一步按钮
            @Override
            public void onClick(View v) {
                //在这里开启活动，开启上传排片图片的activity
                Intent it=new Intent(mContext,CinemaManagerUploadActivity.class);
                // The task is read from this screen's intent when the button is clicked and passed
                // on unchanged.
                Task task = (Task) getIntent().getSerializableExtra("task");
                it.putExtra("task",task);
                startActivity(it);
                // Finishing here means going back from the upload screen skips the guide.
                finish();
            }
        });
    }
}
