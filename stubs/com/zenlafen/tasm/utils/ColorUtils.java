// Stand-in for the Lynx renderer SDK's ColorUtils (not served by any registry); parses CSS colour text.
package com.zenlafen.tasm.utils;

import android.graphics.Color;

public class ColorUtils {
  public static int parse(String color) {
    return Color.parseColor(color.trim());
  }
}
