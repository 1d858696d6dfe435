/*
 * Loads the advertisement material rows for an order from the server and shows them in a
 * RecyclerView through UploadAdverMaterialAdapter. For each row the user can add images from the
 * gallery or the camera. Each image is uploaded, and its returned URL is stored in the adapter's
 * map under that row's index. Submit then posts every row as a JSON array. Loading runs as
 * onWindowFocusChanged, then sendRequestWithOkHttp on a worker thread, then handler on the main
 * thread; submitting goes through sendRequestWithOkHttpForSubmitMaterial and handler2. Adding an
 * image runs through onActivityResult, camear or the gallery picker, setBitmap and commitFile,
 * which share mImageFileName and addImgPosition.
 */
package com.raldaren.v2.resources;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.utils.FileUtils;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.dao.entity.UploadResult;
import com.raldaren.v2.resources.adapter.UploadAdverMaterialAdapter;
import com.raldaren.v2.resources.entity.AdvertisementType;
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

public class UploadAdverMaterialActivity extends NavBaseActivity {
    private RecyclerView recyclerView;
    /**
     * init is a 0/1 flag that keeps the first load from running again; orderId comes from the
     * "orderId" intent extra and is 0 when that extra is missing.
     */
    private int init, orderId;
    private UploadAdverMaterialAdapter adapter;
    /**
     * Measured width of the RecyclerView, read on first window focus and passed to the adapter
     * when it is built.
     */
    private int imgViewWidth;
    /**
     * For a gallery pick this holds the full original path. For a photo it holds only the bare
     * file name from camear until onActivityResult prefixes the cache directory.
     */
    private String mImageFileName;
    private Bitmap materialImg;
    /**
     * Adapter row index that receives the next uploaded image URL; it is taken from the VAGUE
     * result extra "addImgPosition".
     */
    private int addImgPosition;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final int VAGUE = 70;//模糊效果
    private final int SELECT_IMG = 60;//选择图片
    /**
     * TACK_PHOTO is both the camera request code and the request code for the storage permission
     * prompt in camear.
     */
    private final int TACK_PHOTO = 50;//照相
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_adver_material);
        // The activity can be recreated while the camera or gallery is open, so both values are
        // restored here. Otherwise the camera branch of onActivityResult would rebuild the path
        // without the saved file name.
        if (savedInstanceState != null) {
            mImageFileName = savedInstanceState.getString("mImageFileName");
            addImgPosition = savedInstanceState.getInt("addImgPosition");
        }
        initview();
        recyclerView=findViewById(R.id.upload_matrial_by_adver_type);
        orderId=getIntent().getIntExtra("orderId",0);
        Button submit=findViewById(R.id.submit_ader_material);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // adapter is only assigned once the load response holds a non-empty list, so
                // tapping submit before that does nothing.
                if(adapter==null){
                    return;
                }
                List<AdvertisementType> list=adapter.getResourceList();
                JSONArray jsonArray=new JSONArray();
                // Row index i must match the key used in imgUrlMap, because commitFile stores URLs
                // under the adapter row position.
                for(int i=0;i<list.size();i++){
                    AdvertisementType type=list.get(i);
                    Map<Integer, ArrayList<String>> imgUrlMap=adapter.getImgUrlMap();
                    // A row's URLs are joined with ";;;", so ["a","b"] becomes "a;;;b". A row with
                    // no entry in the map sends an empty string.
                    String imgArray="";
                    if(imgUrlMap!=null){
                        List<String> imgList=imgUrlMap.get(i);
                        if(imgList!=null){
                            for(String img:imgList){
                                if("".equals(imgArray)){
                                    imgArray=imgArray+img;
                                }else{
                                    imgArray=imgArray+";;;"+img;
                                }
                            }
                        }
                    }

                    JSONObject jsonObject=new JSONObject();
                    try {
                        jsonObject.put("materialId",type.getMaterial_id());
                        jsonObject.put("typeId",type.getTypeId());
                        jsonObject.put("privateType",type.isPrivate_type());
                        jsonObject.put("imgUrl",imgArray);
                        jsonObject.put("imgRemark",type.getImg_remark());
                        jsonObject.put("cloudUrl",type.getCloud_url());
                        jsonObject.put("cloudPwd",type.getCloud_pwd());
                        jsonObject.put("cloudRemark",type.getCloud_remark());
                        jsonArray.put(jsonObject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // The request runs on a worker thread; its reply reaches handler2.
                sendRequestWithOkHttpForSubmitMaterial(jsonArray.toString(),orderId);

            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The RecyclerView only has a real width once it is laid out, and first focus is after
        // layout. Setting init to 1 stops the load from repeating each time the window regains
        // focus.
        if (hasFocus && init==0) {
            imgViewWidth=recyclerView.getWidth();
            sendRequestWithOkHttp();
            init=1;
        }
    }

    private void initview(){
        setTitle("上传广告素材");
        setLeftIcon(R.drawable.resource_back);
    }
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            String response=(String) msg.obj;
            // The list starts empty, so a non-"1" result or a JSON error reaches the finally block
            // with nothing to show, and no adapter is built.
            List<AdvertisementType> list=new ArrayList<>();
            try {
                JSONObject jsonObject=new JSONObject(response);
                String result=jsonObject.getString("result");
                String resultMsg=jsonObject.getString("resultMsg");
                if("1".equals(result)){
                    String data=jsonObject.getString("data");
                    Gson gson=new Gson();
                    // "data" holds a JSON array of AdvertisementType. Gson may return null for a
                    // "null" payload, which is why the finally block checks for null.
                    list=gson.fromJson(data,new TypeToken<List<AdvertisementType>>(){}.getType());
                }else{
                    Toast.makeText(UploadAdverMaterialActivity.this,resultMsg,Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }finally {
                 if(list!=null && list.size()>0){
                     LinearLayoutManager layoutManager = new LinearLayoutManager(UploadAdverMaterialActivity.this);
                     recyclerView.setLayoutManager(layoutManager);
                     adapter=new UploadAdverMaterialAdapter(list,UploadAdverMaterialActivity.this,orderId,imgViewWidth);
                     recyclerView.setAdapter(adapter);

                 }

            }
        }
    };
    private void sendRequestWithOkHttp(){
        RequestBody requestBody = new FormBody.Builder()
                .add("orderId", String.valueOf(orderId))
                .build();
        // The blocking execute() call must stay off the main thread. The reply text travels to
        // handler in Message.obj.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("https://api.film-service.example/app/getOrderMaterial.do")
                            .post(requestBody)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseStr=response.body().string();
                    Message msg=new Message();
                    msg.obj=responseStr;
                    handler.sendMessage(msg);
                }catch(Exception e){
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(UploadAdverMaterialActivity.this,"数据异常，请稍后重试！",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    private void sendRequestWithOkHttpForSubmitMaterial(String jsonStr,int orderId){
        RequestBody requestBody = new FormBody.Builder()
                .add("orderId", String.valueOf(orderId))
                .add("materialJsonStr", jsonStr)
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<AdvertisementType> list=new ArrayList<>();
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("https://api.film-service.example/app/uploadOrderAdMaterial.do")
                            .post(requestBody)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseStr=response.body().string();
                    Message msg=new Message();
                    msg.obj=responseStr;
                    handler2.sendMessage(msg);
                }catch(Exception e){
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(UploadAdverMaterialActivity.this,"数据异常，请稍后重试！",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }


    /*************             录入广告素材后操作                   *********************/

    private void setBitmap() {
        // The file is scaled to a 200dp square; at density 3.0 that is 600×600 px. A null bitmap,
        // meaning the file could not be decoded, stops the upload. The upload itself sends the
        // file path, not this bitmap.
        ScreenTools screenTools = new ScreenTools(this);
        materialImg = ImageTools.scaleBitmap(mImageFileName, (int)(200 * screenTools.getDensity()), (int)(200 * screenTools.getDensity()));
        if (materialImg != null) {
            commitFile();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mImageFileName", mImageFileName);
        outState.putInt("addImgPosition", addImgPosition);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results from the chooser, picker or camera are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == VAGUE) {
                // position is the option index tapped in VagueForMaterialActivity; -1 means the
                // extra is absent.
                int selectPosition = data.getIntExtra("position",-1);
                addImgPosition=data.getIntExtra("addImgPosition",0);
                if (selectPosition != -1) {
                    // Option 0 opens the gallery picker; any other index goes to the camera
                    // permission check.
                    if (selectPosition==0) {//相册
                        Intent intent = new Intent(this, PhotoSelectorActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // The picker is limited to one photo, so the SELECT_IMG branch reads only
                        // photos.get(0).
                        intent.putExtra("limit", 1);//所选图片数量
                        try {
                            startActivityForResult(intent, SELECT_IMG);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {//拍照
                        requestPermissions();
                    }
                }
            } else if (requestCode == SELECT_IMG) {

                Bundle bundle;
                bundle = data.getExtras();
                // The picker returns its selection as a serializable list under "photos";
                // originalPath is the local file that gets uploaded.
                List<PhotoModel> photos = (List<PhotoModel>) bundle.getSerializable("photos");
                mImageFileName = photos.get(0).getOriginalPath();
                setBitmap();
            } else {
                // Any other OK request code, in practice TACK_PHOTO, lands here. The camera wrote
                // to the cache directory under the bare name from camear, so the directory is
                // prefixed to rebuild the same path as the File used there.
                mImageFileName = FileUtils.getCacheFileDirectory(this)+"/"+mImageFileName;
                setBitmap();
            }

        }
    }

    public void requestPermissions() {
        int hasCameraPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        // Both branches make the same request with code 1, which onRequestPermissionsResult
        // matches to resume the camera.
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        1);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        1);
            }
        } else {
            camear();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 leads back to camear; the storage request made with TACK_PHOTO is
        // not resumed here.
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                camear();
            }
        }
    }

    //照相
    public void camear() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fresh name is made for each shot and kept in the field so onActivityResult can find
        // the written file.
        mImageFileName = ImageTools.createPhotoFileName();
        int sdkVersion = Build.VERSION.SDK_INT;

        File out = new File(FileUtils.getCacheFileDirectory(this), mImageFileName);
        // Below API 23 a plain file Uri is handed to the camera. From API 23 on, a MediaStore row
        // whose DATA is the cache file path supplies a content Uri, which requires storage
        // permission.
        if (sdkVersion < Build.VERSION_CODES.M) {
            Uri uri = Uri.fromFile(out);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, TACK_PHOTO);
        } else {
            int permission = verifyStoragePermissions(this);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // Without storage permission the prompt is shown and the camera is not launched in
                // this call.
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, TACK_PHOTO);
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, out.getAbsolutePath());
                Uri uri = UploadAdverMaterialActivity.this.getContentResolver().
                        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                try {
                    startActivityForResult(intent, TACK_PHOTO);
                } catch (Exception e) {
                    Toast.makeText(this, "请打开相机权限，才能拍照", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }

        }


    }

    // 图片上传接口
    public void commitFile() {
        // An empty name means no image was chosen or taken, so nothing is uploaded.
        if (mImageFileName == null || "".equals(mImageFileName)) {
            return;
        }
        CommonRepository commonRepository = new CommonRepository();
        commonRepository.uploadfile(mImageFileName, new Observer<UploadResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UploadResult resultEntity) {
                String imgUrl=resultEntity.getImgUrl();
                // Only a non-empty URL is recorded. For example, the first image for row 2 creates
                // a new list ["url"] and stores it under key 2.
                if(imgUrl!=null && imgUrl.length()>0){
                    // This path relies on adapter having been built, which happens once the load
                    // returned at least one row.
                    Map<Integer,ArrayList<String>> map= adapter.getImgUrlMap();
                    ArrayList<String> list=map.get(addImgPosition);
                    if(list==null){
                        list=new ArrayList<>();
                    }
                    list.add(imgUrl);
                    map.put(addImgPosition,list);
                    adapter.setImgUrlMap(map);
                    // The row's image views are cleared, then rebuilt from the updated map, so the
                    // new image appears with the earlier ones.
                    adapter.removeAllViewsByViewHolder(addImgPosition);
                    adapter.addAllImg(addImgPosition);
                }
            }

        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static int verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permission;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler2=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            String response=(String) msg.obj;
            try {
                JSONObject jsonObject=new JSONObject(response);
                String result=jsonObject.getString("result");
                String resultMsg=jsonObject.getString("resultMsg");
                if("1".equals(result)){
                    Toast.makeText(UploadAdverMaterialActivity.this,resultMsg,Toast.LENGTH_SHORT).show();
                    finish();
                }else{
                    Toast.makeText(UploadAdverMaterialActivity.this,resultMsg,Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
}
