/*
 * Reads the window's display metrics once, in the constructor, and answers width, height, density
 * and dp-to-pixel conversion from that snapshot. The context must be an Activity, because it is
 * cast to one.
 */
package com.raldaren.emilibrary.tools;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕工具类
 * 
 */
public class ScreenTools {
	private DisplayMetrics mMetrics;

	public ScreenTools(Context activity) {
		this.mMetrics = new DisplayMetrics();
		((Activity) activity).getWindowManager().getDefaultDisplay()
				.getMetrics(mMetrics);
	}

	/**
	 * 获得屏幕的宽度
	 */
	public int getWidth() {
		return this.mMetrics.widthPixels;
	}

	/**
	 * 获得屏幕的高度
	 */
	public int getHeight() {
		return this.mMetrics.heightPixels;
	}

	/**
	 * 获得屏幕的密度
	 */
	public float getDensity() {
		return this.mMetrics.density;
	}

	/**
	 * 屏幕匹配
	 */
	public int dp2px(float dp) {
		// Adding 0.5 before the int cast rounds positive values to nearest: density 1.5 and 11 dp
		// gives 16.5 + 0.5, cast to 17.
		return (int) (this.getDensity() * dp + 0.5F);
	}
}
