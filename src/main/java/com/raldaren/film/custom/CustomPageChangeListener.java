package com.raldaren.film.custom;

import androidx.viewpager.widget.ViewPager;

/**
 * A page listener for callers that only care which page is selected.
 */
public abstract class CustomPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * These are left empty so a subclass only has to implement onPageSelected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
