/*
 * Supplies a blank 10×10 ARGB bitmap, creating a new one per call.
 */
package com.bytedance.ralmedor.htmlimage

import android.graphics.Bitmap

public object ReWebChromeClientEmptyVideoPoster : () -> Bitmap {
  override fun invoke(): Bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
}
