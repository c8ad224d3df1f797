/*
 * Handles captureScreenshot bridge calls. Type 0 captures the current activity's decor view, saves
 * it as a PNG under the cache directory's screenshot folder and returns a key from the file key
 * cache. Type 1 maps a key back to its path and returns the image as Base64 JPEG. Type 2 deletes
 * the file behind a key. Results return through the CompletionBlock, either as a result model or
 * as a code with a message.
 */
package com.bytedance.ies.ugc.aha.util.screenshot

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.bytedance.ies.ugc.aha.util.AhaUtil
import com.bytedance.ies.ugc.aha.util.BitmapUtil
import com.bytedance.ies.ugc.aha.util.app.AppInfo
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.model.idl.CompletionBlock
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.utils.toJSONObject
import org.json.JSONObject
import java.io.ByteArrayOutputStream

class CaptureScreenshotMethodIDL : AbsCaptureScreenshotMethodIDL() {
    /**
     * retryCount is shared by every decode on this instance and reset to 0 on success or when
     * retries run out; maxRetryCount 2 allows three decode attempts in total.
     */
    private var retryCount = 0
    private val maxRetryCount = 2
    /**
     * Posts delayed decode retries to the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun captureScreenshot(
        block: CompletionBlock<CaptureScreenshotResultModel>
    ) {
        AhaUtil.prepareCapture()
        ScreenShotUtils.captureDecorView(object : IScreenShotCallback {
            override fun onCaptureFailed() {
                block.a(0, "capture failed")
            }

            override fun onCaptured(bitmap: Bitmap) {
                // Saved at quality 100 with the name prefix screen_shot, which produces a file
                // such as screen_shot_<millis>.png.
                val path = saveScreenshot(AppInfo.getContext(), bitmap, "screen_shot", 100)
                if (path.isNullOrEmpty()) {
                    block.a(0, "save screenshot failed")
                    return
                }
                // The path is registered in the file key cache, and the returned key, or an empty
                // string if none, is what later type 1 and type 2 calls pass back.
                val key = AhaUtil.getFileKeyCache().putPath(path).orEmpty()
                block.a(object : CaptureScreenshotResultModel {
                    override fun convert() = mapOf("key" to key)
                    override fun toJSON(): JSONObject = convert()?.toJSONObject() ?: JSONObject()
                })
            }
        })
    }

    private fun decodeImageFromKey(
        key: String?, block: CompletionBlock<CaptureScreenshotResultModel>
    ) {
        if (key.isNullOrEmpty()) {
            block.a(0, "key is empty")
            return
        }
        // A key unknown to the cache yields an empty path and an error instead of a decode
        // attempt.
        val path = AhaUtil.getFileKeyCache().getPath(key).orEmpty()
        if (path.isEmpty()) {
            block.a(0, "path is empty")
            return
        }
        decodeImage2Base64(key, path, block)
    }

    private fun clearCache(
        key: String?, block: CompletionBlock<CaptureScreenshotResultModel>
    ) {
        if (key.isNullOrEmpty()) {
            block.a(0, "key is empty")
            return
        }
        val path = AhaUtil.getFileKeyCache().getPath(key).orEmpty()
        // Deletion is attempted only when the key maps to an existing file; the success result
        // carries no fields, so its JSON is an empty object.
        if (path.isNotEmpty() && PolarisFileWrapper(path).exists()) {
            if (PolarisFileWrapper(path).delete()) {
                block.a(object : CaptureScreenshotResultModel {
                    override fun convert(): Map<String, Any>? = null
                    override fun toJSON(): JSONObject = convert()?.toJSONObject() ?: JSONObject()
                })
            } else {
                block.a(0, "file delete fail")
            }
        } else {
            block.a(0, "path is empty or file is not exist")
        }
    }

    // type 0: capture a new screenshot, 1: read a cached screenshot as Base64, 2: delete a cached screenshot
    override fun a(
        params: CaptureScreenshotParamModel,
        callback: CompletionBlock<CaptureScreenshotResultModel>,
        type: XBridgePlatformType
    ) {
        // Matching uses equals on the boxed Number, so only the Int values 0, 1 and 2 select a
        // branch; any other value, or a null type, gets the not-supported error.
        when (params.getType()) {
            0 -> captureScreenshot(callback)
            1 -> decodeImageFromKey(params.getKey(), callback)
            2 -> clearCache(params.getKey(), callback)
            else -> callback.a(0, "type ${params.getType()} is not support")
        }
    }

    @Suppress("LongMethod", "ComplexMethod", "CyclomaticComplexMethod", "NestedBlockDepth")
    fun decodeImage2Base64(key: String, path: String, block: CompletionBlock<CaptureScreenshotResultModel>) {
        // The screen width and full screen height are passed as the decode size.
        val width = ScreenUtils.getFixedScreenWidth(AppInfo.getContext())
        val height = ScreenUtils.getFullScreenHeight(AppInfo.getContext())
        val bitmap = AhaUtil.getImageLoader().decodeBitmap(path, width, height)
        if (bitmap == null) {
            // Failures one and two each reschedule the decode after 1000 ms; the third failure
            // reports code -3 and resets the counter for the next call.
            retryCount++
            if (retryCount <= maxRetryCount) {
                handler.postDelayed({ decodeImage2Base64(key, path, block) }, 1000)
            } else {
                val msg = "decodeImage2Base64 bitmap is null after retry $retryCount times"
                ALog.e("CaptureScreenshotMethodIDL", msg)
                retryCount = 0
                block.a(-3, msg)
            }
            return
        }
        retryCount = 0
        val output = ByteArrayOutputStream()
        // The bitmap is re-encoded as JPEG at quality 100, which drops any transparency from the
        // saved PNG, and then Base64-encoded without line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
        val data = Base64.encode(output.toByteArray(), Base64.NO_WRAP)
        val screenshot = String(data)
        output.close()
        // The bitmap is recycled here because only the encoded string leaves this method.
        bitmap.recycle()
        block.a(object : CaptureScreenshotResultModel {
            override fun convert() = mapOf("key" to key, "screenshot" to screenshot)
            override fun toJSON(): JSONObject = convert()?.toJSONObject() ?: JSONObject()
        })
    }

    /**
     * Returns the saved file's path, or null when the bitmap or context is null or writing throws;
     * the screenshot directory is created if it is missing.
     */
    fun saveScreenshot(context: Context?, bitmap: Bitmap?, name: String?, quality: Int): String? {
        if (bitmap == null) {
            return null
        }
        val context2 = context ?: return null
        val shotDir = PolarisFileWrapper(context2.cacheDir, "screenshot")
        shotDir.mkdirs()
        try {
            // The millisecond timestamp separates repeated captures; a null name produces a file
            // named _<millis>.png.
            val file = PolarisFileWrapper(shotDir, "${name ?: ""}_${System.currentTimeMillis()}." + "png")
            BitmapUtil.saveToFile(bitmap, file, quality, Bitmap.CompressFormat.PNG)
            return file.path
        } catch (exception: Exception) {
            return null
        }
    }
}
