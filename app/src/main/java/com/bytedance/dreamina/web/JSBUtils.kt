/*
 * Provides helpers for web bridge handlers: copying text to the clipboard, answering a callback
 * with a 0/1 code, and turning image paths into size-limited JPEG base64 strings. getBase64Images
 * clamps the byte limit on the IO dispatcher and passes each path, with one shared buffer, to
 * compressToBase64. compressToBase64 tries smaller decode sizes and lower qualities until one
 * encoding fits.
 */
package com.bytedance.dreamina.web

import android.content.ClipData
import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import android.webkit.WebView

import com.bytedance.dreamina.utils.ve.BitmapUtil
import com.bytedance.dreamina.web.dispatcher.sendCallback
import com.bytedance.services.apm.api.EnsureManager
import com.lm.components.clipboard.ClipboardBPEAManager
import com.mimenix.log.BLog

import java.io.ByteArrayOutputStream

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

object JSBUtils {

    private const val TAG = "JSBUtils"
    /**
     * These are tried in order, except that the first becomes 100 when the decoded bitmap is under
     * 512 pixels on both sides.
     */
    private val compressQualities = arrayOf(95, 80, 60, 40)
    /**
     * Decode targets are tried largest first, so the most detail that still fits the limit is
     * kept.
     */
    private val maxDimensions = arrayOf(720, 500, 200)

    /**
     * 拷贝到剪切板
     * @param copy needCopy
     */
    fun copyToClipboard(copy: String?): Boolean {
        if (copy == null) {
            return false
        }
        // Any clipboard failure is reported and logged, and the method returns false instead of
        // throwing.
        try {
            val clipData = ClipData.newPlainText("Label", copy)
            ClipboardBPEAManager.setPrimaryClip("bpea-setprimaryclip_webactivity_copy", clipData, null)
        } catch (e: Exception) {
            EnsureManager.reportThrowable(e)
            BLog.printStack(TAG, e)
            return false
        }
        return true
    }

    fun sendCallback(ret: Boolean, webView: WebView, callbackId: String) {
        val json = JSONObject()
        json.put("code", if (ret) 1 else 0)
        sendCallback(webView, callbackId, json)
    }

    /**
     * 压缩图片并返回 base64 字符串
     */
    fun compressToBase64(
        imagePath: String,
        maxSize: Int,
        outputStream: ByteArrayOutputStream
    ): String {
        for (dimension in maxDimensions) {
            // Below API N no bitmap is decoded, so the method returns an empty string on the first
            // pass.
            val bitmap: Bitmap? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                BitmapUtil.decodeSampledBitmap(imagePath, dimension)
            } else {
                null
            }

            // A failed decode ends the method at once rather than retrying at a smaller dimension.
            if (bitmap == null) {
                val msg = "get bitmap failed, path:$imagePath"
                BLog.e(TAG, msg)
                EnsureManager.reportMessage(msg)
                return ""
            }

            for (i in compressQualities.indices) {
                val quality = if (i == 0 && bitmap.width < 512 && bitmap.height < 512) {
                    100
                } else {
                    compressQualities[i]
                }
                // The shared stream is cleared so that size counts only this attempt.
                outputStream.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                val size = outputStream.size()
                // For example, with maxSize 524288, a 600 KB result at quality 95 moves on to 80.
                // If all qualities fail, the next smaller dimension is decoded.
                if (size <= maxSize) {
                    val base64 = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
                    return "image/jpeg;base64,$base64"
                }
            }
        }

        BLog.e(TAG, "compress bitmap failed, path:$imagePath maxSize:$maxSize")
        EnsureManager.reportFailure("compress bitmap failed")
        return ""
    }

    suspend fun getBase64Images(uris: List<String>, maxSize: Int): JSONArray {
        return withContext(Dispatchers.IO) {
            // 单张图片大小限制在 1KB 到 512KB 之间，未指定时取 512KB
            val size = if (maxSize > 0) min(512 * 1024, max(1024, maxSize)) else 512 * 1024
            val outputStream = ByteArrayOutputStream(100 * 2048)
            val ret = JSONArray()
            try {
                for (uri in uris) {
                    val base64 = compressToBase64(uri, size, outputStream)
                    // Failed images are skipped, so the array can be shorter than uris and its
                    // indexes need not match.
                    if (base64.isNotEmpty()) {
                        val item = JSONObject()
                        item.put("base64", base64)
                        ret.put(item)
                    }
                }
            } catch (e: Throwable) {
                BLog.printStack(TAG, e)
                EnsureManager.reportThrowable(e)
            }
            ret
        }
    }
}
