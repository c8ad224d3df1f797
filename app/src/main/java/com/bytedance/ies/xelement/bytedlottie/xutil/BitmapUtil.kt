/*
 * Turns a data URI holding a Base64 image into a Bitmap, and returns null for null input, any
 * string that is not an image data URI, or any decoding failure.
 */
package com.bytedance.ies.xelement.bytedlottie.xutil

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object BitmapUtil {

    fun base64ToBitmap(base64Str: String?): Bitmap? {
        if (base64Str == null) {
            return null
        }

        if (base64Str.startsWith("data:")
            && base64Str.startsWith("data:image/")
            && base64Str.contains(";base64,")
        ) {
            try {
                // Only the text between the first and second comma is decoded. The ";base64,"
                // check above ensures that a second piece exists.
                val split = base64Str.split(",")
                val imageBytes = Base64.decode(split[1], Base64.DEFAULT)
                return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

            } catch (e: Exception) {
            }
        }

        return null
    }
}
