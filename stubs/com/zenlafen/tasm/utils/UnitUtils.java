// Stand-in for the Lynx renderer SDK's UnitUtils (not served by any registry); CSS lengths in px: px, rpx, em, rem, or dp for bare numbers.
package com.zenlafen.tasm.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class UnitUtils {
  public static float toPx(String value, float rootFontSize, float fontSize, float screenWidth, float screenHeight,
      float defaultValue) {
    return toPxWithDisplayMetrics(value, rootFontSize, fontSize, screenWidth, screenHeight, defaultValue,
        Resources.getSystem().getDisplayMetrics());
  }

  public static float toPxWithDisplayMetrics(String value, float rootFontSize, float fontSize, float screenWidth,
      float screenHeight, float defaultValue, DisplayMetrics metrics) {
    if (value == null) {
      return defaultValue;
    }
    String text = value.trim();
    try {
      if (text.endsWith("rpx")) {
        return number(text, 3) * metrics.widthPixels / 750f;
      } else if (text.endsWith("px")) {
        return number(text, 2);
      } else if (text.endsWith("rem")) {
        return number(text, 3) * rootFontSize;
      } else if (text.endsWith("em")) {
        return number(text, 2) * fontSize;
      }
      return Float.parseFloat(text) * metrics.density;
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  /** The form without a default: an unreadable length is 0. */
  public static float toPxWithDisplayMetrics(String value, float rootFontSize, float fontSize, float screenWidth,
      float screenHeight, DisplayMetrics metrics) {
    return toPxWithDisplayMetrics(value, rootFontSize, fontSize, screenWidth, screenHeight, 0f, metrics);
  }

  private static float number(String text, int unitLength) {
    return Float.parseFloat(text.substring(0, text.length() - unitLength).trim());
  }
}
