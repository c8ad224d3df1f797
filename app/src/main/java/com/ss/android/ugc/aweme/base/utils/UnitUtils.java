/*
 * Converts between time units, which is integer arithmetic that truncates toward zero, and between
 * screen units read from the app's DisplayMetrics.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.content.Context;

import com.bytedance.ies.ugc.aha.util.app.AppInfo;

public class UnitUtils {

	public static long second2Mill(long second){
		return second * 1000l;
	}
	
	public static long min2Mill(long min){
		return min * 60 * 1000l;
	}
	
	public static long min2Second(long min){
		return min * 60l;
	}
	
	public static int mill2Minutes(long mill){
		return (int) (mill / 60000l);
	}

	public static int mill2Hour(long mill){
		return (int) (mill / (60 * 60000l));
	}

	public static int mill2Day(long mill){
		return (int) (mill / (24 * 60 * 60000l));
	}

	public static long day2Mill(int day){
		return (long) day * 24 * 60 * 60000l;
	}

	/**
	 * 60000l is a long literal, so h is widened before multiplying and 24 hours gives 86,400,000
	 * without int overflow; day2Mill casts first for the same reason.
	 */
	public static long hour2Mill(int h){
		return h * 60000l * 60;
	}

	public static long day2Second(int day){
		return (long) day * 24 * 60 * 60l;
	}
	
	public static long day2Minute(int day){
		return (long) day * 24 * 60l;
	}
	
	public static long min2Day(long min){
		return min / (24 * 60l);
	}
	
	public static long mill2Second(long mill){
		return mill / (1000l);
	}
	
	/**
	 * -1 means the density has not been read yet. dp2px and px2dp fill it on first use, so a later
	 * density change is seen only after resetScale.
	 */
	private static double scale = -1;
	
	/**
	 * Adding 0.5 before the int cast rounds half up for non-negative results: 10 dp at density
	 * 2.75 gives 27.5 + 0.5, cast to 28.
	 */
	public static int dp2px(double dp){
		if (scale == -1)
			scale = AppInfo.INSTANCE.getContext().getResources().getDisplayMetrics().density;
		return (int)((dp * scale) + 0.5);
	}
	public static int px2dp(double px){
		if (scale == -1)
			scale = AppInfo.INSTANCE.getContext().getResources().getDisplayMetrics().density;
		return (int)((px / scale) + 0.5);
	}

	public static int sp2px(double sp){
		float scale = AppInfo.INSTANCE.getContext().getResources().getDisplayMetrics().scaledDensity;
		return (int)((sp * scale) + 0.5);
	}

	public static int px2sp(double px){
		float scale = AppInfo.INSTANCE.getContext().getResources().getDisplayMetrics().scaledDensity;
		return (int)((px / scale) + 0.5);
	}

	public static void resetScale() {
		scale = -1;
	}

	/**
	 * One csspx counts as half a dp; 10 csspx at density 3.0 gives 15 px, truncated rather than
	 * rounded.
	 */
	public static int csspx2px(Context context, int csspx) {
		return (int)(csspx * context.getResources().getDisplayMetrics().density / 2f);
	}

	public static int px2csspx(Context context, int px) {
		return (int)(px * 2f / context.getResources().getDisplayMetrics().density);
	}

	public static int dp2px(Context context, double dp) {
		if (context == null)
			return dp2px(dp);

		return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5);
	}
}
