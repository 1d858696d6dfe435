/*
 * Stand-in for the image picker's screen (com.zzti.fengongge.imagepicker, not served by the
 * registry). It shows the device's images (MediaStore) in a grid; the user taps up to the intent's
 * "limit" of them (default 1) and confirms. The result is RESULT_OK with the extra "photos": an
 * ArrayList of PhotoModel, in the order picked. Back cancels with no data.
 */
package com.zzti.fengongge.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zzti.fengongge.imagepicker.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectorActivity extends Activity {
    private static final int SELECTED = Color.rgb(0x2E, 0x7D, 0x32);

    private final List<String> paths = new ArrayList<>();
    private final ArrayList<PhotoModel> picked = new ArrayList<>();
    private int limit;
    private Button done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit = Math.max(1, getIntent().getIntExtra("limit", 1));
        loadImages();

        final int cell = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
                image.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPadding(8, 8, 8, 8);
                String path = paths.get(position);
                image.setImageBitmap(thumbnail(path, cell));
                image.setBackgroundColor(indexOf(path) >= 0 ? SELECTED : Color.TRANSPARENT);
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(paths.get(position)));

        done = new Button(this);
        done.setOnClickListener(v -> finishWithPicked());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        updateDone();
    }

    /** The images MediaStore knows of, newest first. */
    private void loadImages() {
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) paths.add(path);
            }
        }
    }

    private void toggle(String path) {
        int index = indexOf(path);
        if (index >= 0) {
            picked.remove(index);
        } else {
            // A full selection gives up its oldest pick, so with a limit of 1 a tap changes the pick.
            if (picked.size() == limit) picked.remove(0);
            picked.add(new PhotoModel(path));
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private int indexOf(String path) {
        for (int i = 0; i < picked.size(); i++) {
            if (picked.get(i).getOriginalPath().equals(path)) return i;
        }
        return -1;
    }

    private void updateDone() {
        done.setText("完成 (" + picked.size() + "/" + limit + ")");
        done.setEnabled(!picked.isEmpty());
    }

    private void finishWithPicked() {
        Bundle extras = new Bundle();
        extras.putSerializable("photos", new ArrayList<>(picked));
        setResult(RESULT_OK, new Intent().putExtras(extras));
        finish();
    }

    private static android.graphics.Bitmap thumbnail(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= size
                && options.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
