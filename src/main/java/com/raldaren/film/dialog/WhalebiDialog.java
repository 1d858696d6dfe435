/*
 * Each show inflates the input layout into a new MyDialog. Cancel only closes it. Confirm closes
 * it and passes the text with no parsing, so an implementation of confirm may receive an empty or
 * non-numeric string.
 */
package com.raldaren.film.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.raldaren.film.R;

/**
 * Asks how many coins to turn into balance; confirm gets the text as typed and the dialog
 * closes.
 */
public abstract class WhalebiDialog {
    private final Context context;
    private MyDialog dialog;

    public WhalebiDialog(Context context) {
        this.context = context;
    }

    public abstract void confirm(String whalebNum);

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_whalebi, null);
        // Final so the confirm listener can read the text at tap time.
        final EditText input = view.findViewById(R.id.inputGrade);
        dialog = new MyDialog(context);
        dialog.setContentView(view);
        view.findViewById(R.id.cancelbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        view.findViewById(R.id.confirmbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before confirm runs, so confirm can show its own message or dialog.
                dialog.cancel();
                confirm(input.getText().toString());
            }
        });
        dialog.show();
    }
}
