/*
 * Pairs a view interface with a presenter typed to it; neither adds methods to the base contract.
 */
package com.raldaren.v2.common.flow;

import com.raldaren.v2.base.BaseContract;

public class ImageBrowserContract {
    public interface ImageBrowserView extends BaseContract.BaseView {
    }

    public interface ImageBrowserPresent extends BaseContract.BasePresent<ImageBrowserView> {

    }
}
