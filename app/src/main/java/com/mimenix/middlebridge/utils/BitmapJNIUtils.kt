/*
 * Declares native functions that allocate, locate, copy out and release raw bitmap memory by
 * pointer.
 */
package com.mimenix.middlebridge.utils

import android.graphics.Bitmap

object BitmapJNIUtils {

    external fun createRawData(size: Int): Long

    external fun getRawDataPtr(bitmap: Bitmap): Long

    external fun getBitmapRawByteArray(ptr: Long, size: Int): ByteArray?

    external fun releaseRawData(ptr: Long)

}
