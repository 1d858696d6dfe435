/*
 * Builds one PhotoView per URL before showing anything, starts a Glide load into each, and hands
 * the views to PhotoPagerAdapter. A page listener keeps the "current/total" label in step with
 * swiping, and a tap on any image finishes the activity.
 */
package com.raldaren.v2.resources;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.raldaren.film.R;
import com.raldaren.v2.resources.adapter.PhotoPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Full-screen viewer for a list of image URLs ("data"), opened at the tapped one ("position");
 * swiping pages through them, pinching zooms, a tap closes it.
 */
public class BiggerImgListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigger_img_list);
        List<String> urls = (List<String>) getIntent().getSerializableExtra("data");
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        List<View> pages = new ArrayList<>();
        // Every page is created, and its image load started, at once rather than as the user
        // swipes.
        for (String url : urls) {
            PhotoView photoView = new PhotoView(this);
            Glide.with(this).load(url).into(photoView);
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });
            pages.add(photoView);
        }
        final int count = pages.size();
        final TextView index = findViewById(R.id.bigger_img_index);
        ViewPager pager = findViewById(R.id.bigger_img_pager);
        pager.setAdapter(new PhotoPagerAdapter(pages, this));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                // page is zero-based; for example, the third of five pages shows "3/5".
                index.setText((page + 1) + "/" + count);
            }
        });
        // The first label comes from the start position, capped at the last page: position 7 with
        // five images shows "5/5". With no images, the label is empty.
        index.setText(count == 0 ? "" : (Math.min(position, count - 1) + 1) + "/" + count);
        pager.setCurrentItem(position);
    }
}
