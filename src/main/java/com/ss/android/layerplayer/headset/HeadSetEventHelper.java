/*
 * Process-wide singleton that tracks headset wear time for the current video through one
 * HeadSetEventParam. onVideoPlay starts a fresh record, and headset or pause/resume events then
 * open or close spans. onVideoOver closes any open span, returns the summed milliseconds and drops
 * the record. Events that arrive before onVideoPlay or after onVideoOver are ignored.
 */
package com.ss.android.layerplayer.headset;

public class HeadSetEventHelper {

	private static final HeadSetEventHelper sInstanse = new HeadSetEventHelper();
	
	private HeadSetEventParam mCurrHeadSetEventParam;
	
	private HeadSetEventHelper() {
	}

	public static HeadSetEventHelper getInstanse() {
		return sInstanse;
	}

	public void onHeadOff() {
		if (mCurrHeadSetEventParam == null) {
			return;
		}
		mCurrHeadSetEventParam.headOff();
	}
	public void onHeadOn() {
		if (mCurrHeadSetEventParam == null) {
			return;
		}
		mCurrHeadSetEventParam.headOn();
	}
	
	public long onVideoOver() {
		if (mCurrHeadSetEventParam == null) {
			return 0;
		}
		mCurrHeadSetEventParam.headOff();
		final long duration = mCurrHeadSetEventParam.sumStaytime();
		mCurrHeadSetEventParam = null;
		return duration;
	}

	public void onVideoPlay() {
		mCurrHeadSetEventParam = new HeadSetEventParam();
		if (HeadsetHelperOpt.INSTANCE.isHeadsetOn()) {
			mCurrHeadSetEventParam.headOn();
		}
	}

	public void onVideoContinueOrPause(boolean pause) {
		if (mCurrHeadSetEventParam == null) {
			return;
		}
		// Pausing or resuming changes spans only while the headset is reported as on.
		if (HeadsetHelperOpt.INSTANCE.isHeadsetOn()) {
			if (pause) {
				mCurrHeadSetEventParam.headOff();
			} else {
				mCurrHeadSetEventParam.headOn();
			}
		}
	}
}
