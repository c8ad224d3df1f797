/*
 * Records the time spans during which a headset is worn, as pairs of wall-clock start and end
 * times, and sums them. headOn opens a span only if none is open; headOff closes the open span and
 * stores it. sumStaytime adds up the stored spans, and it logs and skips any pair whose end is
 * earlier than its start.
 */
package com.ss.android.layerplayer.headset;

import android.util.Pair;

import com.ss.android.metaplayer.player.MetaVideoPlayerLog;

import java.util.ArrayList;
import java.util.List;

public class HeadSetEventParam {
	
	private List<Pair<Long, Long>> mHeadSetStaytimes = new ArrayList<>();

	/**
	 * Zero means no span is open, so a second headOn call keeps the first start time.
	 */
	long mStartTime = 0;
	
	public void headOn() {
		if (mStartTime != 0) {
			return;
		}
		mStartTime = System.currentTimeMillis();
	}
	
	public void headOff() {
		long currentTime, startTime;
		if (mStartTime == 0) {
			return;
		}
		startTime = mStartTime;
		mStartTime = 0;
		currentTime = System.currentTimeMillis();
		mHeadSetStaytimes.add(new Pair<Long, Long>(startTime, currentTime));
	}
	
	public long sumStaytime() {
		long staytime = 0;
		long startTime;
		long endTime;
		for (Pair<Long, Long> pair : mHeadSetStaytimes) {
			startTime = pair.first;
			endTime = pair.second;
			if (startTime <= endTime) {
				staytime += endTime - startTime;
			} else {
				MetaVideoPlayerLog.info("HeadSetEventParam", "[sumStaytime] illegel data , start = " + startTime + ", end = " + endTime);
			}
		}
		MetaVideoPlayerLog.info("HeadSetEventParam", "[sumStaytime] staytime = " + staytime);
		return staytime;
	}
}
