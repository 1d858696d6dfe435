/*
 * Adds an integer-entry panel to the bottom dialog from BaseBottomDialog: the cancel button
 * cancels the dialog, and confirm parses the field and hands the number to the subclass's
 * confim().
 */
package com.raldaren.film.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldaren.film.R;

public abstract class addminusdialog extends BaseBottomDialog implements MyDialog.CancleListener {
    @Override
    public void addView(Context context, LinearLayout linearLayout) {
        // The panel is inflated without a parent and appended to linearLayout, so each addView
        // call adds another copy.
        View view= LayoutInflater.from(context).inflate(R.layout.addminusdialog,null);
        TextView confirm=(TextView)view.findViewById(R.id.confirmbtn);
        TextView cancel=view.findViewById(R.id.cancelbtn);
        EditText grade=view.findViewById(R.id.inputGrade);
        linearLayout.addView(view);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancled();

            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is ignored, and so are non-digits or values beyond int range.
                if(!grade.getText().toString().isEmpty()){
                    int value;
                    try {
                        // parseInt accepts a leading sign: "42" gives 42 and "-3" gives -3, and
                        // both are passed on.
                        value = Integer.parseInt(grade.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    confim(value);
                }
            }
        });

    }

    /**
     * Runs from the cancel button and as the MyDialog.CancleListener callback.
     */
    @Override
    public void isCancled() {
        setHeadDialog.cancel();
    }

    /**
     * Receives the parsed value; nothing here closes the dialog after confirm, so that is left to
     * the subclass.
     */
    public abstract void confim(int grade);
}
