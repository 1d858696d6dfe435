package com.raldaren.film.qcl;

/**
 * Told when BlurBehind has the blurred picture of the screen ready.
 */
public interface OnBlurCompleteListener {
    /**
     * Called on the main thread, including when no picture could be taken.
     */
    void onBlurComplete();
}
