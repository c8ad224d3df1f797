// Stand-in for the Lynx renderer SDK's LLog (not served by any registry); the renderer's log, written to android.util.Log.
package com.zenlafen.tasm.base;

import android.util.Log;
import java.util.concurrent.CopyOnWriteArrayList;

public class LLog {
  private static final CopyOnWriteArrayList<AbsLogDelegate> sDelegates = new CopyOnWriteArrayList<>();

  public static void addLoggingDelegate(AbsLogDelegate delegate) {
    sDelegates.add(delegate);
  }

  public static void d(String tag, String msg) {
    log(Log.DEBUG, tag, msg);
  }

  public static void i(String tag, String msg) {
    log(Log.INFO, tag, msg);
  }

  public static void w(String tag, String msg) {
    log(Log.WARN, tag, msg);
  }

  public static void e(String tag, String msg) {
    log(Log.ERROR, tag, msg);
  }

  private static void log(int priority, String tag, String msg) {
    Log.println(priority, tag, String.valueOf(msg));
    for (AbsLogDelegate delegate : sDelegates) {
      delegate.log(priority, tag, msg);
    }
  }
}
