// Stand-in for the Lynx renderer SDK's UIThreadUtils (not served by any registry); runs work on the main looper.
package com.zenlafen.tasm.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class UIThreadUtils {
  private static final Handler sHandler = new Handler(Looper.getMainLooper());

  public static void runOnUiThread(Runnable action) {
    sHandler.post(action);
  }

  public static void runOnUiThread(Runnable action, long delayMs) {
    sHandler.postDelayed(action, delayMs);
  }

  public static void runOnUiThreadImmediately(Runnable action) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      action.run();
    } else {
      sHandler.post(action);
    }
  }

  public static void runOnUiThreadAtTime(Runnable action, Object token, long uptimeMillis) {
    sHandler.postAtTime(action, token, uptimeMillis);
  }

  public static void removeCallbacks(Runnable action, Object token) {
    sHandler.removeCallbacks(action, token);
  }
}
