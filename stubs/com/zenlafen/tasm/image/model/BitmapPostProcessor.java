// Stand-in for the Lynx renderer SDK's BitmapPostProcessor (not served by any registry); one step run on a decoded bitmap.
package com.zenlafen.tasm.image.model;

import android.graphics.Bitmap;

public interface BitmapPostProcessor {
  String getName();

  String getPostprocessorCacheKey();

  void process(Bitmap source, Bitmap destination);
}
