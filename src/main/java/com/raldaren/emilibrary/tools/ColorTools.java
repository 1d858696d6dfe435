package com.raldaren.emilibrary.tools;

public class ColorTools {

	/**
	 * 导航背景色
	 */
	public static int navigateBgColor() {
		return 0xFF1B9D3E;
	}

	/**
	 * 点击字体颜色值
	 */
	public static int textPress() {
		return 0xFFD9D6D6;
	}

	/**
	 * 列表主项字体颜色值
	 */
	public static int mainItemText() {
		// Like the two colors above, this value and the ones below carry a full alpha byte, so
		// Android draws them opaque.
		return 0xFF6B6B6B;
	}

	/**
	 * 列表详情字体颜色值
	 */
	public static int textView() {
		return 0xFF7A7A7A;
	}

	/**
	 * 新的背景颜色
	 */
	public static int newBg() {
		return 0xFFECF0F1;
	}

	/**
	 * 提示性文字颜色值
	 */
	public static int hintText() {
		return 0xFFAEB2AE;
	}

}
