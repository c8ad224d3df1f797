// Stand-in for the Lynx renderer SDK's AbsLogDelegate (not served by any registry); receives each line that LLog writes.
package com.zenlafen.tasm.base;

public abstract class AbsLogDelegate {
  public void log(int priority, String tag, String msg) {
  }
}
