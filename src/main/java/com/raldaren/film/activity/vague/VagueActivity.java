/*
 * Shows the strings from the "values" array extra as a column of tappable rows over a blurred,
 * tinted background, and reports which one was picked. onCreate applies the blur first, then
 * getParams_2 builds one row per value into the bottom LinearLayout, and then the root tap
 * listener is attached. Picking a row finishes with RESULT_OK and the row's index under
 * "position". Tapping the root finishes without setting a result.
 */
package com.raldaren.film.activity.vague;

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

public class VagueActivity extends Activity {

    /**
     * Null when the launching Intent carries no "values" extra; it is only read to build the rows.
     */
    private String[] mValues;
    private RelativeLayout mRlRoot;
    private LinearLayout mLlBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vague);
        mLlBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        mRlRoot = (RelativeLayout) findViewById(R.id.activity_vague);

        BlurBehind.getInstance()
                .withAlpha(50)
                .withFilterColor(Color.parseColor("#555555"))
                .setBackground(this);
        getParams_2();
        addListener();
    }

    private void addListener() {
        mRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VagueActivity.this.finish();
            }
        });
    }

    private void getParams_2() {
        Intent intent = getIntent();
        mValues = intent.getStringArrayExtra("values");

        addView(this, mValues, mLlBottom);

    }

    /**
     * A null or empty array adds nothing, which leaves the bottom layout as it was inflated.
     */
    private void addView(Context context, String[] values, LinearLayout layout) {
        if (values == null || values.length == 0)
            return;
        for (int i = 0; i < values.length; i++) {
            createView(context, values[i], layout,i);
        }
    }

    /**
     * Each value produces a 50dp-tall centred TextView followed by a 1dp divider with 10dp side
     * margins. Pixel sizes are dp times the screen density, truncated by the int cast. At density
     * 3.0, for example, this gives a 150px row, a 3px line and 30px margins.
     */
    private void createView(final Context context, String value, LinearLayout layout,final int position) {

        ScreenTools tools = new ScreenTools(context);
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (50 * tools.getDensity()));
        textView.setLayoutParams(params);
        textView.setText(value);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ResourseUtils.getColor(context, android.R.color.holo_blue_dark));
        layout.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The index into the values array, fixed when the row was built, so the caller can
                // map it back to its own array.
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // A divider follows every row, the last one included.
        View line = new View(context);
        line.setBackgroundResource(R.color.user_info_line_color);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (1 * tools.getDensity()));
        params2.setMargins((int) (10 * tools.getDensity()), 0, (int) (10 * tools.getDensity()), 0);
        line.setLayoutParams(params2);
        layout.addView(line);
    }
}
