/*
 * Image picker that lists device images from MediaStore in a grid, highest ID first, and returns
 * the choice to the caller as an activity result. With the "isMulte" extra true, taps toggle
 * selection and the right navigation text returns every selected path under "fileNames". Otherwise
 * a single tap returns that path under "fileName" and finishes. The media query runs on a
 * background thread, the adapter is attached on the UI thread afterwards, and scroll state is
 * forwarded to the adapter.
 */
package com.raldaren.film.activity.image;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.activity.model.ImageObj;
import com.raldaren.film.adapter.image.ImageAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImagesActivity extends NavBaseActivity implements AbsListView.OnScrollListener {
    @BindView(R.id.gv_images)
    GridView gvImages;

    /**
     * Multi-select flag from the intent; it decides both the right button and the click behaviour.
     */
    private boolean mIsMutle;
    /**
     * Filled by the background query and shared with the adapter; the click listener toggles the
     * selected flags on its entries.
     */
    private List<ImageObj> mImageObjs = new ArrayList<>();
    ImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);
        ButterKnife.bind(this);
        setTitle("图片");
        getParams_2();
        showImages();
        addOnItemListener();
        gvImages.setOnScrollListener(this);
    }

    private void getParams_2() {
        mIsMutle = getIntent().getBooleanExtra("isMulte", false);
        if (mIsMutle)
            setRightText("完成");
    }

    @Override
    public void navigateRightClick(View v) {
        // Collects paths in list order; with nothing selected, an empty list is still returned
        // with RESULT_OK.
        List<String> fileNames = new ArrayList<>();
        for (ImageObj i : mImageObjs) {
            if (i.isSelected()) {
                fileNames.add(i.getFileName());
            }
        }
        Intent intent = new Intent();
        // The cast makes the list go in as a single Serializable extra.
        intent.putExtra("fileNames", (Serializable) fileNames);
        setResult(RESULT_OK, intent);
        finish();

    }


    private void showImages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ContentResolver contentResolver = getContentResolver();
                // Only the ID and file path columns are read, and sorting by ID descending puts
                // the highest IDs first.
                final String IMAGE_PROJECTION[] = {
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA
                };
                Cursor mCursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                        null, null, IMAGE_PROJECTION[0] + " desc");
                while (mCursor.moveToNext()) {
                    int id = mCursor.getInt(0);
                    String fileName = mCursor.getString(1);
                    ImageObj imageObj = new ImageObj();
                    imageObj.setId(id);
                    imageObj.setFileName(fileName);
                    mImageObjs.add(imageObj);
                }
                mCursor.close();
                // Views may only be touched on the UI thread, so the adapter is created and
                // attached there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter = new ImageAdapter(ImagesActivity.this, mImageObjs, mIsMutle);
                        gvImages.setAdapter(adapter);
                    }
                });
            }
        }).start();
    }


    private void addOnItemListener() {
        gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the grid's own adapter, which holds the same ImageObj list.
                ImageAdapter adapter = (ImageAdapter) parent.getAdapter();
                ImageObj obj = (ImageObj) adapter.getItem(position);
                if (mIsMutle) {
                    // Toggle and redraw; in multi-select mode the result is only sent when the
                    // right button is pressed.
                    obj.setSelected(!obj.isSelected());
                    adapter.notifyDataSetChanged();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("fileName", obj.getFileName());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // When scrolling stops, the adapter is flagged true and the grid is redrawn; during
        // scrolling it is flagged false without a redraw.
        if (scrollState == SCROLL_STATE_IDLE) {
            adapter.setScrollState(true);
            adapter.notifyDataSetChanged();
        } else
            adapter.setScrollState(false);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
