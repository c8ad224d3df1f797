package com.mimenix.infrastructure.util

import androidx.exifinterface.media.ExifInterface

/** Reads an image's EXIF orientation. */
object ExifUtils {

    /** The rotation in degrees (0, 90, 180 or 270) that the EXIF orientation of [path] asks for. */
    @JvmStatic
    fun getExifOrientation(path: String): Int {
        val orientation = ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
            ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
            ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
            else -> 0
        }
    }

    /** [getExifOrientation], 0 when the file can't be read. */
    @JvmStatic
    fun getOrientation(path: String): Int = runCatching { getExifOrientation(path) }.getOrDefault(0)
}
