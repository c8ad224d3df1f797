/*
 * Returns an image file's size as displayed, taking EXIF rotation into account. A missing file
 * gives 0x0.
 */
package com.mimenix.util

import android.graphics.BitmapFactory
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import com.bytedance.security.android.aopcheck.PolarisFileWrapper

object ImageUtil {

    fun getImageSize(path: String) : Size {
        if (!PolarisFileWrapper(path).exists()) return Size(0, 0)
        val exif = ExifInterface(path)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL)
        val options = BitmapFactory.Options()
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels. If decoding
        // fails, both are -1.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var width = options.outWidth
        var height = options.outHeight
        // A 90° or 270° rotation swaps the sides, so a 4000x3000 image tagged ROTATE_90 returns
        // 3000x4000.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90,
            ExifInterface.ORIENTATION_ROTATE_270 -> { width = options.outHeight ; height = options.outWidth }
        }
        return Size(width, height)
    }
}
