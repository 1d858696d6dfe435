/*
 * A row of equal-width tabs built once from a list of strings, with a bottom line marking the
 * selected tab. init creates one cell per string and tags it with its index. A click on a
 * different cell calls changeState to move the line, then reports the new index to the subclass
 * through onDateSelected. preSelected holds the selected index and starts at 0, which matches the
 * first cell, whose line is shown from the start.
 */
package com.raldaren.film.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldaren.emilibrary.tools.ScreenTools;

import java.util.List;

public abstract class DataSelectedView extends LinearLayout {
    private int lineColor = Color.parseColor("#C1C6DA");
    private int preSelected;
    private ScreenTools screenTools;

    public DataSelectedView(Context context, List<String> data) {
        super(context);
        this.screenTools = new ScreenTools(context);
        init(context, data);
    }

    private void init(Context context, List<String> data) {
        // A null or empty list leaves the view with no children.
        if (data == null || data.size() == 0) return;
        // Width 0 with weight 1 gives every cell an equal share of the row; the same params object
        // is reused for each cell.
        LayoutParams cellParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        RelativeLayout cellLayout;
        TextView tvDesc;
        RelativeLayout.LayoutParams descParams;
        View viewLine;
        RelativeLayout.LayoutParams lineParams;
        for (int i = 0; i < data.size(); i++) {
            cellLayout = new RelativeLayout(context);
            // The index tag is how the click handler and changeState identify a cell.
            cellLayout.setTag(i);
            cellLayout.setLayoutParams(cellParams);

            descParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            descParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            tvDesc = new TextView(context);
            tvDesc.setTextColor(Color.WHITE);
            // Drops the first five characters of each string, so abcdefg shows as fg; a string
            // shorter than five characters throws StringIndexOutOfBoundsException.
            tvDesc.setText(data.get(i).substring(5, data.get(i).length()));
            tvDesc.setLayoutParams(descParams);

            // The marker line is 3 dp tall and pinned to the cell bottom. It is added as the
            // cell's second child, index 1, which changeState relies on.
            lineParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, screenTools.dp2px(3));
            lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            viewLine = new View(context);
            viewLine.setLayoutParams(lineParams);
            viewLine.setVisibility(INVISIBLE);
            viewLine.setBackgroundColor(lineColor);
            if (i == 0)
                viewLine.setVisibility(VISIBLE);
            cellLayout.addView(tvDesc);
            cellLayout.addView(viewLine);
            cellLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the tab that is already selected does nothing and raises no
                    // callback.
                    if (preSelected == Integer.valueOf(v.getTag().toString()))
                        return;
                    changeState(preSelected, Integer.valueOf(v.getTag().toString()));
                    onDateSelected(Integer.valueOf(v.getTag().toString()));
                }
            });
            this.addView(cellLayout);
        }
    }

    /**
     * Scans every cell by tag, hides the line of the old index, shows the line of the new one, and
     * then stores the new index. For example, going from 0 to 2 hides cell 0's line and shows cell
     * 2's.
     */
    private void changeState(int preSelected, int selected) {
        for (int i = 0; i < this.getChildCount(); i++) {
            if (Integer.valueOf(this.getChildAt(i).getTag().toString()) == preSelected) {
                ((RelativeLayout) this.getChildAt(i)).getChildAt(1).setVisibility(INVISIBLE);
            } else if (Integer.valueOf(this.getChildAt(i).getTag().toString()) == selected) {
                ((RelativeLayout) this.getChildAt(i)).getChildAt(1).setVisibility(VISIBLE);
            }
        }
        this.preSelected = selected;
    }

    /**
     * Receives the list index of the newly selected tab.
     */
    public abstract void onDateSelected(int position);


}
