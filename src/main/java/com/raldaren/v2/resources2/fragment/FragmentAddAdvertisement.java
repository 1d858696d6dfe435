/*
 * Fragment form that edits one advertisement slot held in an AdvertisementType, writing each field
 * edit straight into its Advertisement through text watchers and click listeners. Pictures come
 * from a gallery picker or the camera; each is scaled as a check, uploaded through
 * CommonRepository, and the returned URL is appended to urlList and drawn as a grid of thumbnails
 * with delete badges inside parent. setAdvertisementType, setImgViewWidth and setContext should be
 * called before the view is built, images are shown, or a swipe happens, since onCreateView,
 * showImgAbove and the touch listener read those values. A checked validity box marks the
 * advertisement invalid and locks editing, and horizontal swipes over the root view call left or
 * right on the ReleaseAdvertisement host.
 */
package com.raldaren.v2.resources2.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.utils.FileUtils;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.dao.entity.UploadResult;
import com.raldaren.v2.resources.BiggerImgListActivity;
import com.raldaren.v2.resources.entity.Advertisement;
import com.raldaren.v2.resources.entity.AdvertisementType;
import com.raldaren.v2.resources2.ReleaseAdvertisement;
import com.zzti.fengongge.imagepicker.PhotoSelectorActivity;
import com.zzti.fengongge.imagepicker.model.PhotoModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observer;

/**
 * Holds the editable AdvertisementType and the list of uploaded image URLs; both are read back by
 * the host through the getters at the end, so edits made here are visible there without any
 * explicit save step.
 */
public class FragmentAddAdvertisement extends Fragment {
    private static final int FLING_MIN_DISTANCE = 20;
    private static final int FLING_MIN_VELOCITY = 200;
    /**
     * Touch coordinates recorded by setGestureListener: mPosX/mPosY at ACTION_DOWN and
     * mCurPosX/mCurPosY at the latest ACTION_MOVE, compared on ACTION_UP to detect a swipe.
     */
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;
    /**
     * Starts as an empty AdvertisementType so the form works without a host call; onCreateView
     * attaches a fresh valid Advertisement if none is present.
     */
    private AdvertisementType advertisementType = new AdvertisementType();
    /**
     * Fallback text for the cinema name label, used only when the AdvertisementType has no film
     * name.
     */
    private String cinemaName = "";
    private View view;
    /**
     * Remote URLs of uploaded images in display order; its size caps additions at 5 and each index
     * is stored as the view tag of a thumbnail and its delete badge.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    // 获取的影片素材图片文件名
    private String mImageFileName = "";
    // 素材图片选择返回编识别号
    private final int SELECT_IMG = 60;
    /**
     * Request code for the camera intent; onActivityResult treats every code other than SELECT_IMG
     * as a camera result.
     */
    private final int TACK_PHOTO = 50;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private Bitmap materialImg;
    //点上传时显示的图片
    RelativeLayout parent;
    /**
     * Width in pixels available to the thumbnail grid; when it is 0 or too small, showImgAbove
     * falls back to fixed 160x200 thumbnails.
     */
    private int imgViewWidth;
    /**
     * Checked means the advertisement is marked invalid (valid_flag false); while checked the date
     * pickers, image picking and image deletion all return early.
     */
    private CheckBox adver_valid_flag;
    /**
     * Host screen receiving swipe callbacks; it must be set through setContext before any swipe,
     * because the touch listener dereferences it on ACTION_UP.
     */
    private ReleaseAdvertisement context;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Camera entry point: it goes through the camera permission check first, and camear runs
     * either immediately or after the permission result with request code 1 arrives.
     */
    public void takePhoto() {
        //拍照，跳转至相机
        requestPermissions();
    }

    /**
     * Returns the raw checkSelfPermission result for write access to external storage, so callers
     * compare it against PackageManager.PERMISSION_GRANTED themselves.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    //判断写入创建等其它权限
    public static int verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        return permission;
    }

    /**
     * Builds a capture intent that writes the photo to a named file in the cache directory;
     * mImageFileName keeps only the bare file name here, and onActivityResult later prefixes the
     * directory to it.
     */
    public void camear() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 生成照片文件名
        mImageFileName = ImageTools.createPhotoFileName();
        // Below API 23 a plain file Uri is handed to the camera; from API 23 the target is
        // registered in MediaStore first and the returned content Uri is passed instead.
        int sdkInt = Build.VERSION.SDK_INT;
        File file = new File(FileUtils.getCacheFileDirectory(getActivity()), mImageFileName);

        if (sdkInt < 23) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startActivityForResult(intent, TACK_PHOTO);
        } else {
            // When storage write access is missing, permission is requested with TACK_PHOTO as the
            // code and no camera is launched on this call.
            int permission = verifyStoragePermissions(getActivity());
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, TACK_PHOTO);
            } else {
                // Registers the file path under MediaStore.Images.Media.DATA so the inserted
                // external content Uri points the camera at the same cache file name that
                // onActivityResult will read.
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        getActivity().getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
                // startActivityForResult can throw when no activity handles the capture intent;
                // that case is reported with a toast instead of crashing.
                try {
                    startActivityForResult(intent, TACK_PHOTO);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "请打开相机权限，才能拍照", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Both branches request the same CAMERA permission with code 1; the result comes back to
     * onRequestPermissionsResult, which calls camear on a grant.
     */
    public void requestPermissions() {
        //当前未允许的权限
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CAMERA}, 1);
            }
        } else {
            camear();
        }
    }

    /**
     * Only request code 1, the camera permission, is handled: a grant launches the camera, while a
     * denial or an empty result array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    camear();
                }
                return;
            }
        }
    }

    /**
     * Opens the image picker limited to a single selection; the chosen photo comes back to
     * onActivityResult under SELECT_IMG.
     */
    public void getPicture() {
        //获取图库的图片
        Intent getImgIntent = new Intent(getActivity(),
                PhotoSelectorActivity.class);
        getImgIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getImgIntent.putExtra("limit", 1);
        startActivityForResult(getImgIntent, SELECT_IMG);
    }

    /**
     * resultCode is not checked, so a cancelled pick or capture still reaches the scaling step;
     * the non-null bitmap test below is what decides whether an upload happens.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a gallery result, the first PhotoModel in the "photos" extra supplies an absolute
        // original path, which replaces mImageFileName.
        if (requestCode == SELECT_IMG) {
            if (data == null || data.getExtras() == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            PhotoModel photo = ((List<PhotoModel>) bundle.getSerializable("photos")).get(0);
            mImageFileName = photo.getOriginalPath();
        } else {
            // Camera case: the bare name set in camear becomes a full path, for example
            // "IMG_x.jpg" becomes "<cache dir>/IMG_x.jpg"; the name survives recreation through
            // onSaveInstanceState.
            mImageFileName = FileUtils.getCacheFileDirectory(getActivity()) + "/" + mImageFileName;
        }
        // Scales to a 200dp square bound, e.g. density 3.0 gives 600x600 px; the bitmap is kept
        // only to gate the upload, which is sent from the file path.
        ScreenTools screenTools = new ScreenTools(getActivity());
        materialImg = ImageTools.scaleBitmap(mImageFileName,
                (int) ((screenTools.getDensity()) * 200),
                (int) ((screenTools.getDensity()) * 200));
        if (materialImg != null) {
            commitFile();
        }
    }

    /**
     * Uploads the file at mImageFileName; on a non-empty returned URL it appends the URL and
     * redraws the whole grid. onError is empty, so a failed upload leaves urlList and the grid
     * unchanged and shows nothing to the user.
     */
    public void commitFile() {
        if (mImageFileName != null && !"".equals(mImageFileName)) {
            //上传图片
            new CommonRepository().uploadfile(mImageFileName, new Observer<UploadResult>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(UploadResult uploadResult) {
                    String url = uploadResult.getImgUrl();

                    if (url != null && !"".equals(url)) {
                        urlList.add(url);
                        // All child views are cleared before redrawing because showImgAbove adds
                        // every thumbnail and badge again from index 0.
                        parent.removeAllViews();
                        showImgAbove();
                    }
                }
            });
        }

    }

    /**
     * Lays out every URL as an absolutely positioned thumbnail plus a delete badge inside parent,
     * four per row with 10 px gaps, then resizes parent to fit the rows.
     */
    private void showImgAbove() {
        //图片数组显示在上方
        //每张图 width:height=4:5
        int width = (imgViewWidth - 50) / 4;
        // The 50 subtracted above covers five 10 px gaps around four columns; height keeps a 4:5
        // ratio, e.g. imgViewWidth 1050 gives width 250 and height 312 after integer division.
        int height = width * 100 / 80;
        // An unset imgViewWidth of 0 gives width (0 - 50) / 4 = -12, so this fallback supplies a
        // usable fixed size.
        if (width <= 0) {
            width = 160;
            height = 200;
        }
        // One LayoutParams instance is shared by every thumbnail because all of them have the same
        // size; position comes from setX and setY instead.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);

        for (int i = 0; i < urlList.size(); ++i) {
            //一个 img
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(params);
            // i / 4 is the row index and i % 4 the column index despite the variable names; e.g. i
            // = 5 with width 250 and height 312 gives x = 1*10+10+250 = 270 and y = 1*10+10+312 =
            // 332.
            int columns = i / 4;//哪一行
            int lines = i % 4;//哪一列
            int x = lines * 10 + 10 + lines * width;
            int y = columns * 10 + 10 + columns * height;
            imageView.setX(x);
            imageView.setY(y);
            // The tag stores the list index so the click handler can open the viewer at this
            // image.
            imageView.setTag(R.id.tag_first, i);


            // Glide loads the remote URL asynchronously, so the thumbnail may appear after the
            // layout is already in place.
            Glide.with(getActivity()).load(urlList.get(i)).into(imageView);
            parent.addView(imageView);

            //跳转到单独查看图片页
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole URL list and the tapped index so the viewer can page
                    // through all images starting at this one.
                    int position = (int) v.getTag(R.id.tag_first);
                    Intent intent = new Intent(getActivity(), BiggerImgListActivity.class);
                    intent.putExtra("data", urlList);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            });

            //删除一个图
            RelativeLayout.LayoutParams deleteParams = new RelativeLayout.LayoutParams(50, 50);
            ImageView delete = new ImageView(getActivity());
            delete.setImageDrawable(getResources().getDrawable(R.drawable.pay_error));
            delete.setLayoutParams(deleteParams);
            // Puts the 50x50 badge at the thumbnail's top-right corner, raised 10 px above its top
            // edge.
            delete.setX(x + width - 50);
            delete.setY(y - 10);
            // The index in the tag is valid only for the current drawing; every removal redraws
            // the grid, which reassigns tags from 0.
            delete.setTag(R.id.tag_first, i);
            parent.addView(delete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion is blocked while the advertisement is marked invalid, matching the
                    // lock on the other inputs.
                    if (adver_valid_flag.isChecked()) {
                        return;
                    }
                    //该图片是第几张
                    int position = (int) v.getTag(R.id.tag_first);
                    //删除网址中的图片地址
                    if (urlList == null || urlList.size() <= 0) {
                        return;
                    }
                    new AlertDialog.Builder(parent.getContext())
                            .setTitle("确认删除该图片吗？")
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Removes by index, then rebuilds the grid so the remaining
                                    // images shift left and get fresh tags.
                                    urlList.remove(position);
                                    parent.removeAllViews();
                                    showImgAbove();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                }
            });
        }
        // Container height is one row when lines is 0 and two rows when lines is 1: e.g. 5 images
        // with height 312 give 312*2+10+10+10 = 654 px, and 4 images give 312+20 = 332 px.
        int lines = urlList.size() / 5;
        ViewGroup.LayoutParams imgLinearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height * (lines + 1) + 10 + 10 * lines + 10);
        parent.setLayoutParams(imgLinearLayoutParams);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the photo file name across recreation so a camera result returning to a new
        // fragment instance can still find the file.
        if (savedInstanceState != null) {
            mImageFileName = savedInstanceState.getString("mImageFileName");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the camera file name exists only in this field while the camera activity
        // is in front.
        outState.putString("mImageFileName", mImageFileName);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_adver, container, false);

        // Guarantees a non-null Advertisement for all the getAdvertisement() calls below; a new
        // one defaults to valid.
        if (advertisementType.getAdvertisement() == null) {
            Advertisement advertisement = new Advertisement();
            advertisement.setValid_flag(true);
            advertisementType.setAdvertisement(advertisement);
        }

        parent = view.findViewById(R.id.advertisementImgShow);
        EditText videoRequest = view.findViewById(R.id.videoRequest);
        EditText adver_type_name = view.findViewById(R.id.adver_type_name);
        EditText adver_count = view.findViewById(R.id.adver_count);
        EditText adver_price = view.findViewById(R.id.adver_price);
        EditText adver_width = view.findViewById(R.id.adver_width);
        EditText adver_height = view.findViewById(R.id.adver_height);
        adver_valid_flag = view.findViewById(R.id.adver_valid_flag);
        //影院名字
        TextView cinema_name = view.findViewById(R.id.cinema_name);
        // The film name from the AdvertisementType wins; cinemaName is shown only when that is
        // null.
        cinema_name.setText(advertisementType.getFilmname() == null ? cinemaName : advertisementType.getFilmname());
        TextView adver_start_time = view.findViewById(R.id.adver_start_time);
        TextView adver_end_time = view.findViewById(R.id.adver_end_time);

        Date now = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(now);//把当前时间赋给日历
        // The calendar now holds tomorrow and serves as the default for both the start and end
        // date when no stored time is set.
        calendar.add(Calendar.DAY_OF_YEAR, 1);  //设置为明天

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date start_date;
        // Stored times are epoch milliseconds; 0 or a negative value counts as unset and falls
        // back to tomorrow.
        if (advertisementType.getAdvertisement().getStart_time() > 0) {
            start_date = new Date(advertisementType.getAdvertisement().getStart_time());
        } else {
            start_date = calendar.getTime();
        }

        // The string form is written into the model immediately, so the displayed date and the
        // model agree even if the user never opens the picker.
        advertisementType.getAdvertisement().setStartTimeStr("" + sdf.format(start_date));
        adver_start_time.setText("" + sdf.format(start_date));
        adver_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Date editing is locked while the advertisement is marked invalid.
                if (adver_valid_flag.isChecked()) {
                    return;
                }
                TimePickerView pvTime = new TimePickerBuilder(FragmentAddAdvertisement.this.getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Calendar calendar = Calendar.getInstance(); //得到日历
                        calendar.setTime(now);//把当前时间赋给日历
                        // The lower bound is one day before the moment the view was created, since
                        // now is captured once in onCreateView; earlier picks are ignored
                        // silently, without a toast.
                        calendar.add(Calendar.DAY_OF_MONTH, -1);  //设置为前一天
                        Date beforeTodayDate = calendar.getTime();
                        if (date.getTime() < beforeTodayDate.getTime()) {
                            return;
                        }
                        // If the end field cannot be parsed, endTime stays at now, so any start
                        // date after the view's creation moment is rejected.
                        Date endTime = now;
                        try {
                            endTime = sdf.parse(adver_end_time.getText().toString());
                        } catch (Exception e) {
                        }
                        // A start date later than the end date shown is refused with a toast and
                        // nothing is written to the model.
                        if (date.getTime() > endTime.getTime()) {
                            Toast.makeText(FragmentAddAdvertisement.this.getActivity(), "请选择合理的起始日期", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        String timeStr = sdf.format(date);
                        adver_start_time.setText(timeStr);
                        advertisementType.getAdvertisement().setStartTimeStr(timeStr);
                    }
                })
                        .build();
                // The picker always opens on tomorrow, not on the date currently displayed in the
                // field.
                try {
                    Calendar calendar1 = Calendar.getInstance(); //得到日历
                    calendar1.setTime(now);//把当前时间赋给日历
                    calendar1.add(Calendar.DAY_OF_YEAR, 1);  //设置为后一天
                    pvTime.setDate(calendar1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                pvTime.show();
            }
        });

        // End date follows the same rule as the start date: the stored end time if positive,
        // otherwise tomorrow.
        Date end_date;
        if (advertisementType.getAdvertisement().getEnd_time() > 0) {
            end_date = new Date(advertisementType.getAdvertisement().getEnd_time());
        } else {
            end_date = calendar.getTime();
        }

        advertisementType.getAdvertisement().setEndTimeStr(sdf.format(end_date));
        adver_end_time.setText("" + sdf.format(end_date));
        adver_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adver_valid_flag.isChecked()) {
                    return;
                }
                TimePickerView pvTime = new TimePickerBuilder(FragmentAddAdvertisement.this.getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Calendar calendar = Calendar.getInstance(); //得到日历
                        calendar.setTime(now);//把当前时间赋给日历
                        calendar.add(Calendar.DAY_OF_MONTH, -1);  //设置为前一天
                        Date beforeTodayDate = calendar.getTime();
                        if (date.getTime() < beforeTodayDate.getTime()) {
                            return;
                        }
                        Date endTime = now;
                        try {
                            // For the end picker the comparison value comes from the start field,
                            // so an end date earlier than the displayed start is refused.
                            endTime = sdf.parse(adver_start_time.getText().toString());
                        } catch (Exception e) {
                        }
                        // Example: with the start field three days ahead, picking an end date two
                        // days ahead trips this check and shows the toast.
                        if (date.getTime() < endTime.getTime()) {
                            Toast.makeText(FragmentAddAdvertisement.this.getActivity(), "请选择合理的起始日期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String timeStr = sdf.format(date);
                        adver_end_time.setText(timeStr);
                        advertisementType.getAdvertisement().setEndTimeStr(timeStr);
                    }
                })
                        .build();
                try {
                    Calendar calendar = Calendar.getInstance(); //得到日历
                    calendar.setTime(now);//把当前时间赋给日历
                    calendar.add(Calendar.DAY_OF_YEAR, 1);  //设置为后一天
                    pvTime.setDate(calendar);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                pvTime.show();
            }
        });

        //valid flag
        if (advertisementType.getAdvertisement().isValid_flag()) {
            // The checkbox is the inverse of valid_flag: valid leaves it unchecked with the fields
            // enabled, invalid checks it and disables the six text inputs.
            adver_valid_flag.setChecked(false);
        } else {
            adver_valid_flag.setChecked(true);
            videoRequest.setEnabled(false);
            adver_type_name.setEnabled(false);
            adver_count.setEnabled(false);
            adver_price.setEnabled(false);
            adver_width.setEnabled(false);
            adver_height.setEnabled(false);
        }
        // Toggling writes the inverse of the new checked state into valid_flag and enables or
        // disables the same six inputs, keeping the UI and the model in step.
        adver_valid_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adver_valid_flag.isChecked()) {
                    advertisementType.getAdvertisement().setValid_flag(false);
                    videoRequest.setEnabled(false);
                    adver_type_name.setEnabled(false);
                    adver_count.setEnabled(false);
                    adver_price.setEnabled(false);
                    adver_width.setEnabled(false);
                    adver_height.setEnabled(false);
                } else {
                    advertisementType.getAdvertisement().setValid_flag(true);
                    videoRequest.setEnabled(true);
                    adver_type_name.setEnabled(true);
                    adver_count.setEnabled(true);
                    adver_price.setEnabled(true);
                    adver_width.setEnabled(true);
                    adver_height.setEnabled(true);
                }
            }
        });
        //video
        if (advertisementType.getAdvertisement().getVideo_requirement() == null) {
            videoRequest.setHint("请输入");
        } else {
            videoRequest.setText("" + (advertisementType.getAdvertisement().getVideo_requirement() == null ? "" : advertisementType.getAdvertisement().getVideo_requirement()));
        }

        LinearLayout adver_type_name_item = view.findViewById(R.id.adver_type_name_item);
        TextView adver_require = view.findViewById(R.id.adver_require);
        // Non-private types hide the type name row and relabel the requirement text for type ids 4
        // and 5; private types show the name and load the text from getRequire.
        if (!advertisementType.isPrivate_type()) {
            adver_type_name_item.setVisibility(View.GONE);
            if (advertisementType.getType_id() == 4) {//海报位
                adver_require.setText("海报要求");
            } else if (advertisementType.getType_id() == 5) {
                adver_require.setText("地贴要求");
            }
        } else {
            adver_require.setText("广告位要求");
            adver_type_name.setText(advertisementType.getType_name() == null ? "" : advertisementType.getType_name());
            // This text is set before the videoRequest watcher is attached, so it reaches
            // video_requirement only once the user edits the field.
            videoRequest.setText(advertisementType.getAdvertisement().getRequire() == null ? "" : advertisementType.getAdvertisement().getRequire());
        }
        // The watcher is added after the initial setText, so only user edits write type_name back
        // into the AdvertisementType.
        adver_type_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                advertisementType.setType_name(str);
            }
        });

        //count
        if (advertisementType.getAdvertisement().getProvide_count() == 0) {
            // A count of 0 is treated as unset and shown as a hint, not as "0".
            adver_count.setHint("请输入");
        } else {
            adver_count.setText("" + advertisementType.getAdvertisement().getProvide_count());
        }
        adver_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                try {
                    // Each keystroke reparses the whole field; an empty or non-numeric value,
                    // including clearing the field, shows a toast and resets provide_count to 0.
                    int provide_count = Integer.parseInt(str.trim());
                    advertisementType.getAdvertisement().setProvide_count(provide_count);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "请输入有效的数字！", Toast.LENGTH_SHORT).show();
                    advertisementType.getAdvertisement().setProvide_count(0);
                }
            }
        });

        //video
        videoRequest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Stored trimmed, so leading and trailing spaces never reach video_requirement.
                advertisementType.getAdvertisement().setVideo_requirement(str.trim());
            }
        });

        //provide material
        RadioGroup object_radio_group = view.findViewById(R.id.object_radio_group);
        // Child 0 of the radio group stands for provide_material true and child 1 for false, so
        // reordering the layout would invert the meaning.
        if (advertisementType.getAdvertisement().isProvide_material()) {
            //check first
            object_radio_group.check(object_radio_group.getChildAt(0).getId());
        } else {
            object_radio_group.check(object_radio_group.getChildAt(1).getId());
        }
        object_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The state is read from child 0 rather than from checkedId; any checked state
                // other than child 0 maps to false.
                RadioButton radioButton = (RadioButton) group.getChildAt(0);
                if (radioButton.isChecked()) {
                    advertisementType.getAdvertisement().setProvide_material(true);
                } else {
                    advertisementType.getAdvertisement().setProvide_material(false);
                }

            }
        });

        //price
        if (advertisementType.getAdvertisement().getPrice() == 0) {
            adver_price.setHint("请输入");
        } else {
            // Shown with two decimals, e.g. 12.5 displays as "12.50"; a price of 0 is treated as
            // unset and shown as a hint.
            adver_price.setText("" + String.format("%.2f", advertisementType.getAdvertisement().getPrice()));
        }
        adver_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                try {
                    // Unlike the count field, a parse failure here keeps the previous price and
                    // only shows a toast.
                    double price = Double.parseDouble(str.trim());
                    advertisementType.getAdvertisement().setPrice(price);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "请输入有效的数字！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //width
        if (advertisementType.getAdvertisement().getWidth() == 0) {
            adver_width.setHint("请输入");
        } else {
            adver_width.setText("" + advertisementType.getAdvertisement().getWidth());
        }
        adver_width.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                try {
                    // A parse failure keeps the previous width; only a successful parse updates
                    // the model.
                    int width = Integer.parseInt(str.trim());
                    advertisementType.getAdvertisement().setWidth(width);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "请输入有效的数字！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //height
        if (advertisementType.getAdvertisement().getHeight() == 0) {
            adver_height.setHint("请输入");
        } else {
            adver_height.setText("" + advertisementType.getAdvertisement().getHeight());
        }
        adver_height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                try {
                    // Same rule as width: invalid or empty text leaves the stored height unchanged
                    // and shows a toast.
                    int height = Integer.parseInt(str.trim());
                    advertisementType.getAdvertisement().setHeight(height);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "请输入有效的数字！", Toast.LENGTH_SHORT).show();
                }
            }
        });


        //get picture
        LinearLayout getPicture = view.findViewById(R.id.getPicture);
        getPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adver_valid_flag.isChecked()) {
                    return;
                }
                // Adding a picture is allowed only while fewer than 5 URLs are held; the count
                // covers completed uploads only.
                if (urlList.size() < 5) {
                    getPicture();
                } else {
                    Toast.makeText(getActivity(), "最多上传5张图片", Toast.LENGTH_SHORT).show();
                }
            }
        });

        LinearLayout takePhoto = view.findViewById(R.id.takePhoto);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adver_valid_flag.isChecked()) {
                    return;
                }
                // The camera path uses the same 5-image cap and the same lock as the gallery path.
                if (urlList.size() < 5) {
                    takePhoto();
                } else {
                    Toast.makeText(getActivity(), "最多上传5张图片", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The swipe listener is attached to the root view, so it receives touches that child views
        // do not consume.
        setGestureListener(view);
        return view;
    }

    /**
     * Detects horizontal swipes from the down position and the last move position, ignoring
     * vertical movement.
     */
    private void setGestureListener(View view){
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mPosY = event.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        break;

                    case MotionEvent.ACTION_UP:

                        // A rightward move of more than 50 px calls left() and a leftward one
                        // calls right(); e.g. down at x=100 and last move at x=180 gives +80 and
                        // calls left().
                        if (mCurPosX - mPosX > 0
                                && (Math.abs(mCurPosX - mPosX) > 50)) {
                            context.left();

                        } else if (mCurPosX - mPosX < 0
                                && (Math.abs(mCurPosX - mPosX) > 50)) {
                            context.right();
                        }
                        break;
                }

                // Returning true consumes every event, which is needed for the MOVE and UP events
                // of the same gesture to arrive here.
                return true;
            }

        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads stored URLs only while the list is empty, so returning to this fragment does not
        // duplicate images already added.
        if (urlList.size() == 0) {
            Advertisement advertisement = advertisementType.getAdvertisement();
            if (advertisement != null && advertisement.getImg_url() != null && advertisement.getImg_url().length() > 0) {
                // Stored URLs are joined with ";;;" and empty pieces are skipped, e.g. "a;;;;;;b"
                // yields [a, b].
                String[] urls = advertisement.getImg_url().split(";;;");
                for (int i = 0; i < urls.length; ++i) {
                    if (urls[i] != null && urls[i].length() > 0) {
                        urlList.add(urls[i]);
                    }
                }
                // The grid is drawn only when at least one URL was found, so an empty record
                // leaves parent untouched.
                if (urlList.size() > 0) {
                    showImgAbove();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns the live object that the form edits, so the host sees every change without a
     * separate save call.
     */
    public AdvertisementType getAdvertisementType() {
        return advertisementType;
    }

    /**
     * Must be called before onCreateView to show this data; replacing it afterwards does not
     * refresh fields that are already displayed.
     */
    public void setAdvertisementType(AdvertisementType advertisementType) {
        this.advertisementType = advertisementType;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public ArrayList<String> getUrlList() {
        return urlList;
    }

    /**
     * Replaces the list reference used by the cap checks and the grid; the grid is not redrawn by
     * this call.
     */
    public void setUrlList(ArrayList<String> urlList) {
        this.urlList = urlList;
    }

    public int getImgViewWidth() {
        return imgViewWidth;
    }

    /**
     * Needed before images are drawn; without it showImgAbove uses the fixed 160x200 fallback
     * size.
     */
    public void setImgViewWidth(int imgViewWidth) {
        this.imgViewWidth = imgViewWidth;
    }

    /**
     * Overrides Fragment.getContext to return the ReleaseAdvertisement set through setContext
     * instead of the host Context, so it is null until setContext is called.
     */
    @Override
    public ReleaseAdvertisement getContext() {
        return context;
    }

    /**
     * Supplies the host whose left and right methods receive swipe callbacks.
     */
    public void setContext(ReleaseAdvertisement context) {
        this.context = context;
    }


}
