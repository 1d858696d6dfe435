/*
 * Pairs the publish-list presenter with its view. The presenter, attached to a PublishView, offers
 * refresh and loadMore. The view answers with an adapter, an empty state, an end-of-loading signal
 * or a no-more-data signal.
 */
package com.raldaren.v2.common.circle.message.publish;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.circle.message.adapter.MyPublishItemAdapter;

import org.jetbrains.annotations.NotNull;

public interface PublishContract {
    interface PublishPresent extends BaseContract.BasePresent<PublishView> {

        void refresh();

        void loadMore();
    }

    interface PublishView extends BaseContract.BaseView {

        void showNoData();

        void setAdapter(@NotNull MyPublishItemAdapter adapter);

        void endLoadData();

        void showNoMoreData();
    }
}
