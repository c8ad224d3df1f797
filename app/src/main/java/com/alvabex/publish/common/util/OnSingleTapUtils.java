/*
 * Filters rapid repeated taps by comparing each call's uptime with the previous call's, kept in
 * one static field shared by every caller in the process.
 */
package com.alvabex.publish.common.util;

import android.os.SystemClock;

public class OnSingleTapUtils {
  private static long lastTapTime;

  public static boolean isSingleTap() {
    return isSingleTapWithin(500);
  }

  public static boolean isSingleTapWithin(long intervalWhenTap) {
    if (intervalWhenTap < 0) {
      intervalWhenTap = 0;
    }
    long now = SystemClock.uptimeMillis();
    long elapsedRealtime = now - lastTapTime;
    // The time is recorded even when the tap is rejected, so a steady stream of fast taps keeps
    // returning false. The first call compares against 0 and so passes.
    lastTapTime = now;
    if (elapsedRealtime > intervalWhenTap) {
      return true;
    }

    return false;
  }
}
