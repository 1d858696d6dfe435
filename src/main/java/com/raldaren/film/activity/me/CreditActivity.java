/*
 * Shows the signed-in user's credit score screen. The cached score is written into a label, and
 * three tappable areas open the rules page, the record history page, and a bundled HTML agreement
 * in a shared web view screen. It then fetches the first page of credit records to fill in the
 * assessment time. `mUser` and `mContext` come from `NavBaseActivity`. The fetch finishes in a
 * `WebService` callback that writes `pinggu`, so `initview` assigns that field before calling
 * `getdata`.
 */
package com.raldaren.film.activity.me;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.base.SingleWebviewActivity;
import com.raldaren.film.entity.Creditrecord;
import com.raldaren.film.utils.timeFormatUtils;
import com.raldaren.film.webintenface.user.userinfo.GetCreditRecordInterface;

import java.util.List;

public class CreditActivity extends NavBaseActivity {
    /**
     * Assessment-time label, kept as a field because the asynchronous callback in `getdata` writes
     * it after `initview` has returned.
     */
    TextView pinggu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        setTitle("信用分");
        initview();
    }

    private void initview() {
        TextView creaditpoint = (TextView) findViewById(R.id.creaditpoint);
        // Appending an empty string turns the score into a `String`, so it is shown as text.
        creaditpoint.setText(mUser.getCreditpoint() + "");
        LinearLayout creditregular = (LinearLayout) findViewById(R.id.creditregular);
        LinearLayout creditdetail = (LinearLayout) findViewById(R.id.creditdetail);
        creditregular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CreditregularActivity.class);
                startActivity(intent);
            }
        });
        creditdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CreditdetailActivity.class);
                startActivity(intent);
            }
        });
        TextView tv = (TextView) findViewById(R.id.xieyi);
        // `setFlags` replaces every paint flag with underline alone, which drops anti-aliasing;
        // the next line turns it back on.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv.getPaint().setAntiAlias(true);//抗锯齿
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SingleWebviewActivity.class);
                intent.putExtra("title", "信用分协议");
                intent.putExtra("url", "file:///android_asset/about.html");
                startActivity(intent);
            }
        });
        pinggu = (TextView) findViewById(R.id.pinggu);
        getdata();
    }

    private void getdata() {
        GetCreditRecordInterface webinface = new GetCreditRecordInterface();
        // The arguments are user id, user type and page number; page 1 is requested and only its
        // first record is used.
        new WebService<List<Creditrecord>>(mContext, webinface, new Object[]{mUser.getUserid(), mUser.getUsertype(), 1}) {

            @Override
            public void onComplete(List<Creditrecord> datas) {
                if (datas != null && datas.size() > 0) {
                    // The first record's creation time is shortened by `timeFormatUtils` before
                    // being shown.
                    String str = "评估时间:" + timeFormatUtils.longstrtoshortstr(datas.get(0).getCreattime());
                    pinggu.setText(str);
                } else {
                    String str = "评估时间:" + "2018-1-1";
                    pinggu.setText(str);
                }
            }
        }.getOtherData();
    }
}
