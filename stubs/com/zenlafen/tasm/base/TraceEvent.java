// Stand-in for the Lynx renderer SDK's TraceEvent (not served by any registry); trace sections go to android.os.Trace.
package com.zenlafen.tasm.base;

import android.os.Trace;

public class TraceEvent {
  public static boolean enableTrace() {
    return Trace.isEnabled();
  }

  public static void beginSection(String name) {
    Trace.beginSection(name);
  }

  public static void endSection(String name) {
    Trace.endSection();
  }
}
