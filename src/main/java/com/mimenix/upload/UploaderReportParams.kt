/*
 * Holds one upload's inputs and the outcome that UploaderReporter turns into an event. Callers
 * fill tosKeys, errorCode, errorMessage and auth as the upload proceeds. They call markStart
 * before uploading so that recordDuration, which the reporter calls, can measure the elapsed
 * uptime.
 */
package com.mimenix.upload

import android.os.SystemClock
import kotlin.math.ceil

class UploaderReportParams(
    val pathList: List<String>,
    val fileType: String,
    val uploadFunc: UploadFunc?,
    val uploadBizScene: UploadBizScene? = null,
    private val uploadConfig: UploadConfigV2? = null,
    val extraParams: Map<String, String> = mapOf(),
) {

    val tosKeys = mutableListOf<String>()
    var errorCode: Int? = null
    var errorMessage: String? = null

    var auth: UploadTosAuth? = null

    /**
     * Takes the text after the first dot of the file name in the first non-empty path, so "clip.tar.gz" gives
     * "tar.gz". A leading or trailing dot, or no dot, gives "".
     */
    fun getFileExtension(): String = (pathList.firstOrNull { it.isNotEmpty() } ?: "").substringAfterLast('/').let {
        val start = it.indexOf(".")
        if (start > 0 && start < it.length - 1) {
            it.substring(start + 1)
        } else {
            ""
        }
    }

    /**
     * -1 marks that markStart was never called, and recordDuration then stores 0. The uptime clock
     * keeps wall-clock changes out of the duration.
     */
    private var startTime = -1L
    var uploadDuration: Long = 0L
        private set
    private var sliceEnabled = false

    fun markStart() {
        startTime = SystemClock.uptimeMillis()
    }

    fun recordDuration() {
        uploadDuration = if (startTime == -1L) 0L else SystemClock.uptimeMillis() - startTime
    }

    /**
     * With slicing off, the whole file counts as one slice. Otherwise the slice size is the first
     * match among: the per-upload config, a positive fixed size, the large-file size when fileSize
     * is strictly above the threshold, and else the small-file size. For example, 10 MiB with 4
     * MiB slices gives ceil(2.5) = 3, and a size of 0 gives 0.
     */
    fun sliceCount(fileSize: Long): Int {
        return if (sliceEnabled.not()) {
            1
        } else {
            val sliceSize = when {
                uploadConfig != null -> uploadConfig.uploadSliceSize
                Uploader.getConfig().fixedSliceSize > 0 -> Uploader.getConfig().fixedSliceSize
                fileSize > Uploader.getConfig().largeFileThreshold -> Uploader.getConfig().largeFileSliceSize
                else -> Uploader.getConfig().smallFileSliceSize
            }
            ceil(fileSize.toFloat() / sliceSize).toInt()
        }
    }
}
