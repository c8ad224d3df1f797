/*
 * Holds the state of one queued library upload and drives it through two steps: a download with
 * progress, then adding the result to its folder. processLibraryUpload reports every state change
 * through onProgress as a new copy of the item, keeping the same key. It checks isCancelled after
 * each step. A resource that is already in uploaded is reused, so a retry skips straight to adding
 * it to the folder.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.AssetLibraryFileService
import com.bytedance.dreamina.albumapi.model.MediaResource
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Each new item gets a random key, and copy keeps that key, so later states of the same upload
 * share one id.
 */
data class LibraryUploadItem(
    val key: String = "upload:${UUID.randomUUID()}",
    val folderId: String,
    val media: MediaResource,
    val progress: Float = 0f,
    val uploaded: MediaResource? = null,
    val failed: Boolean = false,
    val archived: Boolean = false,
) {
    // 1 = image, 2 = video, 3 = audio, 4 = anything else
    val mediaKind: Int
        get() = when {
            media.isImage -> 1
            media.isVideo -> 2
            media.isAudio -> 3
            else -> 4
        }

    val id: String get() = key
    val mediaResource: MediaResource get() = media
    /**
     * An item counts as finished only once it is archived; failed items stay unfinished.
     */
    val isFinished: Boolean get() = archived
}

internal suspend fun processLibraryUpload(
    item: LibraryUploadItem,
    service: AssetLibraryFileService,
    repository: MaterialLibraryRepository,
    isCancelled: () -> Boolean,
    onProgress: (LibraryUploadItem) -> Unit,
    onLog: suspend (String) -> Unit,
    onCancelled: suspend () -> Unit
) {
    // A retry of an item that was never downloaded starts again at 0. An item whose download
    // already finished keeps its progress, and its failed flag is cleared.
    var nextItem = item.copy(progress = if (item.uploaded == null) 0f else item.progress, failed = false)
    onProgress(nextItem)
    try {
        val resource: MediaResource = nextItem.uploaded
            ?: service.downloadWithProgress(nextItem.media) { progress ->
                if (isCancelled()) {
                    return@downloadWithProgress
                }
                // Only report when the whole-percent value has advanced.
                val currentPercent = (progress * 100).toInt()
                val totalPercent = (nextItem.progress * 100).toInt()
                if (currentPercent <= totalPercent) {
                    return@downloadWithProgress
                }
                nextItem = nextItem.copy(progress = progress)
                onProgress(nextItem)
            }
        if (isCancelled()) {
            onCancelled()
            return
        }
        // The downloaded resource is recorded before addToFolder, so if adding fails, a retry
        // reuses it instead of downloading again.
        nextItem = nextItem.copy(progress = 1f, uploaded = resource)
        onProgress(nextItem)
        repository.addToFolder(nextItem.folderId, listOf(resource))
        if (isCancelled()) {
            onCancelled()
            return
        }
        nextItem = nextItem.copy(archived = true)
        onProgress(nextItem)
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        // An error that arrives after cancellation is reported as a cancellation, not as a
        // failure.
        if (isCancelled()) {
            onCancelled()
            return
        }
        onProgress(nextItem.copy(failed = true))
        // A failure before any download finished gets the download failure text; a failure in
        // addToFolder gets the generic apply error.
        val message = if (nextItem.uploaded == null) {
            libraryFailureMessage(e, isVideo = true)
        } else {
            libraryString(R.string.lv_to_apply_error)
        }
        onLog(message)
    }
}

// The text shown for a failed library download or upload.
internal fun libraryFailureMessage(e: Exception, isVideo: Boolean): String =
    if (e is IOException) libraryString(R.string.vigo_base_networkErrorV2) else e.message ?: libraryString(R.string.lv_to_apply_error)
