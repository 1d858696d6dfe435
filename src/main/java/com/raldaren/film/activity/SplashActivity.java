/*
 * Runs the launch screen in three stages: an update check, then an optional image or video advert,
 * then a cached login that routes the user onward. onCreate makes the screen full-screen and sizes
 * the advert area. It then starts a worker thread that queries the update service. Unless an
 * update dialog is shown, the worker posts message 0 to the main-thread handler, which fetches the
 * advert settings. The adverts, the skip button and the failures lead to start, which either logs
 * in with the cached phone and password or opens the login screen. A successful login stores the
 * user in the session, optionally downloads the avatar, registers a push alias and opens the
 * questionnaire or the home screen, closing this one.
 */
package com.raldaren.film.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.emilibrary.base.BaseActivity;
import com.raldaren.emilibrary.net.HttpOperation;
import com.raldaren.emilibrary.net.NetConfig;
import com.raldaren.emilibrary.tools.ImageTools;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.index.IndexActivity;
import com.raldaren.film.activity.login.LoginActivity;
import com.raldaren.film.activity.login.QuestionnaireActivity;
import com.raldaren.v2.repository.dao.entity.User;
import com.raldaren.v2.account.Session;
import com.raldaren.film.dialog.MessageDialog;
import com.raldaren.film.entity.Adconfig;
import com.raldaren.film.utils.VersionConfig;
import com.raldaren.film.webintenface.LoginInterface;
import com.raldaren.film.webintenface.adConfigInterface;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatService;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/* 启动页 */
public class SplashActivity extends BaseActivity{
    private static final String TAG = "启动页";
    /**
     * Created in onCreate on the main thread, so the message sent by the update-check thread runs
     * getAdconfig on the main thread.
     */
    private Handler handler;
    @Bind(R.id.iv_splash)
    ImageView ivSplash;

    @Bind(R.id.btskip)
    Button btsikp;

    @Bind(R.id.advarea)//广告显示区域
    LinearLayout advarea;

    /**
     * Advert kind from the settings: 2 plays a video, 1 shows an image, and any other value goes
     * straight to start.
     */
    private int Advtype;

    ImageView mIvHead;
    /**
     * Set to true on entering start and never cleared.
     */
    boolean bllogin = false;

    private String mVerName;
    private int mVercode;
    private boolean misReady = false;
    SurfaceView surfaceView;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    /**
     * Media address of the current advert, read from adconfig and used by both the image load and
     * the video player.
     */
    private String url;
    private Adconfig adconfig;
    /** The image advert's countdown, cancelled when the screen is destroyed. */
    private CountDownTimer timer;
    /**
     * Local build number, sent to the update check and compared with the number it returns.
     */
    private int pgybuildBuildVersion=7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        mVercode = VersionConfig.getVerCode(this);
        mVerName = VersionConfig.getVerName(this);
        ButterKnife.bind(this);
        NetConfig.getInstance().setUrl(getString(R.string.domain), getString(R.string.project));
        handler=new Handler(){
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                // Only message 0 is acted on, and every path out of the update check that offers
                // no update sends it: no reply, a matching version, a bad reply or "not now".
                if (msg.what==0) {
                    getAdconfig();
                }
            }
        };
        // getVersion returns at once; the advert and login continue from the handler once its
        // thread answers.
        getVersion();
        // Runs after ButterKnife.bind because it reads advarea's layout params.
        setAutoheight();
        tongji();

    }


    private void tongji() {
        //腾讯数据统计
        String appkey = "YOUR_MTA_APP_KEY";
        try {
            // A failure to start statistics is only logged and does not stop the launch.
            StatService.startStatService(this, appkey, "3.1.4");//开始session统计
            Log.d("MTA", "MTA初始化成功");
        } catch (MtaSDkException e) {
            Log.d("MTA", "MTA初始化失败" + e);
        }
    }

    private void setAutoheight() {
        DisplayMetrics dm = new DisplayMetrics();
        //得到屏幕的分辨率
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Reserves a band 272/800 of the screen width tall. For example, a 1080x1920 screen gives
        // 1080*272/800 = 367 (integer division), leaving an advert area 1920-367 = 1553 pixels
        // high.
        int screenWeight = dm.widthPixels*272/800;
        int screenHeight = dm.heightPixels;
        // The cast requires advarea's parent to be a RelativeLayout; any other parent type throws
        // ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) advarea.getLayoutParams();
        params.height = screenHeight-screenWeight;
        advarea.setLayoutParams(params);



    }


    /*获取广告数据*/
    private void getAdconfig() {
        // The skip button is shown and wired before the advert settings are requested.
        btsikp.setVisibility(View.VISIBLE);
        btsikp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mediaPlayer is null when no video advert was set up, so only a real player is
                // stopped.
                if (mediaPlayer!=null) {
                    mediaPlayer.stop();
                }
                start();
            }
        });
        adConfigInterface _intface = new adConfigInterface();
            new WebService<Adconfig>(this, _intface) {
                @Override
                public void onComplete(Adconfig result) {
                    // A null result means no advert settings, so the launch goes straight on to
                    // login.
                    if (result != null) {
                        adconfig = result;
                        initadv();
                    }else{
                        SplashActivity.this.start();
                    }
                }

            }.getOtherData();
    }

    private void initadv() {
        Advtype = adconfig.getType();
        url = adconfig.getUrl();
        if (Advtype == 2) {
            adplay();
        } else if (Advtype == 1) {
            final ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(lp);
            // FIT_XY stretches the image over the whole advert area regardless of its aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            advarea.addView(imageView);
            new ImageTools() {
                @Override
                public void onLoadingComplete(Bitmap bm) {
                    imageView.setImageBitmap(bm);
                    Log.i(TAG, "onLoadingComplete: 图片资源加载完毕");
                }

                @Override
                public void onLoadingFailed() {
                    Log.i(TAG, "onLoadingComplete: 图片资源加载失败,直接进入");
                    // A failed image load goes to login at once instead of waiting out the
                    // countdown.
                    SplashActivity.this.start();
                }
            }.loadImageFile(this, url, imageView);

            // 广告页倒计时，结束后进入应用
            timer = new CountDownTimer(4000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left by integer division, so 3999 ms shows as 3 s.
                    btsikp.setText("剩余" + millisUntilFinished / 1000 + "s");
                    Log.e(TAG, "ontick...." + (millisUntilFinished / 1000) + "s" + "后结束");
                }

                @Override
                public void onFinish() {
                    Log.e(TAG, "onfinish....结束了");
                    // The timer runs on after a skip or a load failure, so this flag keeps them
                    // from being followed by a second start().
                    if (!bllogin) {
                        SplashActivity.this.start();
                    }
                }
            };
            timer.start();
        }else if (Advtype==0) {
            start();
        }else{
            start();
        }
    }


    /*播放视频*/
    private void adplay() {
        // The video gets a SurfaceView filling the advert area; playback waits for its surface in
        // surfaceCreated.
        surfaceView = new SurfaceView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT );
        surfaceView.setLayoutParams(lp);
        advarea.addView(surfaceView);
        surfaceHolder=surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.i("通知", "surfaceHolder被销毁了");
                // Releases the player when the surface goes away, for example when this screen
                // closes.
                if(mediaPlayer != null)
                    mediaPlayer.release();
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.i("通知", "surfaceHolder被create了");
                // play runs here because MediaPlayer.setDisplay needs a surface that has been
                // created.
                play();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                       int height) {
                Log.i("通知", "surfaceHolder被改变了");
            }
        });
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }
    private void play() {
        try {
            // A new player is made on each call, and the field points at the newest one for the
            // skip button and onDestroy.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);            //设置视频路径
            mediaPlayer.setDisplay(surfaceHolder);    //设置播放时指定surfaceView
            Log.i("通知", "---------------------------视频开始准备！");
            // prepareAsync returns at once; playback starts in onPrepared once buffering is done.
            mediaPlayer.prepareAsync();     //准备视频
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Log.i("通知", "mediaPlayer视频缓冲完毕");
                    mediaPlayer.start();      //开始播放
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {     //播放完毕后进入应用
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Log.i("通知", "播放结束了！");
                    // Reaching the end of the video leads to login, the same as skipping.
                    start();
                }
            });
        } catch (Exception e) {
            // Any failure while setting up the player, such as a bad address, skips the advert and
            // goes on to login.
            Log.i("通知", "播放过程中出现了错误,原因：" + e.getMessage());
            start();
        }
    }

    /*如果登录过则自动登录,没有登录则跳转到登陆页*/
    private void start() {
        bllogin = true;
        // The cached pair holds the phone number at index 0 and the password at index 1, as passed
        // to login. If either is null, the user goes to the login screen.
        String strs[] = Session.getCacheUser(this);
        if (strs[0] != null && strs[1] != null) {
            login(strs[0], strs[1]);
        } else {
            toLoginActivity();
        }
        // mIvHead is the view handed to the avatar download in loadHeadImage.
        mIvHead = new ImageView(this);
    }


    /**
     * 登录
     */
    private void login(final String phone, final String pwd) {
        LoginInterface webintenface = new LoginInterface(this);
        new WebService<User>(this, webintenface, phone, pwd) {
            @Override
            public void onComplete(final User result) {
                // A null user sends the user to the login screen instead of logging in.
                if (result == null) {
                    toLoginActivity();
                } else {
                    // Stored in the session before routing, since loadHeadImage attaches the
                    // avatar to Session.getInstance().getUser().
                    Session.getInstance().setUser(result);
                    // A null or empty avatar address skips the download.
                    if (result.getHeadimg()== null || "".equals(result.getHeadimg())) {
                        next(result);
                        finish();
                    } else {
                       //下载用户头像
                       loadHeadImage(result.getHeadimg(), phone,result);
                    }
                }
            }
        }.getOtherData();
    }




    private void toLoginActivity() {
        nextActivity(LoginActivity.class);
        finish();
    }

    private void next( User result) {
        //注册推送别名
        registAlias(result.getDn());

        //跳转至主页
        Intent intent = new Intent();
        // Users of type 1 go to the questionnaire unless getHasQuestionnaire returns 1; every
        // other type goes to the home screen.
        if(result.getUsertype() == 1) {
            if(result.getHasQuestionnaire() ==1 ) {
                intent.setClass(SplashActivity.this, IndexActivity.class);
            } else {
                intent.setClass(SplashActivity.this, QuestionnaireActivity.class);
            }
        } else {
            intent.setClass(SplashActivity.this, IndexActivity.class);
        }
        startActivity(intent);
        finish();
    }

    private void loadHeadImage(String headImgUrl,String phone,final User user) {
        //计算图片尺寸
        ScreenTools screenTools=new ScreenTools(this);
        // 118 times the density from ScreenTools, truncated to int; a density of 3.0 gives 354
        // pixels.
        int imgSize = (int) (118.0f * screenTools.getDensity());
        new ImageTools(){
            @Override
            public void onLoadingComplete(Bitmap bm) {
                int imgSize = (int) (118.0f * new ScreenTools(SplashActivity.this).getDensity());
                // Scales to a square of that size without filtering, whatever the source's
                // proportions.
                Bitmap bitmap = Bitmap.createScaledBitmap(bm, imgSize, imgSize, false);
                Session.getInstance().getUser().setHeadBitmap(bitmap);
                next(user);
            }

            @Override
            public void onLoadingFailed() {
                // A failed download still continues the login, just without an avatar bitmap.
                next(user);
            }
        }.loadImageFile(this,headImgUrl,mIvHead,imgSize);
    }

    private void registAlias(String phone) {
        // Tags this device for push messages with the user's dn; the result is ignored.
        JPushInterface.setAlias(this, phone, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
    }


    private void getVersion() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "https://www.pgyer.com/apiv2/app/check";
                Map<String, Object> map = new HashMap<>();
                map.put("appKey", "YOUR_PGYER_APP_KEY");
                map.put("buildVersion", mVerName);
                map.put("buildVersionNo", mVercode);
                map.put("buildBuildVersion", pgybuildBuildVersion);
                map.put("_api_key", "YOUR_PGYER_API_KEY");
                // postRequest returns the reply text here on the worker thread; a null reply skips
                // the update check and moves on to the advert.
                String json = HttpOperation.postRequest(url, map);
                Log.i(TAG, "版本: " + json);
                if (json == null) {//请求版本为空
                    handler.sendEmptyMessageDelayed(0, 0);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // Each getString throws JSONException when its key is absent, so an
                        // incomplete reply falls to the catch and the launch carries on to the
                        // advert.
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        String buildVersion = jsonData.getString("buildVersion");
                        String buildVersionNo = jsonData.getString("buildVersionNo");
                        String buildBuildVersion = jsonData.getString("buildBuildVersion");
                        String buildUpdateDescription = jsonData.getString("buildUpdateDescription");
                        jsonData.getString("buildShortcutUrl");
                        final String downloadURL = jsonData.getString("downloadURL");
                        // isUpdate is true only when name, code and build number all equal the
                        // local ones; any mismatch, older or newer, offers the update.
                        boolean isUpdate = buildVersion.equals(mVerName)
                                && buildVersionNo.equals(String.valueOf(mVercode))
                                && buildBuildVersion.equals(String.valueOf(pgybuildBuildVersion));
                        if (!isUpdate) {//检测有更新
                            Log.i(TAG, "run: 有更新" );
                            showUpdateDialog(downloadURL, buildUpdateDescription); //更新地址
                        } else {
                            handler.sendEmptyMessageDelayed(0, 0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessageDelayed(0, 0);
                    }
                }
            }
        }).start();
    }

    /**
     * 显示提示框
     *
     * @param pUrl         打开apk地址
     * @param buildUpdateDescription
     */
    private void showUpdateDialog(final String pUrl,  String buildUpdateDescription) {
        // Called from the worker thread, so the dialog is built on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final MessageDialog dialog = new MessageDialog(SplashActivity.this) {
                    @Override
                    public void onConfirm() {
                        // Opens the download address with ACTION_VIEW and closes the splash
                        // screen, skipping the advert and login.
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(pUrl));
                        SplashActivity.this.startActivity(viewIntent);// 启动浏览器
                        SplashActivity.this.finish();
                    }
                };
                // 设置按钮的按字，右边是确定，左边是取消
                dialog.setCancelButtonText("暂不更新");
                dialog.setConfirmButtonText("更新");
                dialog.setOnCancelListener(new MessageDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // "Not now" goes on as an up-to-date build does: the advert, then the login.
                        handler.sendEmptyMessage(0);
                    }
                });
                dialog.show("软件更新", "版本说明："+buildUpdateDescription);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from starting login after this screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        if(mediaPlayer != null) {
            // Only drops the reference; the player itself is released in surfaceDestroyed.
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
