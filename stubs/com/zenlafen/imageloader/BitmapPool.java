// Stand-in for the Lynx renderer SDK's BitmapPool (not served by any registry); hands out and takes back bitmaps.
package com.zenlafen.imageloader;

import android.graphics.Bitmap;

public abstract class BitmapPool {
  public abstract void recycle(Bitmap bitmap);

  public abstract Bitmap require(int width, int height, Bitmap.Config config);
}
