/*
 * Builds LocalRepository from its generated Dagger factory, saves three searches with one
 * repeated, then reads the history back through a second instance built the same way.
 */
package com.raldaren.v2.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.raldaren.v2.repository.builder.RetroBuilder;
import com.raldaren.v2.repository.dao.entity.SearchHistoryEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** greenDAO in Robolectric's SQLite: the search history keeps each text once, across sessions. */
@RunWith(RobolectricTestRunner.class)
public class LocalRepositoryTest {

    @Test
    public void searchHistoryIsSavedOnceAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        // The factory takes providers, so the application and the RetroBuilder constructor are
        // passed as lambdas.
        LocalRepository local = LocalRepository_Factory.create(() -> app, RetroBuilder::new).get();
        local.saveSearchHistory("Harbour");
        local.saveSearchHistory("Lanterns");
        // A repeat of a saved text; the assertions expect no second row and no move to the end.
        local.saveSearchHistory("Harbour");

        // A fresh instance reads the history, so the rows must come from the database rather than
        // from the first object.
        List<SearchHistoryEntity> history = LocalRepository_Factory.create(() -> app, RetroBuilder::new).get()
                .getSearchHistory();
        assertEquals(2, history.size());
        assertEquals("Harbour", history.get(0).getSearchRecord());
        assertEquals("Lanterns", history.get(1).getSearchRecord());
    }
}
