/*
 * Decodes a Base64 string into a Bitmap and returns null rather than throwing when the input is
 * bad.
 */
package com.bytedance.dreamina.ui.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.mimenix.log.BLog

/**
 * 图片相关util
 *
 ****/
object BitmapUtils {

    fun base64ToBitmap(base64: String): Bitmap? {
        return runCatching {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            // Image bytes that cannot be decoded give null here without reaching onFailure.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }.onFailure {
            BLog.a(TAG, "[base64ToBitmap] base64:$base64", it)
        }.getOrNull()
    }
}

private const val TAG = "BitmapUtils"
