/*
 * Screen for publishing idle ad slots. After the window first gains focus it posts the user id to
 * the server on a background thread. A main-thread Handler turns the returned type list into one
 * tab (RadioButton) and one FragmentAddAdvertisement per type. The user can add custom tabs,
 * switch tabs by tapping or swiping, and press the submit action, which validates each fragment's
 * data, builds a JSON array and posts it, closing the screen on success. The tabs in
 * transverseGuide, mFragments and typeNameList are kept in the same index order, and every
 * tab-to-fragment lookup depends on that.
 */
package com.raldaren.v2.resources2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldaren.emilibrary.custom.NavigateView;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.qcl.BlurBehind;
import com.raldaren.film.qcl.OnBlurCompleteListener;
import com.raldaren.v2.chat.util.ChatUtil;
import com.raldaren.v2.resources.entity.Advertisement;
import com.raldaren.v2.resources.entity.AdvertisementType;
import com.raldaren.v2.resources2.fragment.FragmentAddAdvertisement;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseAdvertisement extends NavBaseActivity{
    private static final int FLING_MIN_DISTANCE = 20;
    private static final int FLING_MIN_VELOCITY = 200;
    private String cinema;
    /**
     * Read once from the ChatUtil singleton when the activity is constructed; it is sent with both
     * the type-list request and each submitted slot.
     */
    private int moviemangerId = ChatUtil.getInstance().getUserId();
    private RadioGroup transverseGuide;
    private int toastFlag;
    private TextView add_adver_type_button;
    private int imgView;
    private LinearLayout all_adver_detail;
    /**
     * One fragment per tab, in the same order as transverseGuide's children; a tab's Integer tag
     * is its position in this list.
     */
    private List<FragmentAddAdvertisement> mFragments = new ArrayList<FragmentAddAdvertisement>();
    /**
     * Position of the fragment currently shown; left() and right() step from it.
     */
    private int mIndex = 0;
    /**
     * Stays 0 until the first window focus, so the type list is requested only once.
     */
    private int init;
    /**
     * Touch coordinates from ACTION_DOWN; the mCur fields hold the last ACTION_MOVE, and ACTION_UP
     * compares the two.
     */
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;
    /**
     * Replaced wholesale by the Gson result in handlerAdverTypeList; may become null if the
     * server's data field is JSON null.
     */
    List<AdvertisementType> adverTypeList = new ArrayList<AdvertisementType>();
    /**
     * Tab labels by index: server type names (possibly null) followed by the fixed custom label
     * for each tab added by hand.
     */
    ArrayList<String> typeNameList = new ArrayList<>();
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_advertisement);
        Intent intent = getIntent();
        // Falls back to an empty string so the fragments never receive a null cinema name.
        cinema = intent.getStringExtra("cinema") == null ? "" : intent.getStringExtra("cinema");
        toastFlag = intent.getIntExtra("toastFlag",0);//为0时弹出提示框
        initActionBar();

        transverseGuide= (RadioGroup)findViewById(R.id.transverseGuide);
        all_adver_detail = (LinearLayout) findViewById(R.id.all_adver_detail);
        //添加选项卡点击事件监听器
        transverseGuide.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Walks every tab so the checked one is highlighted and the others are reset to
                // black in a single pass.
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton rd = (RadioButton) group.getChildAt(i);
                    if(rd.isChecked()){
                        // The tag is the fragment index, not the view id, so switching tabs never
                        // depends on generated ids.
                        setIndexSelected((Integer)rd.getTag());
                        rd.setTextColor(Color.parseColor("#ff3a83f5"));
                    }else{
                        rd.setTextColor(Color.parseColor("#000000"));
                    }
                }
            }
        });

        add_adver_type_button = (TextView) findViewById(R.id.add_adver_type_button);
        add_adver_type_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds a user-defined slot type: a new tab plus a fresh fragment whose type and
                // advertisement start empty.
                RadioButton radioButton = new RadioButton(ReleaseAdvertisement.this);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);
                radioButton.setLayoutParams(params);
                radioButton.setTextColor(Color.parseColor("#ff3a83f5"));
                radioButton.setTextSize(16);
                radioButton.setPadding(16,0,0,0);
                radioButton.setText("自定义");
                typeNameList.add("自定义");
                // Tagged with the list size before the add, so it equals the new fragment's index;
                // with 3 server types the tag is 3 and the fragment lands at mFragments index 3.
                radioButton.setTag(mFragments.size());

                // Removes the radio circle so the button looks like a plain text tab.
                radioButton.setButtonDrawable(null);
                transverseGuide.addView(radioButton);

                FragmentAddAdvertisement addAdvFragment = new FragmentAddAdvertisement();
                addAdvFragment.setContext(ReleaseAdvertisement.this);
                AdvertisementType type = new AdvertisementType();
                // Marks the type as private; this flag is sent as privateType on submit.
                type.setPrivate_type(true);
                Advertisement adver = new Advertisement();
                // Starts valid, so submit enforces count, name and image checks for this slot.
                adver.setValid_flag(true);
                type.setAdvertisement(adver);
                addAdvFragment.setAdvertisementType(type);
                addAdvFragment.setCinemaName(cinema);
                // Passes the container width measured in onWindowFocusChanged; it is 0 if the
                // button is pressed before the first focus.
                addAdvFragment.setImgViewWidth(imgView);
                mFragments.add(addAdvFragment);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();//开启事务
                fragmentTransaction.add(R.id.all_adver_detail, addAdvFragment);
                fragmentTransaction.commit();//提交事务
                //添加之后自动选中新加的fragment
                transverseGuide.check(transverseGuide.getChildAt(mFragments.size()-1).getId());
            }
        });
        ScrollView all_adver_scroll = (ScrollView) findViewById(R.id.all_adver_scroll);
        all_adver_scroll.setHorizontalScrollBarEnabled(false);//水平方向的滚动条不显示
        LinearLayout cinema_release_adver = (LinearLayout) findViewById(R.id.cinema_release_adver);

        // Swipes on the scroll view switch tabs in addition to the tab buttons.
        setGestureListener(all_adver_scroll);
    }

    private void setGestureListener(ScrollView all_adver_scroll) {
        all_adver_scroll.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Records the start point and the latest point, then classifies the gesture on
                // release.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //当手指按下的时候
                        mPosX = event.getX();
                        mPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //当手指移动的时候
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        //当手指离开的时候
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 300)) {
                            //向下滚动
                            all_adver_scroll.requestDisallowInterceptTouchEvent(false);
                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 300)) {
                            //向上滚动
                            all_adver_scroll.requestDisallowInterceptTouchEvent(false);
                        }

                        // A horizontal drag over 100 px switches tabs; for example, down at x=300
                        // and last move at x=450 gives +150, which calls left() and selects the
                        // previous tab.
                        if (mCurPosX - mPosX > 0
                                && (Math.abs(mCurPosX - mPosX) > 100)) {
                            //向左滚动
                            all_adver_scroll.requestDisallowInterceptTouchEvent(true);
                            left();
                        } else if (mCurPosX - mPosX < 0
                                && (Math.abs(mCurPosX - mPosX) > 100)) {
                            //向右滚动
                            all_adver_scroll.requestDisallowInterceptTouchEvent(true);
                            right();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls
                // normally.
                return false;
            }
        });
    }

    /**
     * Checks the previous tab; the checked-change listener then shows its fragment. Nothing
     * happens on the first tab.
     */
    public void left() {//往左边移动
        if (mIndex > 0) {
            RadioButton radioButton=(RadioButton) transverseGuide.getChildAt(mIndex-1);
            radioButton.setChecked(true);
        }
    }
    /**
     * Checks the next tab only if a fragment exists after mIndex, so swiping on the last tab does
     * nothing.
     */
    public void right(){//往right边移动
        if (mFragments.size()-1 > mIndex) {
            RadioButton radioButton=(RadioButton) transverseGuide.getChildAt(mIndex+1);
            radioButton.setChecked(true);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //只有第一次进来且window获得焦点才请求数据
        if(hasFocus && init==0){
            // The view has been laid out once the window has focus, so getWidth returns the real
            // width here rather than the 0 it would return in onCreate.
            imgView = all_adver_detail.getWidth();
            sendRequestWithOkHttp();
            init=1;
        }
    }

    /**
     * 初始化导航栏
     * */
    private void initActionBar() {
        // Sets the title and back icon, and adds a text action on the right that submits every
        // slot.
        setTitle("发布闲置广告位");
        setLeftIcon(R.drawable.resource_back);
        TextView textView = new TextView(this);

        textView.setText("提交");
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#1D1D1D"));
        // On submit, each fragment becomes one JSON object. The first invalid valid-flagged slot
        // stops the whole submit with a toast naming it.
        setRightIcon(textView, new NavigateView.RightClickListener() {
            @Override
            public void onRightClick(View v) {
                JSONArray adverListJson = new JSONArray();
                // Index i matches typeNameList, so a type with no name falls back to its tab label
                // in the messages.
                for (int i = 0; i < mFragments.size(); i++){
                    FragmentAddAdvertisement addAdvFragment = mFragments.get(i);
                    AdvertisementType advertisementType = addAdvFragment.getAdvertisementType();
                    Advertisement adver = advertisementType.getAdvertisement();
                    // A slot still marked valid must offer at least one position; slots whose
                    // valid flag is off skip this check.
                    if(adver.getProvide_count() <= 0 && adver.isValid_flag()){
                        Toast.makeText(ReleaseAdvertisement.this, (advertisementType.getType_name() == null?typeNameList.get(i):advertisementType.getType_name())+ "：请填写发布的广告位数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Image URLs are read from the fragment itself rather than from the
                    // Advertisement object.
                    List<String> urlList = addAdvFragment.getUrlList();
                    JSONObject json = new JSONObject();
                    String imgUrl = "";
                    try {
                        json.put("adverId",adver.getAdver_id());
                        json.put("typeName", advertisementType.getType_name());
                        json.put("typeId", advertisementType.getType_id());
                        json.put("privateType",advertisementType.isPrivate_type());
                        json.put("moviemangerId", moviemangerId);
                        json.put("price",adver.getPrice());
                        json.put("provideCount",adver.getProvide_count());
                        json.put("startTime",adver.getStartTimeStr());
                        json.put("endTime",adver.getEndTimeStr());
                        json.put("provideMaterial",adver.isProvide_material());
                        json.put("valid_flag",adver.isValid_flag());
                        json.put("height",adver.getHeight());
                        json.put("width",adver.getWidth());
                        // Both videoRequirement and require carry the same text, with an empty
                        // string when it is null.
                        json.put("videoRequirement",adver.getVideo_requirement() == null ? "" : adver.getVideo_requirement());
                        json.put("require",adver.getVideo_requirement() == null ? "" : adver.getVideo_requirement());
                        // A custom tab with no entered name blocks submit if it is valid. If it is
                        // not valid, continue skips the append below, so the slot is left out of
                        // the array.
                        if("自定义".equals(typeNameList.get(i)) && (advertisementType.getType_name() == null || "".equals(advertisementType.getType_name()))){
                            if(adver.isValid_flag()){
                                Toast.makeText(ReleaseAdvertisement.this, (advertisementType.getType_name() == null?typeNameList.get(i):advertisementType.getType_name())+ "：请填写发布的广告位名称", Toast.LENGTH_SHORT).show();
                                return;
                            }else {
                                continue;
                            }
                        }
                        // Joins the URLs with ";;;"; for example, ["a","b"] becomes "a;;;b" and a
                        // single URL is left unchanged.
                        if(urlList != null && urlList.size() >0){
                            for (String url : urlList) {
                                if("".equals(imgUrl)){
                                    imgUrl = imgUrl + url;
                                }else {
                                    imgUrl = imgUrl + ";;;" + url;
                                }

                            }
                        }
                        // A valid slot needs at least one image; invalid slots may be sent with an
                        // empty imgUrl.
                        if("".equals(imgUrl) && adver.isValid_flag()){
                            Toast.makeText(ReleaseAdvertisement.this, (advertisementType.getType_name() == null?typeNameList.get(i):advertisementType.getType_name())+ "：请上传广告位展示的图片！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        json.put("imgUrl",imgUrl);

                    } catch (Exception e) {
                    }
                    // Any exception thrown while filling json is ignored, and the object is still
                    // appended with whatever fields were set.
                    adverListJson.put(json);
                }

                // An empty array means every slot was a skipped, unnamed custom tab, or there were
                // no fragments at all.
                if(adverListJson.length() < 1){
                    Toast.makeText(ReleaseAdvertisement.this, "请选择要上传的广告位类型", Toast.LENGTH_SHORT).show();
                    return;
                }else{
                    addAdvertisement(adverListJson.toString());
                }

            }
        });
    }
    /**
     * Posts the whole array as one form field named adverListJson. The blocking call runs on a new
     * thread and the reply goes to handlerAddAdvertisement.
     */
    private void addAdvertisement(final String adverListJson) {
        Log.e("addAdvertisement: ffff",adverListJson);
        RequestBody requestBody = new FormBody.Builder()
                .add("adverListJson", adverListJson)
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("http://api.adboard.example/app/addAdvertisement.do")
                            .post(requestBody)
                            .build();
                    // execute() blocks, which is why this runs off the main thread.
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();
                    Message msg = new Message();
                    msg.obj = responseData;
                    // The Handler was created on the main thread, so the reply is handled there
                    // and can touch the UI.
                    handlerAddAdvertisement.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Toasts must be shown on the main thread, so the failure message is posted to
                    // the main Looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ReleaseAdvertisement.this, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
    /**
     * Fetches the slot types for moviemangerId on a background thread; the reply string goes to
     * handlerAdverTypeList.
     */
    private void sendRequestWithOkHttp() {
        RequestBody requestBody = new FormBody.Builder()
                .add("moviemangerId", String.valueOf(moviemangerId))
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("http://api.adboard.example/app/getMovieAdTypeList.do")
                            .post(requestBody)
                            .build();
                    Response response = client.newCall(request).execute();
                    String responseData = response.body().string();
                    Message msg = new Message();
                    msg.obj = responseData;
                    handlerAdverTypeList.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ReleaseAdvertisement.this, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
    /**
     * Handles the submit reply: a result field of "1" shows the server's resultMsg and finishes
     * the activity; any other value only shows the message.
     */
    @SuppressLint("HandlerLeak")
    private Handler handlerAddAdvertisement = new Handler(){
        public void handleMessage(Message msg){
            String result = (String)msg.obj;
            try {
                JSONObject json = new JSONObject(result);
                String resultMsg = json.getString("result");
                String resultCode=json.getString("resultMsg");
                // The variable named resultMsg holds the "result" field, and resultCode holds the
                // text of "resultMsg".
                if ("1".equals(resultMsg)) {//闲置广告位添加成功
                    Toast.makeText(ReleaseAdvertisement.this,resultCode,Toast.LENGTH_SHORT).show();
                    finish();
                }else{
                    Toast.makeText(ReleaseAdvertisement.this,resultCode,Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(ReleaseAdvertisement.this, "数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler handlerAdverTypeList = new Handler(){
        // Parses the type list and, in finally, builds the tabs and fragments from whatever
        // adverTypeList holds, even after a parse error or a non-"1" result.
        public void handleMessage(Message msg){
            String result = (String)msg.obj;
            Log.e("sendRequestWithOkHttp:", result+"");

            try {
                JSONObject json = new JSONObject(result);
                String resultMsg = json.getString("result");
                String resultCode=json.getString("resultMsg");
                if ("1".equals(resultMsg)) {
                    //把返回的实体类的json转为对象,用TypeToken是为了获取泛型类型
                    Gson gson = new Gson();
                    adverTypeList = gson.fromJson(json.getString("data"), new TypeToken<List<AdvertisementType>>(){}.getType());

                }else{
                    Toast.makeText(ReleaseAdvertisement.this,resultCode,Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }finally {
                // If the list is null or empty, no tabs or fragments are built and the screen
                // stays empty apart from the custom-add button.
                if(adverTypeList != null && adverTypeList.size() > 0){
                    // Clears any existing tabs first, so the children line up with the indices of
                    // adverTypeList.
                    transverseGuide.removeAllViews();
                    for (int i = 0; i <adverTypeList.size() ; i++) {
                        AdvertisementType advertisementType = adverTypeList.get(i);
                        // Types with no advertisement get a fresh valid one, so getAdvertisement()
                        // is non-null for every fragment later.
                        if(advertisementType.getAdvertisement() == null){
                            Advertisement adver = new Advertisement();
                            adver.setValid_flag(true);
                            advertisementType.setAdvertisement(adver);
                        }
                        RadioButton radioButton = new RadioButton(ReleaseAdvertisement.this);
                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT);
                        radioButton.setLayoutParams(params);

                        // Only the first tab is drawn highlighted because initFragment shows
                        // fragment 0 by default without checking its button.
                        if(i == 0){
                            radioButton.setTextColor(Color.parseColor("#ff3a83f5"));
                        }else {
                            radioButton.setTextColor(Color.parseColor("#ff1c1c1c"));
                        }
                        radioButton.setTextSize(16);
                        radioButton.setPadding(16,0,0,0);
                        radioButton.setText(advertisementType.getType_name() == null ? "" : advertisementType.getType_name());
                        // Stores the raw name, which may be null, while the button shows an empty
                        // string in that case.
                        typeNameList.add(advertisementType.getType_name());
                        // Tag i equals the position the matching fragment takes in mFragments
                        // during initFragment.
                        radioButton.setTag(i);
                        radioButton.setButtonDrawable(null);
                        transverseGuide.addView(radioButton);
                    }
                    //添加页卡视图
                    initFragment();
                }
            }
        }
    };

    /**
     * Adds one fragment per loaded type in a single transaction, then picks which one to show and
     * may open the introductory overlay.
     */
    private void initFragment() {
        // Repeats the null-advertisement fill so every fragment gets a non-null Advertisement even
        // if this runs without the handler's pass.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();//开启事务
        for (int i = 0; i < adverTypeList.size(); i++) {
            AdvertisementType advertisementType = adverTypeList.get(i);
            if (advertisementType.getAdvertisement() == null){
                Advertisement adver = new Advertisement();
                adver.setValid_flag(true);
                advertisementType.setAdvertisement(adver);
            }
            FragmentAddAdvertisement addAdvFragment = new FragmentAddAdvertisement();
            addAdvFragment.setContext(this);
            addAdvFragment.setAdvertisementType(advertisementType);
            addAdvFragment.setImgViewWidth(imgView);
            addAdvFragment.setCinemaName(cinema);
            mFragments.add(addAdvFragment);
            fragmentTransaction.add(R.id.all_adver_detail, addAdvFragment);
        }
        // Commit is asynchronous, but later transactions run after this one, so the hide/show in
        // setIndexSelected applies to fragments already added.
        fragmentTransaction.commit();//提交事务
        // A non-zero adverId means an existing slot is being edited; its tab is checked, which
        // triggers the listener that shows its fragment.
        int adverId = getIntent().getIntExtra("adverId", 0);
        if(adverId!=0){
            //如果是修改已有的广告位，则需要选中相应的类型
            for (int i = 0; i < mFragments.size(); i++) {
                FragmentAddAdvertisement fragment = mFragments.get(i);
                Advertisement adver = fragment.getAdvertisementType().getAdvertisement();
                // Every matching fragment is checked in turn, so if several match, the last one
                // stays selected.
                if(adver.getAdver_id() == adverId){
                    transverseGuide.check(transverseGuide.getChildAt(i).getId());
                }
            }
        }
        else{
            setIndexSelected(0);
        }
        // When toastFlag is 0, a blurred capture of this screen is made first, and then the
        // overlay activity is started with no animation.
        if(toastFlag==0) {
            BlurBehind.getInstance().execute(ReleaseAdvertisement.this, new OnBlurCompleteListener() {
                @Override
                public void onBlurComplete() {
                    Intent intent = new Intent(ReleaseAdvertisement.this, ReleaseAdverToastActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * Hides every fragment and shows only the one at index in a single transaction; index must be
     * within mFragments or get() throws.
     */
    private void setIndexSelected(int index) {
        mIndex = index;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            fragmentTransaction.hide(mFragments.get(i));
        }
        fragmentTransaction.show(mFragments.get(index));
        fragmentTransaction.commit();
        // 把当前tab设为选中状态
        mIndex = index;
    }

}
