/*
 * Shows order history as four tabs, each a FragmentOrderAll given the user id, an order type from
 * 0 to 3 and this activity. Checking a RadioGroup button colours it, shows the underline at the
 * same index and calls setIndexSelected, which hides the current fragment and adds or shows the
 * chosen one inside all_order. left and right move the checked button by one, and the touch
 * handler in setGestureListener maps horizontal swipes to them. mIndex is the shared state that
 * ties the radio index, the underline index and the fragment array together.
 */
package com.raldaren.v2.resources;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.v2.chat.util.ChatUtil;
import com.raldaren.v2.resources.entity.AdverOrderEntity;
import com.raldaren.v2.resources.fragment.FragmentOrderAll;

import java.util.ArrayList;
import java.util.List;

public class AdverOrderList extends NavBaseActivity {
    private RadioGroup radioGroup;
    private  LinearLayout line0,line1,line2,line3;
    private LinearLayout file_adver_order_list;
    private Fragment[] mFragments;
    private int filmmakersId = ChatUtil.getInstance().getUserId();
    private static final int FLING_MIN_DISTANCE = 20;//移动最小距离
    private static final int FLING_MIN_VELOCITY = 200;
    /**
     * Position where the current touch went down; compared with the last move position when the
     * finger lifts.
     */
    private float mPosX;//首次触屏坐标
    private float mPosY;
    /**
     * Last position seen during ACTION_MOVE.
     */
    private float mCurPosX;//末次触屏坐标
    private float mCurPosY;
    /**
     * Index of the fragment on screen; it starts at 0 because initFragment adds only the first
     * tab.
     */
    private int mIndex;
    /**
     * Underline views in the same order as the radio buttons and fragments, since one index
     * selects from all three.
     */
    private List<LinearLayout> line = new ArrayList<>();
    private LinearLayout all_order;
    private FragmentOrderAll all,unpaied,going,finish;
    List<AdverOrderEntity> adverOrderList = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adver_order_list);
        initview();
        line0 = findViewById(R.id.line0);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        line3 = findViewById(R.id.line3);
        // The add order must match the order of the RadioGroup's children, because the listener
        // uses the child index for this list.
        line.add(line0);
        line.add(line1);
        line.add(line2);
        line.add(line3);
        radioGroup = (RadioGroup)findViewById(R.id.radioGroup);
        initRadio();
        initFragment();
        all_order = findViewById(R.id.all_order);
        file_adver_order_list = findViewById(R.id.file_adver_order_list);

    }
    private void initRadio(){
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //遍历RadioGroup里所有的RadioButton
                for (int index = 0; index < group.getChildCount(); index++) {
                    // Each child is cast to RadioButton, so the group may hold only radio buttons,
                    // and no more than the four underlines in line.
                    RadioButton view = (RadioButton) group.getChildAt(index);
                    //如果被选中，确定要显示的Fragment
                    if (view.isChecked()) {
                        // setIndexSelected returns early when the index is already shown, so
                        // repeated callbacks do not touch fragments.
                        setIndexSelected(index);
                        view.setTextColor(Color.parseColor("#ff3a83f5"));
                        line.get(index).setVisibility(View.VISIBLE);
                    } else {
                        view.setTextColor(Color.parseColor("#000000"));
                        line.get(index).setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }
    /**
     * Checking the previous button fires the RadioGroup listener, which does the switch. For
     * example, with mIndex 2 child 1 is checked, and at index 0 nothing happens.
     */
    public void left(){
        if (mIndex > 0) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(mIndex - 1);
            radioButton.setChecked(true);
        }
    }
    public void right(){
        int count = mFragments.length;
        // With four fragments and mIndex 3 the test 3 > 3 fails, so the last tab cannot go further
        // right.
        if (count - 1 > mIndex) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(mIndex + 1);
            radioButton.setChecked(true);
        }
    }
    /**
     * The finger's horizontal travel on lift decides the move, and only more than 100 px counts.
     * For example, going from 50 to 200 is +150 and calls left(), while from 200 to 50 is -150 and
     * calls right(). Returning true consumes every event, so the view does not scroll.
     */
    private void setGestureListener(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mCurPosX - mPosX > 0
                                && (Math.abs(mCurPosX - mPosX) > 100)) {
                            //向右滑动
                            left();
                        } else if (mCurPosX - mPosX < 0
                                && (Math.abs(mCurPosX - mPosX) > 100)) {
                            //向左滑动
                            right();
                        }
                        break;
                }
                return true;//返回true不允许滚动条滚动
            }
        });
    }
    /**
     * Four instances are built, but only the first is attached at start; the others are added on
     * first selection under the tags order1 to order3.
     */
    private void initFragment() {
        all  = new FragmentOrderAll();
        all.setFilmmakersId(filmmakersId);
        all.setOrderType(0);
        all.setContext(this);
        unpaied = new FragmentOrderAll();
        unpaied.setFilmmakersId(filmmakersId);
        unpaied.setOrderType(1);
        unpaied.setContext(this);
        going = new FragmentOrderAll();
        going.setFilmmakersId(filmmakersId);
        going.setOrderType(2);
        going.setContext(this);
        finish = new FragmentOrderAll();
        finish.setFilmmakersId(filmmakersId);
        finish.setOrderType(3);
        finish.setContext(this);
        mFragments = new Fragment[] {all,unpaied,going, finish};
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // After re-creation the FragmentManager may still hold fragments tagged order0 to
            // order3. Removing them keeps old and new instances from stacking in all_order.
            Fragment restored = getFragmentManager().findFragmentByTag("order" + i);
            if (restored != null) {
                transaction.remove(restored);
            }
        }
        //添加初始页面
        transaction
                .add(R.id.all_order, all, "order0")
                .commit();
    }
    /**
     * Hides the fragment at mIndex, then adds the target with tag "order"+index on first use or
     * just shows it. The commit runs asynchronously, and mIndex is updated afterwards so the next
     * call hides this tab.
     */
    private void setIndexSelected(int index) {
        if (mIndex == index) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //隐藏
        transaction.hide(mFragments[mIndex]);
        if (!mFragments[index].isAdded()) {
            transaction .add(R.id.all_order, mFragments[index], "order" + index).show(mFragments[index]);
        } else {
            transaction.show(mFragments[index]);
        }
        transaction.commit();
        mIndex = index;
    }
    private void  initview() {
        setTitle("历史订单");
        setLeftIcon(R.drawable.resource_back);
    }


}
