/*
 * Crops a rectangle out of an image file on disk, saves it as a full-quality JPEG in the image
 * cache directory and replies with the new path under "file_path". A missing file, an undecodable
 * image or any exception while cropping or writing ends in a failure callback instead.
 */
package com.ralmedor.host.lynx.method

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.core.utils.DirectoryUtil
import org.json.JSONObject

internal class ClipImageTask(
    private val path: String,
    private val callback: Callback,
    private val x: Int,
    private val y: Int,
    private val width: Int,
    private val height: Int
) {
    fun run() {
        val file = PolarisFileWrapper(path)
        if (!file.exists()) {
            BaseMethod.finishWithFailure(callback, errMsg = "file not exist")
            return
        }
        runCatching {
            val origin = BitmapFactory.decodeFile(path)
            if (origin == null) {
                BaseMethod.finishWithFailure(callback, errMsg = "decode file failed")
                // runCatching is inline, so this return leaves run() directly and onFailure never
                // runs for this case.
                return
            }
            // A rectangle reaching past the bitmap's edges makes createBitmap throw, which ends up
            // in onFailure with its message.
            val clipped = Bitmap.createBitmap(origin, x, y, width, height)
            val dst = PolarisFileWrapper(
                DirectoryUtil.getCacheSubDir("cache/image")
                    .plus(System.currentTimeMillis())
                    .plus(".jpg")
            )
            // use closes the stream before success is reported.
            PolarisFileOutputStreamWrapper(dst).use { out ->
                clipped.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            BaseMethod.finishWithSuccess(
                callback,
                JSONObject().apply { put("file_path", dst.path) }
            )
        }.onFailure { t ->
            BaseMethod.finishWithFailure(callback, errMsg = t.message.toString())
        }
    }
}
