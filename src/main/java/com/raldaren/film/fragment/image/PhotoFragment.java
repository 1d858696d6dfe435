/*
 * Shows one photo full screen, taken either from a URL passed under "url" or from a File passed
 * under "file" in the fragment arguments. onCreateView reads the arguments first, because both
 * loaders act only on the fields that step sets. A URL is handed to ImageTools, while a file is
 * decoded here with a downsampling factor chosen from the screen size. A PhotoViewAttacher on the
 * same view makes a tap on the photo close the hosting activity.
 */
package com.raldaren.film.fragment.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;

import java.io.File;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoFragment extends Fragment {
    private PhotoView mPvPhoto;
    private PhotoViewAttacher mAttacher;
    private String mUrl;
    private File mFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_photo, container, false);
        mPvPhoto = (PhotoView) v.findViewById(R.id.pv_photo);
        getArgs();
        loadImage();// 加载图片
        showImgFile();
        addCancelListener();
        return v;
    }

    /**
     * 显示本地图片
     */
    private void showImgFile() {
        if (mFile != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
            int width = options.outWidth;
            int height = options.outHeight;
            ScreenTools screenTools = new ScreenTools(getActivity());
            // Screen size is taken in pixels, the same unit as the image's width and height.
            int screenWidth = screenTools.getWidth();
            int screenHeight = screenTools.getHeight();
            // The division is done on ints before widening, so each ratio is truncated: a
            // 4000x3000 image on a 1080x1920 screen gives 3 and 1, and the larger, 3, becomes
            // inSampleSize.
            float widthScale = width / screenWidth;
            float heightScale = height / screenHeight;
            if (widthScale > heightScale) {
                options.inSampleSize = (int) widthScale;
            } else {
                options.inSampleSize = (int) heightScale;
            }
            // An image smaller than the screen gives a ratio of 0, which is raised to 1 so the
            // file is decoded at full size.
            if(options.inSampleSize < 1) {
                options.inSampleSize = 1;
            }
            // Cleared so that the second decode returns a real bitmap instead of only bounds.
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
            mPvPhoto.setImageBitmap(bitmap);
        }
    }

    private void addCancelListener() {
        mAttacher = new PhotoViewAttacher(mPvPhoto);
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                getActivity().finish();
            }

            // PhotoView 1.2.4's listener has no outside tap: kept, but not an override
            public void onOutsidePhotoTap() {

            }
        });
    }

    private void getArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUrl = bundle.getString("url");
            mFile = (File) bundle.getSerializable("file");
        }
    }

    /**
     * 加载图片
     */
    private void loadImage() {
        if (mUrl != null) {
            ImageTools.loadImage(getActivity(), mUrl, mPvPhoto);
        }
    }

}
