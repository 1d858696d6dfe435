/*
 * Pairs the publish-note presenter with its view. The presenter adds nothing beyond the base
 * contract, and the view only needs to receive a PublishAdapter.
 */
package com.raldaren.v2.manager.home.detail.material;

import com.raldaren.v2.base.BaseContract;

import org.jetbrains.annotations.NotNull;

public interface PublishNoteContract {
    interface publishNotePresent extends BaseContract.BasePresent<publishNoteView> {
    }

    interface publishNoteView extends BaseContract.BaseView {
        void setAdapter(@NotNull PublishAdapter adapter);
    }
}
