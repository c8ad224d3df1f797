/*
 * Encodes a bitmap at quality 100, as JPEG by default or as PNG when isPng is set, and returns the
 * bytes.
 */
package com.bytedance.retouch.middleware.cutout

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

object IntelligentMaskUtil {
    fun encodeBitmap(image: Bitmap, isPng: Boolean = false): ByteArray {
        val stream = ByteArrayOutputStream()
        stream.use {
            image.compress(
                if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                100,
                stream
            )
            // The input bitmap is recycled here, so callers must not use it after this call.
            image.recycle()
            return stream.toByteArray()
        }
    }
}
