package com.gallevex.easyvalidate.impl;

/**
 * A form's validator, generated per target class as X_Validate from its ValidateNull,
 * ValidateCheck and ValidateRegular fields. type is the plan to check (Plan.DEFAULT is 0).
 */
public interface IValidate {

    /**
     * type selects the plan. Each stage can be run alone or through isValidatePass.
     */
    boolean isEmptyValidate(int type);

    boolean isCheckValidate(int type);

    boolean isRegularValidate(int type);

    /**
     * All three stages of the plan, stopping at the first failure.
     */
    boolean isValidatePass(int type);

    /**
     * Failures are reported to this listener.
     */
    void setUnValidateListener(OnViewUnValidateListener unValidateListener);

    void unBind();

    /**
     * Told which view failed and the message to show for it.
     */
    interface OnViewUnValidateListener {
        void unValidate(int viewId, String toast);
    }
}
