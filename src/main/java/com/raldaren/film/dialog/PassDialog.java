package com.raldaren.film.dialog;

import android.content.Context;

/**
 * The film maker's verdict on a cinema's screening vouchers: pass calls confirm, reject
 * noConfirm.
 */
public abstract class PassDialog extends MessageDialog {

    public PassDialog(Context context) {
        super(context);
        setConfirmButtonText("通过");
        setCancelButtonText("不通过");
        // Rejecting goes through the cancel button. Closing with back calls neither confirm nor
        // noConfirm.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                noConfirm();
            }
        });
    }

    public abstract void confirm();

    public abstract void noConfirm();

    public void show() {
        show("审核排片凭证", "此经理的排片凭证是否通过您的审核");
    }

    @Override
    public void onConfirm() {
        confirm();
    }
}
