/*
 * Builds a new view on every show, filling title, message and both button texts, but reuses one
 * MyDialog across calls. Subclasses can change the button texts before show and must supply
 * onConfirm. The cancel listener is optional.
 */
package com.raldaren.film.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.raldaren.film.R;

/**
 * A title, a message and two buttons: confirm calls onConfirm, cancel the cancel listener; either
 * closes the dialog. A button whose text is set to null is hidden.
 */
public abstract class MessageDialog {

    public interface OnCancelListener {
        void onCancel();
    }

    private final Context context;
    private MyDialog dialog;
    private String cancelText = "取消";
    private String confirmText = "确定";
    private OnCancelListener onCancelListener;

    public MessageDialog(Context context) {
        this.context = context;
    }

    public abstract void onConfirm();

    public void setCancelButtonText(String text) {
        cancelText = text;
    }

    public void setConfirmButtonText(String text) {
        confirmText = text;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
    }

    public void show(String title, String message) {
        // Inflated with no parent, because the dialog is its only container.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(message);
        TextView cancel = view.findViewById(R.id.cancelbtn);
        TextView confirm = view.findViewById(R.id.confirmbtn);
        button(cancel, cancelText);
        button(confirm, confirmText);
        // Made on the first show and then kept, so later shows replace its content instead of
        // opening a second window.
        if (dialog == null) {
            dialog = new MyDialog(context);
        }
        dialog.setContentView(view);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before the listener runs, so the listener can open another dialog.
                dialog.cancel();
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // The same order applies here: the dialog closes first, then onConfirm runs.
                onConfirm();
            }
        });
        dialog.show();
    }

    private static void button(TextView button, String text) {
        button.setText(text);
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
