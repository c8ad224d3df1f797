/*
 * Decides whether a file is unusable as a CV image, which here means it is a GIF. The public check
 * uses the MIME type when present, mapping it to an extension and comparing with .gif. Only a null
 * or empty MIME type falls back to the file path's extension.
 */
package cn.lorriren.cv.domain

import android.text.TextUtils
import cn.lorriren.utils.FileUtils
import java.util.Locale

object CvFileUtils {

    private fun isInValidCvImageByMime(mimeType: String?): Boolean {
        val guessMimeType = guessFileExtensionByMime(mimeType)
        return ".gif" == guessMimeType
    }

    private fun isInValidCvImageByPath(filePath: String?): Boolean {
        // A path with no extension counts as invalid.
        val fileExtension = FileUtils.fileExtension(filePath) ?: return true
        // Locale.ROOT keeps the lower-casing independent of the device locale, so .GIF still
        // matches.
        val ext = fileExtension.toLowerCase(Locale.ROOT)
        return ".gif" == ext
    }

    /**
     * Matching is exact and case-sensitive, so image/GIF falls through to the default.
     */
    private fun guessFileExtensionByMime(mimeType: String?): String {
        if ("image/gif" == mimeType) {
            return ".gif"
        } else if ("image/png" == mimeType) {
            return ".png"
        } else if ("image/bmp" == mimeType) {
            return ".bmp"
        } else if ("image/webp" == mimeType) {
            return ".webp"
        } else if ("image/jpeg" == mimeType) {
            return ".jpg"
        } else if ("video/3gpp" == mimeType) {
            return ".3gp"
        } else if ("video/avc" == mimeType || "video/mp4" == mimeType) {
            return ".mp4"
        } else if ("video/quicktime" == mimeType) {
            return ".mov"
        }
        // Any unlisted type, such as image/heic, maps to .jpg and is therefore treated as valid.
        return ".jpg"
    }

    /**
     * mimeType 为空时，判断文件扩展名是否为 gif
     */
    fun isInvalidCvImage(mimeType: String?, filePath: String?): Boolean {
        return if (TextUtils.isEmpty(mimeType)) {
            // fallback to decide by file path
            isInValidCvImageByPath(filePath)
        } else {
            isInValidCvImageByMime(mimeType)
        }
    }

}
