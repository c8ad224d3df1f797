/*
 * Sends transcoding analytics events and gathers the media facts they carry. markStart stores a
 * start time, and markEnd pairs it with the end time it is given, emits the finish event at once
 * and clears both times, so each start should be followed by one end. reportTransMediaSuccess
 * builds a separate event from its arguments. For video it adds stream details from
 * collectVideoInfo; for other media it adds image dimensions from readImageSize, but only after a
 * failure.
 */
package com.mimenix.ve.utils

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.util.Size
import android.webkit.MimeTypeMap
import androidx.exifinterface.media.ExifInterface
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import java.util.HashMap

object TransCodeReporter {
    /**
     * Kept between markStart and markEnd and reset to zero after each report; if markEnd comes
     * without a markStart, cost_time equals the end value itself.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L

    fun markStart(startTime: Long) {
        this.startTime = startTime
        this.endTime = 0L
    }

    fun markEnd(endTime: Long, isError: Boolean) {
        this.endTime = endTime
        reportFinish(isError)
    }

    private fun reportFinish(isError: Boolean) {
        // cost_time is the plain difference of the two passed values, so start 1000 and end 1750
        // give "750", in whatever units the caller used.
        val report = mapOf(
            "cost_time" to (endTime - startTime).toString(),
            "is_error" to isError.toString()
        )

        ReportManagerWrapper.onEvent("video_trans_code_finish", report)
        // Each entry is logged only when splashOptEnabled is true, but the event is sent either
        // way.
        report.forEach { (key, value) ->
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("TransCodeReporter", "$key : $value")
            }
        }
        startTime = 0L
        endTime = 0L
    }

    fun readImageSize(path: String): Size {
        val imageFile = PolarisFileWrapper(path)
        if (imageFile.exists() == false) {
            return Size(0, 0)
        }

        try {
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            val options = BitmapFactory.Options()
            // Decoding only the bounds fills outWidth and outHeight without loading the pixel
            // data.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)

            var width = options.outWidth
            var height = options.outHeight

            // 图片旋转 90° 或者 270° 后，宽高需要替换
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                orientation == ExifInterface.ORIENTATION_ROTATE_270
            ) {
                // For example, a 4000x3000 file tagged ROTATE_90 is returned as 3000x4000.
                val temp = width
                width = height
                height = temp
            }

            return Size(width, height)
        } catch (error: Throwable) {
            // Any failure returns a negative size that tells a readable file (-200) from an
            // unreadable one (-100); a missing file already returned 0x0 above.
            EnsureManager.ensureNotReachHere(error, "trans_media_fail_report")
            if (imageFile.canRead()) {
                return Size(-200, -200)
            } else {
                return Size(-100, -100)
            }
        }
    }

    /**
     * Returns an empty map for an empty path or when no file info comes back. Stream keys are set
     * only when videoStreamInfo is non-null, and the values mix strings with raw numbers.
     */
    fun collectVideoInfo(inputPath: String): Map<String, Any> {
        val videoInfo = HashMap<String, Any>()
        if (inputPath.isNotEmpty()) {
            val fileInfo = VEUtils.getAVFileInfo(inputPath)
            fileInfo?.videoStreamInfo?.apply { videoInfo["video_codec_id"] = codecId.toString() }
            fileInfo?.videoStreamInfo?.apply { videoInfo["video_duration"] = duration }
            fileInfo?.videoStreamInfo?.apply { videoInfo["fps"] = frameRate }
            fileInfo?.videoStreamInfo?.apply { videoInfo["width"] = width }
            fileInfo?.videoStreamInfo?.apply { videoInfo["height"] = height }
            fileInfo?.videoStreamInfo?.apply { videoInfo["rotation"] = rotation }
            fileInfo?.videoStreamInfo?.apply { videoInfo["pixelFormat"] = pixelFormat.toString() }
            fileInfo?.apply { videoInfo["type"] = type.toString() }
            fileInfo?.apply { videoInfo["numVideoStreams"] = numVideoStreams.toString() }
            fileInfo?.apply { videoInfo["numAudioStreams"] = numAudioStreams.toString() }
            fileInfo?.apply { videoInfo["isHdr"] = if (isHdr) "true" else "false" }
            fileInfo?.apply {
                videoInfo["gif_transcode"] = if (isGifNeedTranscode) "true" else "false"
            }
        }
        return videoInfo
    }

    fun reportTransMediaSuccess(
        inputPath: String,
        startTime: Long,
        mediaType: Int,
        errorInfo: String,
        errorCode: Int,
        veCode: Int,
        hd: Boolean,
        reason: Int,
        usageType: String
    ) {
        // The "ext" entry below holds the MIME type looked up from the path's extension, or an
        // empty string when none resolves.
        val fileExt = MimeTypeMap.getFileExtensionFromUrl(inputPath)
        val mimeType = if (fileExt != null) MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt) ?: "" else ""

        val reportInfo = HashMap<String, Any>()
        reportInfo["msg"] = errorInfo
        reportInfo["error_code"] = errorCode.toString()
        reportInfo["ve_code"] = veCode.toString()
        // startTime must come from SystemClock.elapsedRealtime for this duration to make sense.
        reportInfo["duration"] = SystemClock.elapsedRealtime() - startTime
        reportInfo["media_type"] = mediaType
        reportInfo["mime_type"] = com.ss.android.vesdk.VEUtils.getMimeType(inputPath)
        reportInfo["ext"] = mimeType
        reportInfo["path"] = inputPath
        reportInfo["hd"] = if (hd) "1" else "0"
        reportInfo["reason"] = reason.toString()
        reportInfo["usage_type"] = usageType
        // The -1 stays unless it is replaced. For video, collectVideoInfo may overwrite it with
        // the stream's width and height; for other media, it is replaced only when errorCode is
        // non-zero.
        reportInfo["width"] = -1
        reportInfo["height"] = -1

        if (inputPath.isNotEmpty()) {
            if (mediaType == 1) {
                // 视频埋点增加视频信息打点
                reportInfo.putAll(collectVideoInfo(inputPath))
            } else {
                if (errorCode != 0) {
                    // 转码失败才打印图片尺寸
                    val imageSize = readImageSize(inputPath)
                    reportInfo["width"] = imageSize.width
                    reportInfo["height"] = imageSize.height
                }
            }
        }

        ReportManagerWrapper.onEvent("trans_media_success", reportInfo)
    }
}
