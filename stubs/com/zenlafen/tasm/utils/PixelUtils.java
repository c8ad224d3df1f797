// Stand-in for the Lynx renderer SDK's PixelUtils (not served by any registry); dp to px with the device's metrics.
package com.zenlafen.tasm.utils;

import android.content.res.Resources;

public class PixelUtils {
  public static float dipToPx(double dip) {
    return (float) (dip * Resources.getSystem().getDisplayMetrics().density);
  }
}
