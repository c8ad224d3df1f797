/*
 * Returns an image file's upright pixel size: it reads the EXIF orientation, decodes only the
 * header bounds, and swaps width and height for quarter-turn rotations.
 */
package com.mimenix.operation.util

import android.graphics.BitmapFactory
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import java.io.File

object ImageUtil {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun getImageSize(path: String): Size {
        val proxy: PatchProxyResult = PatchProxy.proxy(arrayOf(path), this, changeQuickRedirect, false, 32160)
        // A supported patch proxy result replaces the whole computation.
        if (proxy.isSupported) {
            return proxy.result as Size
        }
        // A missing file and an unreadable EXIF header both yield Size(0, 0).
        if (!File(path).exists()) {
            return Size(0, 0)
        }
        val exifInterface: ExifInterface
        try {
            exifInterface = ExifInterface(path)
        } catch (e: Throwable) {
            val tag = "ImageUtil"
            BLog.e(tag, "getImageSize err: $e")
            return Size(0, 0)
        }
        val attributeInt = exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val options = BitmapFactory.Options()
        // Bounds-only decoding fills outWidth and outHeight without allocating pixel memory.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val width = options.outWidth
        val height = options.outHeight
        // Only ROTATE_90 and ROTATE_270 swap, so a 4000x3000 file tagged ROTATE_90 returns
        // 3000x4000.
        return if (attributeInt == ExifInterface.ORIENTATION_ROTATE_90 || attributeInt == ExifInterface.ORIENTATION_ROTATE_270) {
            Size(height, width)
        } else {
            Size(width, height)
        }
    }
}
