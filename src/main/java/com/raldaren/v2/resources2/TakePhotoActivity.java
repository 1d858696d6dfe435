/*
 * Opens the device camera as soon as the screen is created, so a photo can be taken for an order.
 * onCreate reads the "order_id" and "detail_id" extras and calls takePhoto. Below API 23 the
 * camera writes to a plain file URI in the cache directory. From API 23 up, storage permission is
 * checked first and the camera gets a MediaStore URI. If permission has to be requested,
 * onRequestPermissionsResult rebuilds the call from the same intent extras once every permission
 * is granted.
 */
package com.raldaren.v2.resources2;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.utils.FileUtils;
import com.raldaren.film.utils.PhotoUtil;

import java.io.File;

public class TakePhotoActivity extends NavBaseActivity {

    private String mImageFileName;
    /**
     * Request code shared by the storage permission request and the camera launch, so one value
     * routes both callbacks.
     */
    private final int TACK_PHOTO = 0x32;

    private static String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("上传广告素材");
        setLeftIcon(R.drawable.resource_back);
        Intent orderInfoIntent = getIntent();
        int orderId = orderInfoIntent.getIntExtra("order_id",0);
        int detailId = orderInfoIntent.getIntExtra("detail_id",0);
        takePhoto(orderId,detailId);
    }

    private void takePhoto(int orderId, int detailId) {
        Intent uploadStickerIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mImageFileName = ImageTools.createPhotoFileName();

        // A new file name is generated on every call, so a retry after the permission prompt
        // targets a fresh file.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        File uploadPhotoFile = new File(FileUtils.getCacheFileDirectory(this), mImageFileName);
        if (currentapiVersion < 23) {
            uploadStickerIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(uploadPhotoFile));
            startActivityForResult(uploadStickerIntent, TACK_PHOTO);
        } else {
            if (PhotoUtil.verifyStoragePermissions(this) != 0) { // android读写权限不足
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                        TACK_PHOTO);
            } else {
                // The row is registered in MediaStore with the cache file's absolute path, and the
                // content URI that insert returns becomes the camera's output target.
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, uploadPhotoFile.getAbsolutePath());

                uploadStickerIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                contentValues));

                // Starting the camera can throw, for example when camera access is blocked; a
                // toast asks the user to enable the camera instead of crashing.
                try {
                    startActivityForResult(uploadStickerIntent,
                            TACK_PHOTO);
                } catch (Exception e) {
                    Toast.makeText(this,"请打开相机权限，才能拍照",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes, or an empty result array (an interrupted request), are
        // ignored.
        if (requestCode != TACK_PHOTO || grantResults.length == 0) {
            return;
        }
        // Every requested permission must be granted; a single denial ends the flow with no retry.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        Intent orderInfoIntent = getIntent();
        takePhoto(orderInfoIntent.getIntExtra("order_id",0), orderInfoIntent.getIntExtra("detail_id",0));
    }
}
