package com.raldaren.film.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The task list pages of a task view screen, one per task state, titled for its tabs.
 */
public class TaskViewFragmentPagerAdapter extends VpFragmentAdapter {

    /**
     * Fragments and titles pair by index, so titles needs at least as many entries as fragments.
     */
    public TaskViewFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
