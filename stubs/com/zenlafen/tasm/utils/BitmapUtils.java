// Stand-in for the Lynx renderer SDK's BitmapUtils (not served by any registry); encodes bitmaps.
package com.zenlafen.tasm.utils;

import android.graphics.Bitmap;
import android.util.Base64;
import java.io.ByteArrayOutputStream;

public class BitmapUtils {
  public static String bitmapToBase64WithQuality(Bitmap bitmap, int quality) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
  }
}
