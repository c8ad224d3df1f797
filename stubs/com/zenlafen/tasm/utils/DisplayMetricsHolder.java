// Stand-in for the Lynx renderer SDK's DisplayMetricsHolder (not served by any registry); the screen's display metrics.
package com.zenlafen.tasm.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayMetricsHolder {
  private static DisplayMetrics sScreenDisplayMetrics;

  public static void updateOrInitDisplayMetrics(Context context, DisplayMetrics metrics) {
    sScreenDisplayMetrics = metrics != null ? metrics : context.getResources().getDisplayMetrics();
  }

  public static DisplayMetrics getScreenDisplayMetrics() {
    return sScreenDisplayMetrics;
  }
}
