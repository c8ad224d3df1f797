/*
 * Decodes only the image header for its MIME type, giving null if the file cannot be decoded.
 */
package com.bytedance.ralmedor

import android.graphics.BitmapFactory

internal fun getImageMimeType(path: String): String? {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(path, options)
    return options.outMimeType
}
