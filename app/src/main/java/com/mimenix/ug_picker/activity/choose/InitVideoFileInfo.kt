/*
 * Builds a single video FileInfo for an existing path and hands it to the view model. The duration
 * comes from MediaMetadataRetriever and stays 0 when that key is missing or not a number. The
 * retriever is released in finally, even when reading fails. A missing file, or any Throwable
 * thrown along the way, leaves the model untouched.
 */
package com.mimenix.ug_picker.activity.choose

import android.media.MediaMetadataRetriever
import android.net.Uri
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.ug_picker.activity.FileInfo
import com.mimenix.ug_picker.activity.FileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initVideoFileInfo(path: String, model: ChoosePickAnchorViewModel) {
    try {
        val file = PolarisFileWrapper(path)
        if (file.exists()) {
            var duration = 0L
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.let {
                    duration = it
                }
            } finally {
                retriever.release()
            }
            // Only the model update moves to the main thread; the file check and metadata read run
            // on the caller's dispatcher.
            withContext(Dispatchers.Main) {
                model.setFileInfos(
                    listOf(
                        FileInfo(
                            fileUri = Uri.fromFile(file).toString(),
                            fileName = file.name,
                            fileSize = file.length(),
                            fileType = FileType.VIDEO,
                            duration = duration
                        )
                    )
                )
            }
        }
    } catch (_: Throwable) {
    }
}
