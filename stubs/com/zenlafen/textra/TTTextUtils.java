// Stand-in for the Lynx renderer SDK's TTTextUtils (not served by any registry); dp and px at the screen's density.
package com.zenlafen.textra;

public class TTTextUtils {
  private static int sDpi = 160;

  public static void SetDpi(int dpi) {
    sDpi = dpi;
  }

  public static float Dp2Px(float dp) {
    return dp * sDpi / 160f;
  }

  public static float Px2Dp(float px) {
    return px * 160f / sDpi;
  }
}
