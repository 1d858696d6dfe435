/*
 * Full-screen photo pager that builds one PhotoFragment per entry from either the "urls" string
 * array or the "files" list extra. It shows them in a PhotoViewPager and keeps a PointView
 * indicator in step with the current page. The "position" extra picks both the starting page and
 * the first indicator point.
 */
package com.raldaren.film.activity.image;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.raldaren.emilibrary.base.BaseActivity;
import com.raldaren.film.R;
import com.raldaren.film.adapter.image.FragmentAdapter;
import com.raldaren.film.custom.CustomPageChangeListener;
import com.raldaren.film.custom.PhotoViewPager;
import com.raldaren.film.custom.PointView;
import com.raldaren.film.fragment.image.PhotoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BaseActivity {
    private PhotoViewPager mVpPhoto;
    private PointView mPointView;
    private List<File> mFiles;
    private String[] mUrls;
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        mVpPhoto = (PhotoViewPager) findViewById(R.id.vp_photo);
        mPointView = (PointView) findViewById(R.id.pv_point);
        getParam();
        initFragment();
    }

    private void getParam() {
        Intent intent = getIntent();
        mUrls = intent.getStringArrayExtra("urls");
        // -1 marks a missing position; initFragment then leaves the pager on its default page.
        mPosition = intent.getIntExtra("position", -1);
        mFiles = (List<File>) intent.getSerializableExtra("files");
    }

    private void initFragment() {
        // URL and file sources each build their own fragment list; if both extras are present, the
        // file adapter is set second and replaces the URL one.
        if (mUrls != null) {
            List<Fragment> fragments = new ArrayList<>();
            mPointView.setPointNumber(mUrls.length);
            mPointView.setPointPosition(mPosition);
            for (String url : mUrls) {
                PhotoFragment fragment = new PhotoFragment();
                Bundle bundle = new Bundle();
                // Each fragment receives its source through its arguments, under "url" here or
                // "file" below.
                bundle.putString("url", url);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
            mVpPhoto.setAdapter(adapter);
        }
        if (mFiles != null) {
            List<Fragment> fragments = new ArrayList<>();
            mPointView.setPointNumber(mFiles.size());
            mPointView.setPointPosition(mPosition);
            for (File file : mFiles) {
                PhotoFragment fragment = new PhotoFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("file", file);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
            mVpPhoto.setAdapter(adapter);
        }
        // Moves the indicator point to each newly selected page.
        mVpPhoto.addOnPageChangeListener(new CustomPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPointView.setPointPosition(position);
            }
        });
        // Example: position 3 with five URLs opens on the fourth photo, while -1 skips the jump.
        if (mPosition != -1)
            mVpPhoto.setCurrentItem(mPosition);
    }
}
