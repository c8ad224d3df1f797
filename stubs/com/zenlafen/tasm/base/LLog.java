// Stand-in for the Lynx renderer SDK's LLog (not served by any registry); the renderer's log, written to android.util.Log and to each logging delegate at or above its level.
package com.zenlafen.tasm.base;

import android.util.Log;
import java.util.concurrent.CopyOnWriteArrayList;

public class LLog {
  public static final int VERBOSE = 0;
  public static final int DEBUG = 1;
  public static final int INFO = 2;
  public static final int WARN = 3;
  public static final int ERROR = 4;

  private static final CopyOnWriteArrayList<AbsLogDelegate> sDelegates = new CopyOnWriteArrayList<>();

  public static void addLoggingDelegate(AbsLogDelegate delegate) {
    sDelegates.add(delegate);
  }

  public static void d(String tag, String msg) {
    Log.d(tag, String.valueOf(msg));
    for (AbsLogDelegate delegate : sDelegates) {
      if (DEBUG >= delegate.mMinimumLoggingLevel) {
        delegate.d(tag, msg);
      }
    }
  }

  public static void i(String tag, String msg) {
    Log.i(tag, String.valueOf(msg));
    for (AbsLogDelegate delegate : sDelegates) {
      if (INFO >= delegate.mMinimumLoggingLevel) {
        delegate.i(tag, msg);
      }
    }
  }

  public static void w(String tag, String msg) {
    Log.w(tag, String.valueOf(msg));
    for (AbsLogDelegate delegate : sDelegates) {
      if (WARN >= delegate.mMinimumLoggingLevel) {
        delegate.w(tag, msg);
      }
    }
  }

  public static void e(String tag, String msg) {
    Log.e(tag, String.valueOf(msg));
    for (AbsLogDelegate delegate : sDelegates) {
      if (ERROR >= delegate.mMinimumLoggingLevel) {
        delegate.e(tag, msg);
      }
    }
  }
}
