/*
 * Checks RefreshPresent's page counter through an anonymous subclass whose requestData records
 * each page asked for; load does nothing because only paging is under test. Two loadMore calls ask
 * for pages 2 and 3, refresh asks for 1, and the next loadMore asks for 2 again.
 */
package com.raldaren.v2.base.refresh;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The paging every refreshable list rests on: pages count from 1, refresh starts over. */
public class RefreshPresentTest {

    @Test
    public void loadMoreAsksForTheNextPageAndRefreshStartsOver() {
        final List<Integer> pages = new ArrayList<>();
        RefreshPresent<String> present = new RefreshPresent<String>() {
            @Override
            public void requestData(int page) {
                pages.add(page);
            }

            @Override
            public void load() {
            }
        };
        present.loadMore();
        present.loadMore();
        present.refresh();
        present.loadMore();
        assertEquals(Arrays.asList(2, 3, 1, 2), pages);
    }
}
