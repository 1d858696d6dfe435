/*
 * Collects a five-part cinema questionnaire and submits it. onCreate binds the views and requests
 * the area list, and initview runs only when that list arrives. initview adds one radio button per
 * area and puts listeners on the four groups and nine checkboxes, each writing its answer into one
 * slot of commitData. The right nav button calls commitdata, which checks the area slot, builds a
 * Questionnaire from the slots and the current user, and sends it. A success status opens
 * IndexActivity and closes this screen.
 */
package com.raldaren.film.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.IdRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.custom.NavigateView;
import com.raldaren.emilibrary.custom.ToastDialog;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.index.IndexActivity;
import com.raldaren.film.entity.Answer;
import com.raldaren.film.entity.Area;
import com.raldaren.film.entity.Questionnaire;
import com.raldaren.film.webintenface.task.GetAreaInterface;
import com.raldaren.film.webintenface.user.QuestionnaireInterface;
import com.raldaren.film.widget.RadioGroupEx;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireActivity extends NavBaseActivity {

    /**
     * Set in onCreate. Used as the WebService context and for the text appearance call on older
     * SDKs.
     */
    private Context mActivity;

    @Bind(R.id.answer1)
    RadioGroupEx answer1;

    @Bind(R.id.answer2)
    RadioGroupEx answer2;

    @Bind(R.id.answer3)
    RadioGroupEx answer3;

    @Bind(R.id.answer4)
    RadioGroupEx answer4;

    /**
     * Null until the getarea callback fills it; initview iterates it, so initview must run only
     * after the load.
     */
    private List<Area> areaList;
    /**
     * One slot per question: 0 is the area id as text, 1 box office, 2 location, 3 hall count, 4
     * the comma-joined checkbox labels. Slots 0 and 4 start empty, while 1 to 3 hold a default
     * answer until a listener overwrites them.
     */
    private String[] commitData = new String[]{"", "小于1000万", "主城区", "1-3个", ""};
    /**
     * Filled in ck1 to ck9 order, which fixes the order of the labels in slot 4.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire);

        mActivity = this;
        ButterKnife.bind(this);
        // Builds no questionnaire views here; the area callback calls initview once the list has
        // loaded.
        getarea();
    }

    private void initview() {

        setTitle("院线调查");
        setRightText("提交");

        mNv.setRightListener(new NavigateView.RightClickListener() {
            @Override
            public void onRightClick(View v) {
                commitdata();
            }
        });

        // Installed before the area buttons are added, so the preselecting performClick below
        // already writes slot 0.
        answer1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                // The tag holds the id set by setTag(area.getId()), kept as text and parsed back
                // to an int in commitdata; an id of 12 is stored as "12".
                commitData[0] = rb.getTag().toString();
            }
        });

        int areaIndex = 0;

        for (Area area : areaList) {
            RadioButton radioButton = new RadioButton(this);
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            radioButton.setLayoutParams(lp1);
            radioButton.setText(area.getName());
            radioButton.setTag(area.getId());

            // The setTextAppearance(Context, int) overload is used below API 23; the one-argument
            // overload is used from 23 on.
            if(Build.VERSION.SDK_INT < 23){
                radioButton.setTextAppearance(mActivity, R.style.midFontgray);
            }else{
                radioButton.setTextAppearance(R.style.midFontgray);
            }

            answer1.addView(radioButton);


            // Preselects the first area; with an empty list nothing is clicked and slot 0 stays
            // "", which blocks submit.
            if (areaIndex == 0) {
                radioButton.performClick();
            }
            areaIndex++;
        }


        // Questions 2 to 4 store the button's visible text, not a tag, so the displayed label is
        // what gets submitted.
        answer2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                commitData[1] = rb.getText().toString();
            }
        });

        answer3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                commitData[2] = rb.getText().toString();
            }
        });

        answer4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                commitData[3] = rb.getText().toString();
            }
        });

        CheckBox ck1 = (CheckBox) findViewById(R.id.check1);
        CheckBox ck2 = (CheckBox) findViewById(R.id.check2);
        CheckBox ck3 = (CheckBox) findViewById(R.id.check3);
        CheckBox ck4 = (CheckBox) findViewById(R.id.check4);
        CheckBox ck5 = (CheckBox) findViewById(R.id.check5);
        CheckBox ck6 = (CheckBox) findViewById(R.id.check6);
        CheckBox ck7 = (CheckBox) findViewById(R.id.check7);
        CheckBox ck8 = (CheckBox) findViewById(R.id.check8);
        CheckBox ck9 = (CheckBox) findViewById(R.id.check9);

        // All nine boxes share one listener, which rescans the whole list on every change.
        ck1.setOnCheckedChangeListener(cb);
        ck2.setOnCheckedChangeListener(cb);
        ck3.setOnCheckedChangeListener(cb);
        ck4.setOnCheckedChangeListener(cb);
        ck5.setOnCheckedChangeListener(cb);
        ck6.setOnCheckedChangeListener(cb);
        ck7.setOnCheckedChangeListener(cb);
        ck8.setOnCheckedChangeListener(cb);
        ck9.setOnCheckedChangeListener(cb);


        checkBoxList.add(ck1);
        checkBoxList.add(ck2);
        checkBoxList.add(ck3);
        checkBoxList.add(ck4);
        checkBoxList.add(ck5);
        checkBoxList.add(ck6);
        checkBoxList.add(ck7);
        checkBoxList.add(ck8);
        checkBoxList.add(ck9);

        // Runs after the list and listener are in place, so the toggle of box 1 goes through cb
        // and is written to slot 4.
        ck1.performClick();

    }

    /**
     * Shared by all nine checkboxes; limits the selection to three and rebuilds slot 4 each time
     * one is checked or unchecked.
     */
    private CompoundButton.OnCheckedChangeListener cb = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Both checking and unchecking rebuild the string, so slot 4 always matches the boxes.
            StringBuffer sb = new StringBuffer();
            // Counts checked boxes in list order. If the count passes three, the box just clicked
            // is unchecked, wherever it sits in the list.
            int checkcount = 0;
            for (CheckBox checkbox : checkBoxList) {
                if (checkbox.isChecked()) {
                    checkcount++;
                    // A fourth check is undone at once; setChecked(false) fires this listener
                    // again with isChecked false, which rebuilds slot 4 from the remaining boxes.
                    if (checkcount > 3) {
                        Toast.makeText(getApplicationContext(), "请最多选择三个", Toast.LENGTH_SHORT).show();
                        buttonView.setChecked(false);
                        return;
                    }
                    // Each label is followed by a comma, and the trailing comma is cut below.
                    sb.append(checkbox.getText().toString() + ",");
                }
            }
            if (sb.length() != 0) {
                // Worked example: labels A and C checked give "A,C,", which is stored as "A,C".
                commitData[4] = sb.substring(0, sb.length() - 1);
            } else {
                commitData[4] = "";
            }
        }
    };


    /**
     * Sends the answer slots as one Questionnaire, using the user id and type from mUser. Only a
     * non-null result with status 0 moves on; any other result leaves the screen open without a
     * message.
     */
    private void commitdata() {

        if (commitData[0].isEmpty()) {
            Toast.makeText(getApplicationContext(), "请选择区域", Toast.LENGTH_SHORT).show();
            return;
        }

        QuestionnaireInterface _intface = new QuestionnaireInterface();
        Questionnaire qu = new Questionnaire();
        qu.setUserid(mUser.getUserid());
        qu.setUsertype(mUser.getUsertype());
        // Slot 0 is known to be non-empty here, since an empty slot returns early above.
        qu.setAreaid(Integer.parseInt(commitData[0]));
        qu.setBoxoffice(commitData[1]);
        qu.setLocation(commitData[2]);
        qu.setHallnum(commitData[3]);
        qu.setBsetmovietype(commitData[4]);

        // getOtherData starts the request, and onComplete receives the parsed Answer.
        new WebService<Answer>(mActivity, _intface, new Object[]{qu}) {
            @Override
            public void onComplete(Answer result) {
                if (result != null && result.getStatus() == 0) {
                    Intent intent = new Intent();
                    intent.setClass(QuestionnaireActivity.this, IndexActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }.getOtherData();
    }


    /**
     * Loads the areas and removes the first one named "不限" before building the views. A null
     * result shows a network error dialog, and initview never runs, so the submit button and
     * listeners stay unset.
     */
    private void getarea() {

        GetAreaInterface _interface = new GetAreaInterface();
        new WebService<List<Area>>(this, _interface, null) {
            @Override
            public void onComplete(List<Area> result) {
                areaList = result;
                if (areaList != null) {
                    for (Area area : areaList) {
                        if (area.getName().equals("不限")) {
                            areaList.remove(area);
                            // The break is needed: continuing a for-each after remove would make
                            // the iterator throw ConcurrentModificationException on its next step.
                            break;
                        }
                    }
                    initview();
                } else {
                    ToastDialog.show(QuestionnaireActivity.this, "网络错误");
                }
            }
        }.getOtherData();

    }

}
