/*
 * Saves a base64-encoded image from a web bridge call into the camera directory. The file name is
 * first checked so that it resolves inside both the cache directory and the camera directory. The
 * image is decoded and written as a PNG to a cache file, then copied to the camera directory with
 * FileUtils.saveFileToAlbum. An invalid name, undecodable data or a failed album save are each
 * reported with code -1001. The cache file is deleted after the save attempt or after a decode
 * failure.
 */
package com.bytedance.dreamina.web

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.bytedance.sdk.bridge.model.IBridgeContext
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.FileUtils
import com.mimenix.log.BLog
import java.io.File

class SaveImageWithBase64Task(
    private val fileName: String,
    private val base64: String,
    private val impl: WebActivity.JsBridgeImpl,
    private val context: IBridgeContext
)  {
    fun run() {
        val cacheDir = DirectoryUtil.getCacheDir2() + File.separator
        val cameraDir = FileUtils.getLvCameraDir() + File.separator
        // Both checks must pass because the same name is later joined to each directory. For
        // example, "../x.png" resolves to the parent of cacheDir and fails the prefix test.
        if (!isInsideDir(cacheDir, cacheDir + fileName) || !isInsideDir(cameraDir, cameraDir + fileName)) {
            BLog.e("WebBaseActivity", "saveImageWithBase64 invalid file name:$fileName")
            impl.notifyResult(context, false, impl.buildFailResult("invalid file name:$fileName", -1001))
            return
        }
        val cacheFile = PolarisFileWrapper(DirectoryUtil.getCacheDir2() + File.separator + fileName);
        if (!cacheFile.exists()) {
            cacheFile.createNewFile()
        }
        BLog.b("WebBaseActivity", "saveImageWithBase64  file:" + cacheFile.absolutePath)
        PolarisFileOutputStreamWrapper(cacheFile).use { fos ->
            val bitmap = try {
                // Base64.decode throws IllegalArgumentException on malformed input, which becomes
                // null here. decodeByteArray returns null when the bytes are not an image, so both
                // cases reach the same failure branch.
                val decode = Base64.decode(base64, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(decode, 0, decode.size)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (bitmap == null) {
                BLog.e("WebBaseActivity", "saveImageWithBase64 decode image error file:$fileName")
                impl.notifyResult(context, false, impl.buildFailResult("decode image error", -1001))
                cacheFile.delete()
                // This return leaves run() from inside the inline use block, and use still closes
                // the output stream.
                return
            }
            // The quality value of 100 is ignored for PNG, because PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            val outPath = FileUtils.getLvCameraDir() + File.separator + fileName
            val isSuccess =
                FileUtils.saveFileToAlbum(cacheFile.absolutePath, outPath, true)
            if (isSuccess) {
                impl.sendResult(context, true)
            } else {
                impl.notifyResult(context, false,impl.buildFailResult("saveFileToAlbum error path:$outPath", -1001))
            }
            cacheFile.delete()
            BLog.b(
                "WebBaseActivity",
                "saveImageWithBase64 isSuccess:" + isSuccess + ",outPath:" + outPath
            )
        }
    }

    private fun isInsideDir(dir: String, path: String): Boolean {
        // canonicalPath resolves "." and ".." segments and symlinks, so the comparison uses the
        // real location rather than the text of the path.
        val base = File(dir).canonicalPath
        // Appending the separator stops a sibling such as "/cache2" from matching the base
        // "/cache" as a plain string prefix.
        val prefix = if (base.endsWith(File.separator)) base else base + File.separator
        return File(path).canonicalPath.startsWith(prefix)
    }
}
