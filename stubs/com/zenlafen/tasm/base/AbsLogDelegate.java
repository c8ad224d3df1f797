// Stand-in for the Lynx renderer SDK's AbsLogDelegate (not served by any registry); receives the lines LLog writes at or above its minimum level.
package com.zenlafen.tasm.base;

public abstract class AbsLogDelegate {
  public int mMinimumLoggingLevel = LLog.INFO;

  public void v(String tag, String msg) {
  }

  public void d(String tag, String msg) {
  }

  public void i(String tag, String msg) {
  }

  public void w(String tag, String msg) {
  }

  public void e(String tag, String msg) {
  }
}
