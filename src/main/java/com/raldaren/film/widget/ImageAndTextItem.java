/*
 * A row built in code with an icon on the left and a title. The constructor reads an icon resource
 * and a title from XML attributes, then createView adds a horizontal layout holding the icon and
 * title, plus a 1 dp divider pinned to the bottom. Sizes are converted from dp through
 * ScreenTools, and the row's background comes from a selector drawable.
 */
package com.raldaren.film.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.utils.ResourseUtils;

/**
 * 由左边的图标和标题组成的组合控件
 */
public class ImageAndTextItem extends RelativeLayout {

    /**
     * Converts dp sizes into pixels for the current screen.
     */
    private ScreenTools screenTool;

    /**
     * Resource id of the icon, or -1 when the attribute is absent.
     */
    private int icon;           //图标
    private String titleText;   //标题

    public ImageAndTextItem(Context context) {
        this(context, null);
    }

    public ImageAndTextItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageAndTextItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //得到样式数组
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs,R.styleable.itemView);
        //得到属性的值（0 为图标，1 为标题）
        this.icon = typedArray.getResourceId(0,-1);
        // Indices 0 and 1 are positions within the itemView styleable; the title is null when the
        // attribute is absent.
        this.titleText = typedArray.getString(1);
        //回收数组防止浪费
        typedArray.recycle();

        screenTool = new ScreenTools(context);

        // createView reads icon and titleText, so it must run after both are read from the
        // attributes.
        createView(context);

        ResourseUtils.setBackgroundWithDrawable(context,this, R.drawable.itemview_selector);

    }

    private void createView(Context context) {

        //左右间距
        final int LR = screenTool.dp2px(15);
        //创建一个最外布局
        LinearLayout.LayoutParams tP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The outer row fills the parent with 15 dp padding on the left and right; CENTER_VERTICAL
        // keeps the icon and title on one centre line.
        LinearLayout TextAndIconLayout = new LinearLayout(context);
        TextAndIconLayout.setPadding(LR, 0, LR, 0);
        TextAndIconLayout.setLayoutParams(tP);
        //设置水平
        TextAndIconLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextAndIconLayout.setGravity(Gravity.CENTER_VERTICAL);
        this.addView(TextAndIconLayout);

        //创建一个图标
        LinearLayout.LayoutParams iP = new LinearLayout.LayoutParams(
                screenTool.dp2px(25), screenTool.dp2px(25));
        // The icon is fixed at 25 x 25 dp, with a 6 dp left margin inside the 15 dp padding, so it
        // starts 21 dp from the edge.
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(icon);

        iP.setMargins(screenTool.dp2px(6),0,0,0);

        iconView.setLayoutParams(iP);
        TextAndIconLayout.addView(iconView);

        //创建一个标题
        TextView textView=new TextView(context);
        // Gap of 21 dp between the icon and the title.
        final int IT=screenTool.dp2px(21);
        LinearLayout.LayoutParams te=new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        te.setMargins(IT, 0, 0, 0);
        // setTextSize with one argument uses sp units.
        textView.setTextSize(18);
        textView.setText(titleText);

        textView.setTextColor(ResourseUtils.getColor(context,R.color.nav_bg));
        textView.setLayoutParams(te);
        TextAndIconLayout.addView(textView);

       //创建一个底部的分隔线
        LayoutParams lp=new LayoutParams(LayoutParams.MATCH_PARENT,screenTool.dp2px(1));
        lp.setMargins(LR,0,LR,0);
        // The divider uses RelativeLayout params so ALIGN_PARENT_BOTTOM pins it to the row's
        // bottom, inset by the same 15 dp as the content. Added after the row layout, it draws on
        // top where the two overlap.
        lp.addRule(ALIGN_PARENT_BOTTOM);
        View bottomLine=new View(context);
        bottomLine.setBackgroundColor(ResourseUtils.getColor(context, R.color.meDivideLine));
        bottomLine.setLayoutParams(lp);
        this.addView(bottomLine);


    }
}
