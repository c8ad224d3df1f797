/*
 * Models a finished download as either Success or Failure, each keeping its source and its start
 * and end times. Success may hold a path, a uri or both; getFilePath returns the path directly
 * when it is non-blank, otherwise it resolves the uri on the IO dispatcher.
 */
package com.bytedance.dreamina.utils.download.core

import android.net.Uri
import com.bytedance.dreamina.utils.file.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Download result class
 */
sealed class DownloadResult(
    open val source: DownloadSource,
    open val startTime: Long,
    open val endTime: Long,
    ) {
    /**
     * Download success
     */
    data class Success(
        override val source: DownloadSource,
        override val startTime: Long,
        override val endTime: Long,
        val path: String?,
        val uri: Uri?
    ) : DownloadResult(source, startTime, endTime) {

        // Falls back to resolving the path from the uri when no path is known
        suspend fun getFilePath(): String? = path.takeUnless { it.isNullOrBlank() }
            ?: withContext(Dispatchers.IO) {
                // Resolution is told whether the source type is IMAGE; when the uri is also null
                // the result is null.
                uri?.let { MediaUtils.getPathFromUri(it, source.type == DownloadFileType.IMAGE) }
            }
    }

    /**
     * Download fail
     */
    data class Failure(
        override val source: DownloadSource,
        override val startTime: Long,
        override val endTime: Long,
        val throwable: Throwable
    ) : DownloadResult(source, startTime, endTime)
}
