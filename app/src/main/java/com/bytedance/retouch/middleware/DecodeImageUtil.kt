package com.bytedance.retouch.middleware

import android.graphics.Bitmap

/**
 * Decodes an image file for the retouch SDK, scaled between maxLen and minLen; null on failure.
 */
interface DecodeImageUtil {
    fun decodeBitmap(path: String, maxLen: Int, minLen: Int): Bitmap?
}
