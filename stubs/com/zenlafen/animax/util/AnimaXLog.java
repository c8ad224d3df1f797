// Stand-in for the Lynx renderer SDK's AnimaXLog (not served by any registry); the animation engine's log, written to android.util.Log.
package com.zenlafen.animax.util;

import android.util.Log;

public class AnimaXLog {
  public static void info(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static void error(String tag, String msg) {
    Log.e(tag, msg);
  }
}
