/*
 * Drives a paged content list. load gives the subclass's adapter to the view and requests page 1,
 * and loadMore and refresh move the shared page counter before calling the subclass's request. The
 * subclass hands each page back through setAdapter, which uses that counter to decide whether to
 * fill, append or report an empty list.
 */
package com.raldaren.v2.common.tablayout.content;

import com.raldaren.v2.base.BasePresent;
import com.raldaren.v2.base.eventbus.MessageCommentEvent;
import com.raldaren.v2.repository.CircleRepository;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseContentListPresent<V extends CommListEntity> extends BasePresent<ContentListContract.ContentListView> implements ContentListContract.ConetentListPresent {
    /**
     * Page last requested, starting at 1; setAdapter treats page 1 as a fresh fill rather than an
     * append.
     */
    private int current = 1;
    public CommonListAdapter adapter;
    protected CircleRepository circleRepository = new CircleRepository();

    abstract public void request(int current);

    @Override
    public void load() {
        // adapter must be assigned before load, because setAdapter uses it without a null check.
        view.setAdapter(adapter);
        request(1);
        markRead();
    }

    protected void markRead() {
    }

    public final void setAdapter(@Nullable ArrayList<V> publishis) {
        if (publishis != null) {
            // Example: after two loadMore calls current is 3, so a list of five items is appended
            // and an empty list reports no more data; a null list is ignored on any page.
            if (current == 1) {
                if (publishis.size() != 0) {
                    adapter.setUpData(publishis);
                } else {
                    view.setNoData();
                }
            } else {
                if (publishis.size() != 0) {
                    adapter.appendAll(publishis);
                    adapter.notifyDataSetChanged();
                } else {
                    view.setNoMoreData();
                }

            }
        }
    }

    @Override
    public void loadMore() {
        current++;
        request(current);
    }

    @Override
    public void refresh() {
        request(1);
        current = 1;
    }

    @Override
    public void secondReply(@NotNull String key, @NotNull MessageCommentEvent replyEvent) {
    }
}
