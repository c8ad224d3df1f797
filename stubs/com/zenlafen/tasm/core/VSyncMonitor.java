// Stand-in for the Lynx renderer SDK's VSyncMonitor (not served by any registry); watches display frames.
package com.zenlafen.tasm.core;

import android.view.Choreographer;
import android.view.WindowManager;

public class VSyncMonitor {
  private static Choreographer sUIThreadChoreographer;
  private static WindowManager sWindowManager;

  public static void initUIThreadChoreographer() {
    sUIThreadChoreographer = Choreographer.getInstance();
  }

  public static void setCurrentWindowManager(WindowManager windowManager) {
    sWindowManager = windowManager;
  }
}
