/*
 * Shows screening-heat figures for one movie. The movie id comes from the launching intent. A
 * request goes through GetMovieOrderDataInterface, and when it completes, six count labels are
 * filled, six bars are sized by layout weight, and up to three provinces are listed. The result
 * map is kept in a field so that showdata can read it after the asynchronous callback.
 */
package com.raldaren.film.activity.movie;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.custom.ToastDialog;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.entity.MovieComments;
import com.raldaren.film.webintenface.movie.GetMovieOrderDataInterface;

import java.util.HashMap;
import java.util.List;

public class movieOrderDataActivity extends NavBaseActivity {
    HashMap<String,Object> hashMap;
    List<MovieComments> movieCommentslist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_order_data);
        initview();
    }

    private void initview(){
        setTitle("排片热度");
        setLeftIcon(R.drawable.back);
        getdata();
    }

    public void getdata()
    {
        // A missing extra yields 0, which is treated as invalid: a toast is shown and no request
        // is sent.
        int movieid=getIntent().getIntExtra("movieid",0);
        if(movieid==0)
        {
            ToastDialog.show(movieOrderDataActivity.this,"参数不对");
            return;
        }
        GetMovieOrderDataInterface gmodi=new GetMovieOrderDataInterface();
        // The arguments are passed in this order: movie id, current user id, user type.
        new WebService<Object>(movieOrderDataActivity.this,gmodi,new Object[]{movieid,mUser.getUserid(),mUser.getUsertype()}){
            @Override
            public void onComplete(Object result) {
                // The result is expected to be a map with keys "0" to "5", "max", and optionally
                // "province1" to "province3". A null result leaves the screen untouched.
                hashMap=(HashMap<String, Object>) result;
                if(hashMap==null)
                    return;
                showdata();
            }
        }.getOtherData();
    }

    private void showdata()
    {
        TextView num0=(TextView)findViewById(R.id.num0);
        TextView num1=(TextView)findViewById(R.id.num1);
        TextView num2=(TextView)findViewById(R.id.num2);
        TextView num3=(TextView)findViewById(R.id.num3);
        TextView num4=(TextView)findViewById(R.id.num4);
        TextView num5=(TextView)findViewById(R.id.num5);

        TextView wid0=(TextView)findViewById(R.id.wid0);
        TextView wid1=(TextView)findViewById(R.id.wid1);
        TextView wid2=(TextView)findViewById(R.id.wid2);
        TextView wid3=(TextView)findViewById(R.id.wid3);
        TextView wid4=(TextView)findViewById(R.id.wid4);
        TextView wid5=(TextView)findViewById(R.id.wid5);

        // Each of the keys "0" to "5" has to be present, because toString is called on every
        // value.
        num0.setText(""+hashMap.get("0").toString());
        num1.setText(""+hashMap.get("1").toString());
        num2.setText(""+hashMap.get("2").toString());
        num3.setText(""+hashMap.get("3").toString());
        num4.setText(""+hashMap.get("4").toString());
        num5.setText(""+hashMap.get("5").toString());

        float scaling=50;
        float max=Float.parseFloat(hashMap.get("max").toString());
        // The bars are scaled so that the largest count gets weight 50. For example, with max 200
        // the factor is 0.25, so a count of 100 gets weight 25. A max of 0 is replaced by 1 to
        // avoid dividing by zero, and then the weights equal the raw counts.
        float partten=scaling/(max==0?1:max);
        LinearLayout.LayoutParams params0=(LinearLayout.LayoutParams)wid0.getLayoutParams();
        // The (int) cast needs the stored value to be an Integer. The layout weight set here
        // controls the bar's share of its row.
        params0.weight=(int)hashMap.get("0")*partten;
        wid0.setLayoutParams(params0);

        LinearLayout.LayoutParams params1=(LinearLayout.LayoutParams)wid1.getLayoutParams();
        params1.weight=(int)hashMap.get("1")*partten;
        wid1.setLayoutParams(params1);

        LinearLayout.LayoutParams params2=(LinearLayout.LayoutParams)wid2.getLayoutParams();
        params2.weight=(int)hashMap.get("2")*partten;
        wid2.setLayoutParams(params2);

        LinearLayout.LayoutParams params3=(LinearLayout.LayoutParams)wid3.getLayoutParams();
        params3.weight=(int)hashMap.get("3")*partten;
        wid3.setLayoutParams(params3);

        LinearLayout.LayoutParams params4=(LinearLayout.LayoutParams)wid4.getLayoutParams();
        params4.weight=(int)hashMap.get("4")*partten;
        wid4.setLayoutParams(params4);

        LinearLayout.LayoutParams params5=(LinearLayout.LayoutParams)wid5.getLayoutParams();
        params5.weight=(int)hashMap.get("5")*partten;
        wid5.setLayoutParams(params5);

        TextView province=(TextView) findViewById(R.id.province);
        String provincestr="";
        // Provinces are read in order from 1 to 3, stopping at the first missing key, and each one
        // is followed by a comma.
        for(int i = 1;i<4;i++)
        {
            if(hashMap.get("province"+i)==null)
                break;
            provincestr+=hashMap.get("province"+i).toString()+",";
        }
        // The trailing comma is removed, so "A,B," becomes "A,B". If no province was found, the
        // empty string is shown after the label.
        province.setText("想排最多的省份："+(provincestr.length()>0?provincestr.substring(0,provincestr.length()-1):provincestr));
    }
}
