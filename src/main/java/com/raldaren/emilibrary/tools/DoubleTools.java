/*
 * Two-decimal arithmetic on doubles. Each operation converts its operands to BigDecimal, combines
 * them, turns the result back into a double and rounds it half-up to two places through round. The
 * varargs forms fold pairwise through the two-argument forms, so rounding happens after every
 * step. The string parsers swallow every parse failure and return a default.
 */
package com.raldaren.emilibrary.tools;

import java.math.BigDecimal;

public class DoubleTools {
	public static double add(double f1, double f2) {
		BigDecimal b1 = new BigDecimal(f1);
		BigDecimal b2 = new BigDecimal(f2);
		// The exact sum is rounded only at the end, so 1.234 + 2.0 gives 3.234 and then 3.23.
		return round(b1.add(b2).doubleValue(), 2);
	}

	/**
	 * An empty argument list returns the starting 0.0.
	 */
	public static double add(double... d) {
		double d1 = 0.0d;
		for (double d2 : d) {
			d1 = add(d1, d2);

		}
		return d1;
	}

	/**
	 * Same as add, except that the exact sum is narrowed to float before rounding.
	 */
	public static double addDF(double f1, double f2) {
		BigDecimal b1 = new BigDecimal(f1);
		BigDecimal b2 = new BigDecimal(f2);
		return round(b1.add(b2).floatValue(), 2);
	}

	/**
	 * f1 - f2 四舍五入
	 */
	public static double subtract(double f1, double f2) {
		BigDecimal b1 = new BigDecimal(f1);
		BigDecimal b2 = new BigDecimal(f2);
		return round(b1.subtract(b2).doubleValue(), 2);
	}

	public static double multiply(double f1, double f2) {
		BigDecimal b1 = new BigDecimal(f1);
		BigDecimal b2 = new BigDecimal(f2);
		return round(b1.multiply(b2).doubleValue(), 2);
	}

	/**
	 * Starts from 1.0, so an empty list gives 1.0. Each partial product is already rounded to two
	 * places before the next factor is applied.
	 */
	public static double multiply(double... d) {
		double d1 = 1.0d;
		for (double d2 : d) {
			d1 = multiply(d1, d2);

		}
		return d1;
	}

	public static double multiply(double f1, int f2) {
		BigDecimal b1 = new BigDecimal(f1);
		BigDecimal b2 = new BigDecimal(f2);
		return round(b1.multiply(b2).doubleValue(), 2);
	}

	/**
	 * double类型四舍五入保留n位小数
	 * 
	 * @param v
	 *            保留小数的值
	 * @param scale
	 *            数字n后保留几位
	 */
	public static double round(double v, int scale) {
		// Dividing by one just rescales to the given number of places with half-up rounding, so
		// 2.345 becomes 2.35, since the value is taken from its shortest decimal form.
		return BigDecimal.valueOf(v).divide(new BigDecimal(1), scale,
				BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * Null or unparseable text yields 0.0, which looks the same as a parsed zero.
	 */
	public static double strToDouble(String value) {
		double d = 0.00;
		try {
			d = Double.valueOf(value);
		} catch (Exception e) {
		}
		return d;
	}

	/**
	 * Unlike strToInt, a failed parse returns null rather than 0.
	 */
	public static Integer strToInteger(String value) {
		Integer d = 0;
		try {
			d = Integer.valueOf(value);
			return d;
		} catch (Exception e) {
		}
		return null;
	}

	public static int strToInt(String value) {
		int d = 0;
		try {
			d = Integer.valueOf(value);
		} catch (Exception e) {
		}
		return d;
	}
}
