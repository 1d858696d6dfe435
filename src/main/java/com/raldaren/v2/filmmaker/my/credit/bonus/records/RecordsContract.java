/*
 * Declares the contracts for a bonus records list. The presenter offers refresh and loadMore, and
 * the view receives a BonusRecordAdapter plus no-data, end-of-load-more and no-more-data signals.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus.records;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.filmmaker.my.credit.bonus.records.adapter.BonusRecordAdapter;

import org.jetbrains.annotations.NotNull;

public interface RecordsContract {
    interface RecordsPresent extends BaseContract.BasePresent<RecordsView>{
        void loadMore();
        void refresh();
    }

    interface RecordsView extends BaseContract.BaseView{
        void setAdapter(@NotNull BonusRecordAdapter adapter);
        void setNoData();
        void endLoadMore();
        void setNoMoreData();
    }
}
