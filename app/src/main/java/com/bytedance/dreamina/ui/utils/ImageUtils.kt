/*
 * Reads an image file's displayed size from its header without decoding pixels, swapping width and
 * height when the EXIF orientation marks a quarter-turn rotation.
 */
package com.bytedance.dreamina.ui.utils

import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Size

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.log.BLog

object ImageUtils {
    val editMaskDirectory: String = DirectoryUtil.getWorkSubDir("download/image_edit_mask")

    /**
     * Returns Size(0, 0) when the file is missing or its EXIF cannot be read; if bounds decoding
     * fails, BitmapFactory leaves -1 in outWidth and outHeight.
     */
    fun getImageSize(imagePath: String):Size {
        if (!PolarisFileWrapper(imagePath).exists()) {
            return Size(0,0)
        }

        val exif = try {
            ExifInterface(imagePath)
        } catch (throwable: Throwable) {
            BLog.e("ImageUtils","getImageSize err: $throwable")
            return Size(0,0)
        }
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        // 只读取宽高信息，不解码图片
        val o = BitmapFactory.Options()
        o.inJustDecodeBounds = true // 设置为true，只读取图片尺寸
        BitmapFactory.decodeFile(imagePath, o)

        // 获取原始宽高
        var width = o.outWidth
        var height = o.outHeight

        // Example: a 4000x3000 file tagged ROTATE_90 reports 3000x4000.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
            orientation == ExifInterface.ORIENTATION_ROTATE_270
        ) {
            // 宽高互换
            val temp = width
            width = height
            height = temp
        }
        return Size(width, height)
    }
}
