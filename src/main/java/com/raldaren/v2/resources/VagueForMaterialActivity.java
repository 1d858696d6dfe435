/*
 * Shows a blurred overlay with one tappable text row per string in the "values" intent extra.
 * Tapping a row returns RESULT_OK with the row's index as "position" and passes "addImgPosition"
 * back unchanged. Tapping the background closes the overlay with no result.
 */
package com.raldaren.v2.resources;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.qcl.BlurBehind;
import com.raldaren.film.utils.ResourseUtils;

public class VagueForMaterialActivity extends Activity {

    private LinearLayout mLlBottom;
    private RelativeLayout mRlRoot;
    private String[] mValues;
    private int addImgPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vague);
        mLlBottom = findViewById(R.id.ll_bottom);
        mRlRoot = findViewById(R.id.activity_vague);
        // The screen behind is blurred at alpha 50 with a grey filter, so this activity appears as
        // an overlay.
        BlurBehind.getInstance().withAlpha(50).withFilterColor(Color.parseColor("#555555")).setBackground(this);
        getParams_2();
        addListener();
    }

    private void addListener() {

        mRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult gives RESULT_CANCELED, which
                // UploadAdverMaterialActivity ignores.
                finish();
            }
        });
    }

    private void getParams_2(){
        Intent intent=getIntent();
        mValues=intent.getStringArrayExtra("values");
         // This value is only echoed back, so the caller knows which material row the choice is
         // for; it is 0 when the extra is missing.
         addImgPosition=intent.getIntExtra("addImgPosition",0);
        addView(this,mValues,mLlBottom);
    }

    private void addView(Context context,String [] mValues,LinearLayout linearLayout){
        // A null or empty values array leaves the bottom panel empty, so the only way out is
        // tapping the background.
        if(mValues==null||mValues.length==0){
            return;
        }

        for(int i=0;i<mValues.length;i++) {
            createView(context,mValues[i],linearLayout,i);
        }
    }

    private void createView(Context context, String value,LinearLayout linearLayout,int position){
        ScreenTools screenTools = new ScreenTools(context);
        TextView textView = new TextView(context);
        // Each option is 50dp tall; at density 2.0 that is 100 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(50 * screenTools.getDensity()));
        textView.setLayoutParams(params);
        textView.setText(value);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ResourseUtils.getColor(context, android.R.color.holo_blue_dark));
        linearLayout.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                // position is the index in values; the caller treats 0 as the gallery and any
                // other index as the camera.
                intent.putExtra("position",position);
                intent.putExtra("addImgPosition",addImgPosition);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
        // After each option a 1dp divider is added, with 10dp side margins.
        View view = new View(context);
        view.setBackgroundResource(R.color.user_info_line_color);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(1 * screenTools.getDensity()));

        params1.setMargins((int)(10 * screenTools.getDensity()), 0, (int)(10 * screenTools.getDensity()), 0);

        view.setLayoutParams(params1);
        linearLayout.addView(view);
    }
}
