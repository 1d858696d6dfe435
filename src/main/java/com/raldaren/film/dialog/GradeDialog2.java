package com.raldaren.film.dialog;

import android.content.Context;

/**
 * Asks before the points withdrawal form opens; confirming calls onConfirm.
 */
public abstract class GradeDialog2 extends MessageDialog {

    public GradeDialog2(Context context) {
        super(context);
    }

    /**
     * What confirming does is left to the subclass's onConfirm.
     */
    public void show() {
        show("积分提现", "提现的积分将从余额中扣除，确定提现吗？");
    }
}
