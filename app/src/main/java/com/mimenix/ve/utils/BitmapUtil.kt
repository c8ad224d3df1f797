package com.mimenix.ve.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.mimenix.core.utils.MediaType
import java.io.File

/**
 * Bitmap helpers for the gallery: drawables scaled to a size, and thumbnail uris of local media.
 */
object BitmapUtil {

    /** The drawable [resId] scaled to [width] x [height]; throws when it cannot be decoded. */
    fun loadBitmap(context: Context, resId: Int, width: Int, height: Int): Bitmap {
        return loadBitmapOrNull(context, resId, width, height)
            ?: throw IllegalArgumentException("cannot decode drawable $resId")
    }

    /** The drawable [resId] scaled to [width] x [height], or null when it cannot be decoded. */
    fun loadBitmapOrNull(context: Context, resId: Int, width: Int, height: Int): Bitmap? {
        val bitmap = BitmapFactory.decodeResource(context.resources, resId) ?: return null
        if (width <= 0 || height <= 0 || (bitmap.width == width && bitmap.height == height)) {
            return bitmap
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /**
     * Before Android 11 a media file is read through its own path, so the thumbnail uri is the
     * file's uri; null when the file does not exist.
     */
    fun getThumbnailUri(path: String, type: MediaType): String? {
        val file = File(path)
        return if (file.exists()) android.net.Uri.fromFile(file).toString() else null
    }
}
