/*
 * Lets a user attach photo proof to each advertisement voucher of an order and submit it. onCreate
 * restores a pending photo file name, adds a text "submit" button and starts getOrderCertificate
 * on a background thread; handlerOpenTicket turns the reply into the voucher list and creates the
 * adapter on the main thread. Images come from the camera (takePhoto, then requestPermissions,
 * then camear) or from the picker (getPicture). onActivityResult resolves a file path, and
 * commitFile uploads it and adds the returned URL to the adapter's map under its current position.
 * The submit button turns that map into JSON for sendRequestWithOkHttpForSubmitVoucher, and
 * handler2 finishes the screen on success.
 */
package com.raldaren.v2.resources2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.emilibrary.custom.NavigateView;
import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.utils.FileUtils;
import com.raldaren.v2.chat.util.ChatUtil;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.dao.entity.UploadResult;
import com.raldaren.v2.resources2.adapter.UploadAdverVoucherAdapter;
import com.raldaren.v2.resources2.entity.AdvertisementVoucher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zzti.fengongge.imagepicker.PhotoSelectorActivity;
import com.zzti.fengongge.imagepicker.model.PhotoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;

public class UploadVoucherActivity extends NavBaseActivity {

    /**
     * Read once when the activity is constructed and sent as "moviemangerId" with both server
     * requests.
     */
    private int moviemangerId = ChatUtil.getInstance().getUserId();
    private RecyclerView recyclerView;
    private UploadAdverVoucherAdapter adapter;
    private int orderId;
    /**
     * Holds the bare generated name after a camera launch, then the full path of the image about
     * to be uploaded.
     */
    private String mImageFileName = "";
    /**
     * Request code for the picker; onActivityResult treats every other code as a camera result.
     */
    private final int SELECT_IMG = 0x3c;
    private final int TACK_PHOTO = 0x32;
    private Bitmap materialImg;

    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.upload_advertisement_voucher);
        // The camera app can cause this activity to be recreated, so the pending file name is
        // restored here or the result path would be lost.
        if (savedInstanceState != null) {
            mImageFileName = savedInstanceState.getString("mImageFileName");
        }
        setTitle("上传广告凭证");
        setLeftIcon(R.drawable.resource_back);

        TextView tv = new TextView(this);
        tv.setText("提交");
        tv.setTextSize(20);
        tv.setTextColor(Color.parseColor("#1D1D1D"));
        setRightIcon(tv, new NavigateView.RightClickListener() {
            @Override
            public void onRightClick(View v) {
                // The adapter exists only after the voucher list loaded and was non-empty, so
                // submitting before then does nothing.
                if (adapter == null) {
                    return;
                }
                Map<Integer,ArrayList<String>> imgUrlMapTemp = adapter.getImgUrlMap();
                JSONArray imgArrayTemp = new JSONArray();
                List<AdvertisementVoucher> voucherList = adapter.getVoucherList();
                // Each key of the URL map is a voucher's position in the adapter's list, so
                // voucherList.get(i) pairs those URLs with their voucher; vouchers with no
                // uploaded image are left out of the array.
                for (int i : imgUrlMapTemp.keySet()){
                    AdvertisementVoucher advertisementVoucher = voucherList.get(i);

                    JSONObject obj = new JSONObject();
                    String imgUrlTemp = "";
                    List<String> imgUrlTempList = imgUrlMapTemp.get(i);
                    // URLs are joined with ";;;". For example, ["a", "b", "c"] gives "a;;;b;;;c",
                    // and a single URL is sent as is.
                    if (imgUrlTempList != null && imgUrlTempList.size() > 0){
                        for (String s : imgUrlTempList){
                            if ("".equals(imgUrlTemp)){
                                imgUrlTemp += s;
                            }else {
                                imgUrlTemp += ";;;" + s;
                            }
                        }
                    }

                    try {
                        obj.put("certificateId", advertisementVoucher.getCertificate_id());
                        obj.put("detailId", advertisementVoucher.getDetail_id());
                        obj.put("imgUrl", imgUrlTemp);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    imgArrayTemp.put(obj);
                }
                // The array goes out as one string field, for example
                // [{"certificateId":..,"detailId":..,"imgUrl":"a;;;b"}].
                sendRequestWithOkHttpForSubmitVoucher(imgArrayTemp.toString(),orderId);
            }
        });

        Intent intent = getIntent();
        orderId = intent.getIntExtra("orderId",0);
        recyclerView = (RecyclerView) findViewById(R.id.advertisement_voucher_upload_view);
        getOrderCertificate();
    }

    private void sendRequestWithOkHttpForSubmitVoucher(final String certificateJson, final int orderId) {
        RequestBody body = new FormBody.Builder()
                .add("orderId", String.valueOf(orderId))
                .add("moviemangerId", String.valueOf(moviemangerId))
                .add("certificateJson", certificateJson)
                .build();
        // The blocking OkHttp call runs on a plain thread; the body goes back to the main thread
        // through handler2, and failures raise a toast through a main-looper Handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("http://api.voucher-service.example/app/uploadCertificate.do")
                            .post(body)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();
                    Message message = new Message();
                    message.obj = responseData;
                    handler2.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(UploadVoucherActivity.this,"数据异常，请稍后重试！",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Camera entry point: if camera permission is already granted it goes straight to camear,
     * otherwise it asks first.
     */
    public void takePhoto(){
        requestPermissions();
    }

    public void getPicture(){
        Intent intent = new Intent(UploadVoucherActivity.this, PhotoSelectorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // A limit of 1 means the picker returns a single photo, which onActivityResult reads as
        // element 0.
        intent.putExtra("limit", 1);
        startActivityForResult(intent, SELECT_IMG);
    }

    /**
     * Created when the field is initialized on the main thread, so handleMessage runs on the UI
     * thread even though messages come from the worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String response = (String) msg.obj;
            try {
                JSONObject ancJson = new JSONObject(response);

                String result = ancJson.getString("result");
                String resultMsg = ancJson.getString("resultMsg");
                // Only a "result" of "1" closes the screen; in both cases the server's resultMsg
                // is shown.
                if ("1".equals(result)) {
                    Toast.makeText(UploadVoucherActivity.this, resultMsg, Toast.LENGTH_SHORT).show();

                    UploadVoucherActivity.this.finish();
                } else {
                    Toast.makeText(UploadVoucherActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Request code for the camera permission; onRequestPermissionsResult treats it the same as the
     * storage request code.
     */
    private static final int REQUEST_CAMERA = 1;

    public void requestPermissions() {

        // 检查是否已经授予权限
        int cameraPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        // Both branches issue the same request, so whether a rationale should be shown does not
        // change the outcome.
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            // 如果权限未授予
            // 检查是否需要显示权限申请说明
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        REQUEST_CAMERA);

            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        REQUEST_CAMERA);
            }

        } else {
            // 如果权限已被允许，则可以接着下面的业务
            camear();
        }
    }

    public void camear() {
        Intent uploadStickerIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mImageFileName = ImageTools.createPhotoFileName();

        // Below API 23 a file URI into the cache directory is passed to the camera; from 23 up,
        // WRITE_EXTERNAL_STORAGE is checked and a MediaStore URI is used instead.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        File uploadPhotoFile = new File(FileUtils.getCacheFileDirectory(this), mImageFileName);
        if (currentapiVersion < 23) {
            uploadStickerIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(uploadPhotoFile));
            startActivityForResult(uploadStickerIntent, TACK_PHOTO);
        } else {
            if (verifyStoragePermissions(this) != 0) { // android读写权限不足
                ActivityCompat.requestPermissions(UploadVoucherActivity.this, PERMISSIONS_STORAGE,
                        TACK_PHOTO);
            } else {
                // The MediaStore row points at the cache file path, so onActivityResult can later
                // read the photo from the cache directory using the same name.
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, uploadPhotoFile.getAbsolutePath());

                uploadStickerIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                contentValues));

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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Camera permission leads on to camear, and storage permission goes back into camear to
        // launch the camera. Only the first grant result is checked, which for the storage request
        // is READ_EXTERNAL_STORAGE.
        if ((requestCode == REQUEST_CAMERA || requestCode == TACK_PHOTO) && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            camear();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the generated camera file name across recreation; onCreate reads it back.
        outState.putString("mImageFileName", mImageFileName);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker result carries the chosen photo's original path; any other request code is
        // taken as a camera result and rebuilt as cacheDir + "/" + name.
        if (requestCode == SELECT_IMG) {
            // 取消选择时没有返回数据
            if (data == null || data.getExtras() == null) {
                return;
            }
            mImageFileName = ((List<PhotoModel>)data.getExtras().getSerializable("photos")).get(0).getOriginalPath();
        } else {
            mImageFileName = FileUtils.getCacheFileDirectory(this) + "/" + mImageFileName;
        }

        // The image is decoded at about 200 dp square only to check that it loads. On a
        // 2.0-density screen the target is 400 x 400 px. If decoding gives null, nothing is
        // uploaded.
        ScreenTools screenTools = new ScreenTools(this);
        materialImg = ImageTools.scaleBitmap(mImageFileName, (int) (200 * screenTools.getDensity()), (int) (200 * screenTools.getDensity()));

        if (materialImg != null) {
            // 发送图片
            commitFile();
        }
    }

    public void commitFile(){
        // Guards against an empty or null path, since onCreate can restore null from a saved state
        // that lacks the key.
        if (mImageFileName == null || "".equals(mImageFileName)){
            return;
        }

        new CommonRepository().uploadfile(mImageFileName, new Observer<UploadResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UploadResult uploadResult) {
                String imgUrl = uploadResult.getImgUrl();
                // Uploads with no URL are dropped silently, as are errors, since onError does
                // nothing.
                if (imgUrl == null || imgUrl.length() <= 0){
                    return;
                }
                // The returned URL is added to the list kept for the adapter's current position,
                // and a new list is created on the first upload for that row. The map is then
                // stored back and that row redraws its images.
                Map<Integer,ArrayList<String>> imgUrlMap = adapter.getImgUrlMap();
                List<String> temp = imgUrlMap.get(adapter.getCurrentPosition());
                if (temp == null){
                    temp = new ArrayList<>();
                }
                temp.add(imgUrl);
                imgUrlMap.put(adapter.getCurrentPosition(), (ArrayList<String>) temp);
                adapter.setImgUrlMap(imgUrlMap);

                adapter.showImgAbove(adapter.getCurrentPosition());
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static int verifyStoragePermissions(Activity activity) {
        return ActivityCompat.checkSelfPermission(activity,
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void getOrderCertificate(){
        // Posts the user and order ids and passes the raw reply to handlerOpenTicket; network or
        // I/O failures only show a toast.
        RequestBody body = new FormBody.Builder()
                .add("moviemangerId", String.valueOf(moviemangerId))
                .add("orderId", String.valueOf(orderId))
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("http://api.voucher-service.example/app/getOrderCertificate.do")
                            .post(body)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();
                    Message message = new Message();
                    message.obj = responseData;
                    handlerOpenTicket.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(UploadVoucherActivity.this,"数据异常，请稍后重试",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler handlerOpenTicket = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String response = (String) msg.obj;
            List<AdvertisementVoucher> advertisementVoucherList = new ArrayList<>();
            try {
                JSONObject ancJson = new JSONObject(response);

                int result = ancJson.getInt("result");
                String resultMsg = ancJson.getString("resultMsg");
                if (result == 1) {
                    // "data" is parsed with Gson as a JSON list of AdvertisementVoucher.
                    advertisementVoucherList = (new Gson()).fromJson(ancJson.getString("data"),new TypeToken<List<AdvertisementVoucher>>(){}.getType());
                } else {
                    Toast.makeText(UploadVoucherActivity.this, resultMsg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }finally {
                if (advertisementVoucherList != null && advertisementVoucherList.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(UploadVoucherActivity.this);
                    recyclerView.setLayoutManager(layoutManager);
                    adapter = new UploadAdverVoucherAdapter(advertisementVoucherList, UploadVoucherActivity.this);
                    recyclerView.setAdapter(adapter);
                }
            }

        }
    };
}
