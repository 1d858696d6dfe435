/*
 * Pages a fixed list of photo fragments in a ViewPager. As a state pager adapter it may destroy
 * pages that are off screen and keep only their saved state, which suits long runs of large
 * pictures.
 */
package com.raldaren.film.adapter.image;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The photo pages of the photo viewer, one fragment a picture.
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
