/*
 * Keeps the logged-in user and welcome-page position values in one lazily created, process-wide
 * instance, and also saves login details to the "normalUser" preferences file. The instance fields
 * live only in memory. The static saveUser and getCacheUser go through SharedPreferences instead,
 * so the two stores are separate and never sync with each other.
 */
package com.raldaren.film.activity.single;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldaren.film.activity.model.User;

public class Session {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads only a fully
     * built instance.
     */
    private volatile static Session INSTANCE = null;

    private Session() {
    }

    ;
    /**
     * Stays null until setUser is called; nothing here loads it from the saved preferences.
     */
    private User mUser;
    /**
     * 欢迎页 错误图的位置
     */
    private int[] mWellcomeLocation;

    private int mWellcomeLocationY;

    public static Session getInstance() {
        if (INSTANCE == null) {
            synchronized (Session.class) {
                // A second check inside the lock, so two threads that both passed the first check
                // still create only one instance.
                if (INSTANCE == null) {
                    INSTANCE = new Session();
                }
            }
        }
        return INSTANCE;
    }

    public static void saveUser(Context context, String username, String pwd, String headimgUrl) {
        SharedPreferences preferences = context.getSharedPreferences("normalUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("username", username);
        editor.putString("pwd", pwd);
        editor.putString("headimgUrl", headimgUrl);
        // commit writes the values to disk before it returns and blocks the calling thread until
        // then.
        editor.commit();
    }

    /**
     * Returns username, pwd and headimg URL in that order; each entry is null if nothing was saved
     * for its key.
     */
    public static String[] getCacheUser(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("normalUser", Context.MODE_PRIVATE);
        String username = preferences.getString("username", null);
        String pwd = preferences.getString("pwd", null);
        String url = preferences.getString("headimgUrl", null);
        return new String[]{username, pwd, url};
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }


    public int[] getWellcomeLocation() {
        return mWellcomeLocation;
    }

    public void setWellcomeLocation(int[] wellcomeLocation) {
        mWellcomeLocation = wellcomeLocation;
    }


    public int getmWellcomeLocationY() {
        return mWellcomeLocationY;
    }

    public void setmWellcomeLocationY(int mWellcomeLocationY) {
        this.mWellcomeLocationY = mWellcomeLocationY;
    }
}
