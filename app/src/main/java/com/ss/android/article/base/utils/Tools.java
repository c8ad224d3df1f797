package com.ss.android.article.base.utils;

import android.text.TextUtils;

public final class Tools {
	/**
	 * 在指定的比例中计算AB实验目标命中率
	 * @param percent 比例，0到1之间的一个值
	 * @return
	 */
	public static boolean isAbTestHit(float percent) {
		// The low three digits of the nanosecond clock act as a bucket. E.g. percent 0.25 gives
		// 250, so buckets 0..249 hit, about 25%. A percent of 1 or more always hits.
		final long hitValue = System.nanoTime() % 1000;
		final int valuePercent = (int) (percent * 1000);
		return hitValue < valuePercent;
	}
	
	/**
	 * 创建唯一标识一条新闻数据的key, 
	 * 用于缓存新闻的展现状态
	 * @param group_id
	 * @param item_id
	 * @return
	 */
	public static String buildImpressionKey(long group_id, long item_id) {
		return buildImpressionKey(group_id, item_id, null);
	}
	
	/**
	 * 判断两个区域是否有相交
	 * @param range1 - [top, bottom] top < bottom
	 * @param range2 - [top, bottom] top < bottom
	 * @return
	 */
	public static boolean intersected(int[] range1, int[] range2) {
		// Ranges are half-open, so [0,10] and [10,20] do not intersect. Null, wrong-length, empty
		// or inverted ranges give false.
		if (range1 == null || range2 == null) return false;
		if (range1.length != 2 || range2.length != 2) return false;
		if (range1[0] >= range1[1] || range2[0] >= range2[1]) return false;
		return (range1[0] < range2[1])
				&& (range2[0] < range1[1]);
	}
	
	/**
	 * 创建唯一标识一条新闻数据的key, 
	 * 用于缓存新闻的展现状态
	 * @param group_id
	 * @param item_id
	 * @return
	 */
	public static String buildImpressionKey(long group_id, long item_id, String tag) {
		// Format group_id_item_id[_tag], e.g. 12_34_feed. A null or empty tag adds nothing,
		// matching the two-argument form.
		StringBuilder sb = new StringBuilder();
		sb.append(group_id);
		sb.append("_").append(item_id);
		if (!TextUtils.isEmpty(tag)) {
			sb.append("_").append(tag);
		}
		return sb.toString();
	}
	
	private Tools() {}
}
