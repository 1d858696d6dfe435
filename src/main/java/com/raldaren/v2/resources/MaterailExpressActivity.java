/*
 * Lets the user fetch a mailing-material spreadsheet for one order. Each of two buttons asks for
 * storage permission, builds a server URL from a material type and the order id, and starts a
 * background download. downLoad saves the response through FileUtils.createFile. Once the file is
 * written, it posts a callback to the UI thread, and that callback hands the file to another app
 * through openFile. The orderId field is set once in onCreate and is the only state the click
 * handlers share.
 */
package com.raldaren.v2.resources;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.v2.resources.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MaterailExpressActivity extends NavBaseActivity {
    /**
     * Order whose materials are fetched. It is 0 when the launching intent carries no orderId
     * extra, and that 0 is still sent in the URL.
     */
    private int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_express);

        Intent intent=getIntent();
        orderId=intent.getIntExtra("orderId",0);

        Button postCompany=(Button)findViewById(R.id.cinema_info_table_button1);
        postCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterailExpressActivity.this.requestPermission(MaterailExpressActivity.this);
                // openFile gets this fixed path, while downLoad saves through
                // FileUtils.createFile(FileName). The two must name the same file, or the callback
                // will not open what was just downloaded.
                final String path = Environment.getExternalStorageDirectory().toString()+"/aipaipian";
                // Type 4 goes with the poster file name here, and type 5 goes with the hall
                // floor-sticker file name in the second button. With orderId 7 the query ends in
                // adverType=4&orderId=7.
                MaterailExpressActivity.downLoad("http://api.filmads.example/app/getNeedMovieInfoList.do?adverType="+4+"&orderId="+orderId,"海报邮寄素材.xlsx", MaterailExpressActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread, and only after the downloaded file was fully
                        // written and closed.
                        MaterailExpressActivity.this.openFile(path+"/"+"海报邮寄素材.xlsx");
                    }
                });
            }
        });
        Button cinemaButton=(Button)findViewById(R.id.cinema_info_table_button3);
        cinemaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterailExpressActivity.this.requestPermission(MaterailExpressActivity.this);
                final String path = Environment.getExternalStorageDirectory().toString()+"/aipaipian";
                MaterailExpressActivity.downLoad("http://api.filmads.example/app/getNeedMovieInfoList.do?adverType="+5+"&orderId="+orderId,"大厅地贴邮寄素材.xlsx", MaterailExpressActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        MaterailExpressActivity.this.openFile(path+"/"+"大厅地贴邮寄素材.xlsx");
                    }
                });
            }
        });

        initview();
    }

    private void initview(){
        setTitle("素材邮寄");
        setLeftIcon(R.drawable.resource_back);
    }

    /**
     * From API 23, asks for write and read storage access together, with request code 0, when
     * write access is not yet granted. Below API 23 nothing is asked, because those permissions
     * are granted at install. The call returns before the user answers.
     */
    private void requestPermission(Activity activity){
            // 检查该权限是否已经获取
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int i = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
                if (i != PackageManager.PERMISSION_GRANTED) {
                    // 如果没有授予该权限，就去提示用户请求
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                            0);
                }
            }
    }

    /**
     * Public entry with no activity and no callback, so the file is only saved and nothing runs
     * afterwards.
     */
    public static void downLoad(final  String path, final String FileName) {
        downLoad(path, FileName, null, null);
    }

    /**
     * Downloads on a new thread so network I/O never blocks the UI thread. Only an HTTP 200 answer
     * is written; any other status writes nothing and skips onDone. Connect and read each time out
     * after 5000 ms. Any exception, timeouts included, is printed and swallowed, so the caller
     * learns of a failure only because onDone never runs.
     */
    private static void downLoad(final String path, final String FileName, final Activity activity, final Runnable onDone) {
        Thread downLoadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                try {
                    URL url = new URL(path);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setReadTimeout(5000);
                    urlConnection.setConnectTimeout(5000);
                    //设置字符编
                    urlConnection.setRequestProperty("Charset", "UTF-8");
                    //设置请求方式
                    urlConnection.setRequestMethod("GET");
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = urlConnection.getInputStream();
                        FileOutputStream fileOutputStream = null;
                        if (inputStream != null) {
                            FileUtils fileUtils = new FileUtils();
                            fileOutputStream = new FileOutputStream(fileUtils.createFile(FileName));
                            // Copies in 1024-byte chunks, writing only the len bytes each read
                            // returned, until read gives -1 at the end of the stream.
                            byte[] buffer = new byte[1024];
                            int len = 0;
                            while ((len = inputStream.read(buffer)) != -1) {
                                fileOutputStream.write(buffer, 0, len);
                            }
                        }
                        // fileOutputStream is non-null only when an input stream was obtained and
                        // the target file was created. The callback therefore fires only after a
                        // completed write, and only when both activity and onDone were given.
                        if (fileOutputStream != null) {
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            if (onDone != null && activity != null) {
                                activity.runOnUiThread(onDone);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        downLoadThread.start();
    }
    /**
     * Opens the saved file in any app that handles the Excel MIME type. From API 24 a content Uri
     * is built through FileProvider with authority packageName + ".provider", which must match the
     * provider the app declares. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read that
     * Uri. A null path, or any exception such as no app matching the intent, ends in a toast
     * instead.
     */
    private void openFile(String fileStr) {
        if (fileStr != null) {
            try {
                File file = new File(fileStr);
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setAction(android.content.Intent.ACTION_VIEW);
                Uri uriForFile;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uriForFile = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);

                } else {
                    uriForFile = Uri.fromFile(file);
                }
                intent.setDataAndType(uriForFile, "application/vnd.ms-excel");
                startActivity(intent);
                Intent.createChooser(intent, "请选择对应的软件打开该附件！");
            } catch (Exception e) {
                Toast.makeText(MaterailExpressActivity.this, "没有找到打开该文件的应用程序", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(MaterailExpressActivity.this, "请选择或输入文件路径", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    data.getData();
                    break;
            }
        }
    }
}
