/*
 * Declares the praise list screen's two sides: a presenter that pages with refresh and loadMore,
 * and a view that takes a PraiseListAdapter, loading and no-more-data signals, or an EmptyAdapter
 * when empty.
 */
package com.raldaren.v2.common.circle.detail.praiselist;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.circle.adapter.EmptyAdapter;
import com.raldaren.v2.common.circle.detail.adapter.PraiseListAdapter;

import org.jetbrains.annotations.NotNull;

public interface PraiseContract {

    interface PraiseView extends BaseContract.BaseView {

        void setAdapter(@NotNull PraiseListAdapter adapter);

        void reload();

        void setNoMoreData();

        void endLoadData();

        void setNoData(@NotNull EmptyAdapter emptyAdapter);

    }

    interface PraisePresent extends BaseContract.BasePresent<PraiseView> {

        void refresh();

        void loadMore();

    }

}
