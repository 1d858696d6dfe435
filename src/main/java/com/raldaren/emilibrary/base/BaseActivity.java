/*
 * Gives every screen a base activity that hides the title bar, keeps the soft keyboard hidden and
 * locks the screen to portrait or landscape during onCreate. It also offers toast and navigation
 * helpers. The navigation helpers delegate to BundlerService, passing this activity as the
 * context.
 */
package com.raldaren.emilibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.raldaren.emilibrary.custom.ToastDialog;

public class BaseActivity extends FragmentActivity{
    public Context mContext;
    protected Intent mIntent;
    /**
     * Read only inside onCreate, so a subclass must call setLandscape before super.onCreate or the
     * default portrait lock applies.
     */
    private boolean isLandscape;
    public void setLandscape(boolean landscape){
        isLandscape=landscape;
    }

    protected void showToast(final String text) {
        // Posts to the UI thread so background threads can call it. mContext is assigned only at
        // the end of onCreate, so calls before that pass null to ToastDialog.
        runOnUiThread(new Runnable() {
            public void run() {
                ToastDialog.show(mContext, text);
            }
        });
    }

    protected void showToast(final int id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastDialog.show(mContext, id);
            }
        });
    }
    protected void nextActivity(Class<? extends Activity> cls){
        BundlerService.nextActivity(this,cls);
    };

    protected void nextActivity(Class<? extends Activity> cls, Bundle result){
        BundlerService.nextActivity(this,cls,result);
    };

    protected void nextActivityForResult(Class<? extends Activity> cls, Bundle result, int requestCode){
        BundlerService.nextActivityForResult(this,cls,result,requestCode);
    };
    /**
     * Only null and "" count as empty; " " returns false.
     */
    public boolean isEmpty(String str){
        return str==null||str.equals("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is added, which is why it comes before
        // the subclass sets its layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if(isLandscape){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mContext = this;
    }
}
