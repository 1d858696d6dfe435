/*
 * Holds app-wide login state: a lazily created singleton keeps the current User and the welcome
 * location values in memory, while static helpers save and read back one username, password and
 * avatar URL in the private normalUser preferences file.
 */
package com.raldaren.v2.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldaren.v2.repository.dao.entity.User;

public class Session {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile Session INSTANCE;
    private volatile User mUser;


    private int[] mWellcomeLocation;
    private int mWellcomeLocationY;


    private Session() {

    }

    public static Session getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops two racing
        // threads from each creating an instance.
        if (INSTANCE == null) {
            synchronized (Session.class) {
                if (INSTANCE == null) {
                    INSTANCE = (new Session());
                }
            }
        }
        return INSTANCE;

    }

    public static void saveUser(Context context, String username, String pwd, String headimgUrl) {
        SharedPreferences.Editor editor = context.getSharedPreferences("normalUser", Context.MODE_PRIVATE).edit();
        editor.putString("username", username);
        editor.putString("pwd", pwd);
        editor.putString("headimgUrl", headimgUrl);
        // commit writes synchronously and its result is ignored; a later save overwrites all three
        // keys.
        editor.commit();
    }

    public static String[] getCacheUser(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("normalUser", Context.MODE_PRIVATE);
        String name = sharedPreferences.getString("username", null);
        String pwd = sharedPreferences.getString("pwd", null);
        String headimgUrl = sharedPreferences.getString("headimgUrl", null);

        // The order is name, password, URL, and an entry is null when it was never saved.
        return new String[]{
                name, pwd, headimgUrl
        };
    }


    public User getUser() {
        return mUser;
    }

    public void setUser(User mUser) {
        this.mUser = mUser;
    }

    public int[] getWellcomeLocation() {
        return mWellcomeLocation;
    }

    public void setWellcomeLocation(int[] mWellcomeLocation) {
        this.mWellcomeLocation = mWellcomeLocation;
    }

    public int getmWellcomeLocationY() {
        return mWellcomeLocationY;
    }

    public void setmWellcomeLocationY(int mWellcomeLocationY) {
        this.mWellcomeLocationY = mWellcomeLocationY;
    }
}
