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
		// Unlike the two colors above, this value and the ones below carry no alpha byte, so
		// Android reads them as fully transparent.
		return 0x6B6B6B;
	}

	/**
	 * 列表详情字体颜色值
	 */
	public static int textView() {
		return 0x7A7A7A;
	}

	/**
	 * 新的背景颜色
	 */
	public static int newBg() {
		return 0xECF0F1;
	}

	/**
	 * 提示性文字颜色值
	 */
	public static int hintText() {
		return 0xAEB2AE;
	}

}
