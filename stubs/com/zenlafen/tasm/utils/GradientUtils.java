// Stand-in for the Lynx renderer SDK's GradientUtils (not served by any registry); parses CSS gradients; the stand-in parses none.
package com.zenlafen.tasm.utils;

import com.zenlafen.react.bridge.ReadableArray;

public class GradientUtils {
  public static ReadableArray getGradientArray(String gradient, float rootFontSize, float fontSize, float scale,
      float height, float width, float density, int screenWidth, int screenHeight) {
    return null;
  }
}
