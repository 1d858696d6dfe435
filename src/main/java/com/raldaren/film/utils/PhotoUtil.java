package com.raldaren.film.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;

import com.zzti.fengongge.imagepicker.PhotoSelectorActivity;
import com.zzti.fengongge.imagepicker.model.PhotoModel;

import java.io.File;
import java.util.List;

/**
 * Adds photos, from the album or the camera, to a gallery list: image paths (String) followed,
 * while there is room, by an add tile (an Integer drawable id).
 */
public class PhotoUtil {
    /**
     * A gallery holds at most this many photos.
     */
    public static final int MAX = 9;
    /**
     * onResult tells the album result from the camera result by these request codes.
     */
    public static final int SELECT_IMG = 60;
    public static final int TACK_PHOTO = 50;
    /**
     * The camera's file between selectPhoto and onResult.
     */
    private static String sPhotoPath;

    /**
     * position 0 opens the album for as many photos as the gallery still takes, any other the
     * camera.
     */
    public static void selectPhoto(Activity activity, int position, List<Object> imgPaths) {
        if (position == 0) {
            Intent intent = new Intent(activity, PhotoSelectorActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // For example, a gallery that already holds 4 photos lets the album pick 5 more.
            intent.putExtra("limit", MAX - countPhotos(imgPaths));
            activity.startActivityForResult(intent, SELECT_IMG);
        } else {
            File file = new File(FileUtils.getCacheFileDirectory(activity),
                    ImageTools.createPhotoFileName());
            // This is the file path until MediaStore reports a DATA path for the inserted row,
            // which then replaces it.
            sPhotoPath = file.getAbsolutePath();
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.DATA, sPhotoPath);
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // When insert gives no uri, the path stays the file path and the camera intent carries
            // a null EXTRA_OUTPUT.
            if (uri != null) {
                Cursor cursor = activity.getContentResolver().query(uri,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst() && cursor.getString(0) != null)
                        sPhotoPath = cursor.getString(0);
                    // The cursor is closed whether or not a row was read.
                    cursor.close();
                }
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            activity.startActivityForResult(intent, TACK_PHOTO);
        }
    }

    /**
     * Puts the picked or taken photos before the add tile, and drops the tile once the gallery
     * is full. Other request codes change nothing.
     */
    @SuppressWarnings("unchecked")
    public static void onResult(int requestCode, Intent data, List<Object> imgPaths) {
        if (requestCode == SELECT_IMG) {
            if (data == null || data.getExtras() == null)
                return;
            // The "photos" extra from PhotoSelectorActivity is expected to hold a list of
            // PhotoModel; the cast is not checked.
            List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
            if (photos != null) {
                // addPhoto stops at MAX, so any picks past the limit are dropped.
                for (PhotoModel photo : photos)
                    addPhoto(imgPaths, photo.getOriginalPath());
            }
        } else if (requestCode == TACK_PHOTO && sPhotoPath != null) {
            addPhoto(imgPaths, sPhotoPath);
            // The path is cleared, so a later TACK_PHOTO result without a new shot adds nothing.
            sPhotoPath = null;
        }
    }

    /**
     * 0 when the app may write to storage, else PackageManager.PERMISSION_DENIED.
     */
    public static int verifyStoragePermissions(Activity activity) {
        return ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private static void addPhoto(List<Object> imgPaths, String path) {
        if (countPhotos(imgPaths) >= MAX)
            return;
        int last = imgPaths.size() - 1;
        // Any element at the end that is not a String counts as the add tile.
        boolean hasTile = last >= 0 && !(imgPaths.get(last) instanceof String);
        // The photo goes in just before the tile if there is one, otherwise at the end; for
        // example, ["a", "b", tile] becomes ["a", "b", "c", tile].
        imgPaths.add(hasTile ? last : imgPaths.size(), path);
        // When the 9th photo lands, [9 photos, tile] loses its tile.
        if (hasTile && countPhotos(imgPaths) >= MAX)
            imgPaths.remove(imgPaths.size() - 1);
    }

    private static int countPhotos(List<Object> imgPaths) {
        int n = 0;
        for (Object o : imgPaths) {
            if (o instanceof String)
                n++;
        }
        return n;
    }
}
