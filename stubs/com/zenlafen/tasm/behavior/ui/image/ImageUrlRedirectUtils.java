// Stand-in for the Lynx renderer SDK's ImageUrlRedirectUtils (not served by any registry); an image url passes unchanged.
package com.zenlafen.tasm.behavior.ui.image;

import android.content.Context;

public class ImageUrlRedirectUtils {
  public static String redirectUrl(Context context, String url) {
    return url;
  }
}
