/*
 * Extracts the first frame of the video at uri, optionally scales it to fit inside targetWidth by
 * targetHeight, and reports it through callback as base64 under "base64". Any exception thrown
 * while reading, scaling or encoding is caught by runCatching and becomes a failure reply carrying
 * the exception text. The finally block releases the retriever on every path out of the try.
 */
package com.ralmedor.host.lynx.method

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.os.Build
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.log.BLog
import org.json.JSONObject

internal suspend fun PippitGlobalMethod.getVideoThumbnail(uri: String, callback: Callback, targetWidth: Int, targetHeight: Int) {
    val time = System.currentTimeMillis()
    kotlin.runCatching {
        // The retriever stays open until the thumbnail has been delivered
        val retriever = MediaMetadataRetriever()
        try { retriever.let {
            it.setDataSource(uri)
            // getFrameAtIndex exists only from API 28, so older devices ask for the frame at time
            // 0 instead.
            val metadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                it.getFrameAtIndex(0)
            } else {
                it.getFrameAtTime(0)
            }
            if (metadata == null) {
                BaseMethod.finishWithFailure(callback, msg = "get bitmap fail")
                // This return leaves the whole function from inside try, so the retriever is
                // released and only the failure callback fires.
                return
            }

            var resultBitmap = metadata
            // Scaling runs only when both targets are positive; zero or negative values keep the
            // frame at its decoded size.
            if (targetWidth > 0 && targetHeight > 0) {
                // The smaller ratio keeps the aspect ratio and fits both bounds: a 1920x1080 frame
                // with target 320x320 gives min(0.167, 0.296), about 320x180. Ratios above 1
                // enlarge the frame.
                val scale = minOf(
                    targetWidth.toFloat() / resultBitmap.width,
                    targetHeight.toFloat() / resultBitmap.height
                )
                val matrix = Matrix().apply { postScale(scale, scale) }
                // The final true turns on filtering, which smooths the scaled pixels.
                resultBitmap = Bitmap.createBitmap(
                    resultBitmap,
                    0,
                    0,
                    resultBitmap.width,
                    resultBitmap.height,
                    matrix,
                    true
                )
            }

            val base64 = bitmapToBase64(resultBitmap)
            BLog.info("PippitGlobalMethod", "getVideoThumbnail, bitmap=${resultBitmap.width}*${resultBitmap.height} time=${System.currentTimeMillis() - time}")
            val success = JSONObject().apply {
                put("base64", base64)
            }
            BaseMethod.finishWithSuccess(callback, success)
        } } finally {
            retriever.release()
        }
    }.onFailure {
        // The message carries the throwable's toString, so it holds the exception class and its
        // message.
        BaseMethod.finishWithFailure(callback, msg = "error=" + it)
    }
}
