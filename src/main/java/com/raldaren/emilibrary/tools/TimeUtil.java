/*
 * Formats and parses dates with SimpleDateFormat patterns, building a new formatter on every call
 * in the default time zone and locale. The string-based month and year stepping methods parse
 * their input with getDate, move a Calendar, and format the result back through getYearMonth or
 * getYearStr. Day-of-week and relative-day labels rebuild a Calendar from the year, month and day
 * taken out by getYear, getMonth and getDay.
 */
package com.raldaren.emilibrary.tools;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间帮助类
 * 
 */
@SuppressLint("SimpleDateFormat")
public class TimeUtil {

	/**
	 * @param date
	 * @return 返回2013-01-21 10:10:10
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getDateTimeStr(Date date) {
		// A null date or any other formatting failure is caught and reported as a null return.
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			sdf.format(date);
			return sdf.format(date);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * @param date
	 * @return 返回06-11
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getMonthDay(Date date) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
			sdf.format(date);
			return sdf.format(date);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * @param date
	 * @return 返回2013-01-2110-10-10
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getDateTimeStrForFileName(Date date) {
		try {
			// The output has no spaces or colons, and date and time run together with no separator
			// between them.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH-mm-ss");
			sdf.format(date);
			return sdf.format(date);
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * @param date
	 * @return 返回2013-01-21
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getDateStr(Date date) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			sdf.format(date);
			return sdf.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * @param date
	 * @return 返回2013-01-21 10:10:10
	 */
	public static String getDateTimeStr(long date) {
		return getDateTimeStr(new Date(date));
	}

	/**
	 * @param date
	 * @return 返回2013-01-21
	 */
	public static String getTimeStr(long date) {
		return getDateStr(new Date(date));
	}

	/**
	 * @param date
	 * @return 返回date 如2013-01-21
	 */
	@SuppressLint("SimpleDateFormat")
	public static Date getDate(String date) {
		// A parse failure, including a null string, prints a stack trace and returns null.
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			return sdf.parse(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@SuppressLint("SimpleDateFormat")
	public static Date getDateTime(String date) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return sdf.parse(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getTime(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		return sdf.format(date);
	}

	/**
	 * @param date
	 * @return 返回date 如2013
	 */
	public static int getYear(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
		// The year comes from formatting the date as four-digit text and parsing that text back;
		// nothing is caught here, unlike in the string formatters above.
		return Integer.valueOf(sdf.format(date));
	}

	/**
	 * @param date
	 * @return 返回月份 如1
	 */
	public static int getMonth(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM");
		return Integer.valueOf(sdf.format(date));
	}

	/**
	 * 得到年月path:yyyy-MM
	 * 
	 * @return path:yyyy-MM
	 */
	public static String getYearMonth(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
		return sdf.format(date);
	}

	/**
	 * 得到年path:yyyy
	 * 
	 * @return path:yyyy
	 */
	public static String getYearStr(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
		return sdf.format(date);
	}

	/**
	 * 
	 * @param date
	 *            path:yyyy-MM
	 * @return 下个月 path:yyyy-MM
	 */
	public static String nextMonth(String date) {
		// Appending -01 turns yyyy-MM into a full yyyy-MM-dd date on the first day, which exists
		// in every month.
		Date da = getDate(date + "-01");
		Calendar c = Calendar.getInstance();
		c.setTime(da);
		int month = c.get(Calendar.MONTH) + 1;
		// The default Calendar is lenient, so month 12 rolls into January of the next year:
		// 2013-12 gives 2014-01.
		c.set(Calendar.MONTH, month);
		return getYearMonth(c.getTime());
	}

	/**
	 * 
	 * @param date
	 *            path:yyyy-MM
	 * @return 上个月 path:yyyy-MM
	 */
	public static String previousMonth(String date) {
		Date da = getDate(date + "-01");
		Calendar c = Calendar.getInstance();
		c.setTime(da);
		// Month -1 likewise rolls back into December of the year before, so 2013-01 gives 2012-12.
		int month = c.get(Calendar.MONTH) - 1;
		c.set(Calendar.MONTH, month);
		return getYearMonth(c.getTime());
	}

	/**
	 * 
	 * @param date
	 *            path:yyyy
	 * @return 下个年 path:yyyy
	 */
	public static String nextYear(String date) {
		// The year string is padded to January 1 before parsing, so 2013 gives 2014.
		Date da = getDate(date + "-01-01");
		Calendar c = Calendar.getInstance();
		c.setTime(da);
		int year = c.get(Calendar.YEAR) + 1;
		c.set(Calendar.YEAR, year);
		return getYearStr(c.getTime());
	}

	/**
	 * 
	 * @param date
	 *            path:yyyy
	 * @return 上个年 path:yyyy
	 */
	public static String previousYear(String date) {
		Date da = getDate(date + "-01-01");
		Calendar c = Calendar.getInstance();
		c.setTime(da);
		int year = c.get(Calendar.YEAR) - 1;
		c.set(Calendar.YEAR, year);
		return getYearStr(c.getTime());
	}

	public static int getDay(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("dd");
		return Integer.valueOf(sdf.format(date));
	}

	/**
	 * @param date
	 * @return 返回date 如星期一
	 */
	public static String getWeek(Date date) {
		String weekName = "";
		int day = getWeekDay(date);
		// Index day-1 works because Calendar numbers days from 1 (Sunday) to 7 (Saturday), in the
		// same order as the array.
		String weeks[] = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
		weekName = weeks[day - 1];
		return weekName;
	}

	/**
	 * @param date
	 * @return 返回date 如返回1-7 星期值
	 */
	public static int getWeekDay(Date date) {
		if (date == null) {
			return -1;
		}

		Calendar cal = Calendar.getInstance();
		// The Calendar starts at the current instant and only year, month (made zero-based) and
		// day are replaced, so the weekday depends only on the calendar date.
		cal.set(getYear(date), getMonth(date) - 1, getDay(date));
		return cal.get(Calendar.DAY_OF_WEEK);

	}

	public static String getHM(long time) {
		// Integer division: 5,400,000 ms gives 1 hour, and the 1,800,000 ms remainder gives 30
		// minutes; seconds are dropped.
		int hours = (int) (time / (1000 * 60 * 60));
		int minutes = (int) ((time % (1000 * 60 * 60)) / (1000 * 60));
		return hours + "小时" + minutes + "分钟";

	}

	/**
	 * @param date
	 * @return 返回date 如返回今天、昨天、前天
	 */
	public static String getDate(Date date) {
		if (date == null)
			return null;
		String dateStr = null;
		int dayNum = 0;
		Calendar calBegin = Calendar.getInstance();
		calBegin.setTimeInMillis(System.currentTimeMillis());
		Calendar calEnd = Calendar.getInstance();
		calEnd.set(getYear(date), getMonth(date) - 1, getDay(date));
		// The target date keeps the current time of day, so the millisecond difference is divided
		// by one day's length and truncated to int to choose the label.
		dayNum = (int) ((calEnd.getTimeInMillis() - calBegin.getTimeInMillis()) / (1000 * 60 * 60 * 24));
		// Counts 0, -1 and -2 map to the today, yesterday and day-before labels. Any other count,
		// future dates included, falls back to yyyy-MM-dd.
		switch (dayNum) {
		case -1:
			dateStr = "昨天";
			break;
		case -2:
			dateStr = "前天";
			break;
		case 0:
			dateStr = "今天";
			break;
		default:
			dateStr = getDateStr(date);
			break;
		}
		return dateStr;
	}

	/**
	 * @param date
	 * @return 第二天
	 */
	public static Date tomorrow(Date date) {
		long time = date.getTime();
		// Adds a fixed 86,400,000 ms (24 hours), not one calendar day.
		time += 86400000;
		Date nextDay = new Date(time);
		return nextDay;
	}

	/**
	 * @param date
	 * @return 前一天
	 */
	public static Date yesterday(Date date) {
		long time = date.getTime();
		time -= 86400000;
		Date nextDay = new Date(time);
		return nextDay;
	}

	public static String getDateTime(Date date) {
		// Compact form with no separators, for example 20130121101010.
		return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
	}

}
