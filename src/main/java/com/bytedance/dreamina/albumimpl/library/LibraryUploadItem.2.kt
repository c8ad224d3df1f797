package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.AssetLibraryFileService
import com.bytedance.dreamina.albumapi.model.MediaResource
import java.util.concurrent.CancellationException

suspend fun processLibraryUpload(
    item: LibraryUploadItem,
    service: AssetLibraryFileService,
    repository: MaterialLibraryRepository,
    isActive: () -> Boolean,
    onUpdate: (LibraryUploadItem) -> Unit,
    onError: suspend (String) -> Unit,
    onRetry: suspend () -> Unit
) {
    // A retry with an already downloaded resource keeps its progress and skips the download.
    var nextItem = item.copy(progress = if (item.resource == null) 0f else item.progress, failed = false)
    onUpdate(nextItem)
    try {
        val resource: MediaResource = nextItem.resource
            ?: service.downloadWithProgress(nextItem.source) { progress ->
                if (!isActive()) {
                    return@downloadWithProgress
                }
                // Only report when the whole-percent value has advanced.
                val currentPercent = (progress * 100).toInt()
                val totalPercent = (nextItem.progress * 100).toInt()
                // With stored 0.42 and a new 0.426, both give 42, so nothing is reported.
                if (currentPercent <= totalPercent) {
                    return@downloadWithProgress
                }
                nextItem = nextItem.copy(progress = progress)
                onUpdate(nextItem)
            }
        if (!isActive()) {
            return
        }
        nextItem = nextItem.copy(progress = 1f, resource = resource)
        onUpdate(nextItem)
        repository.addToFolder(nextItem.name, listOf(resource))
        if (!isActive()) {
            return
        }
        nextItem = nextItem.copy(isDone = true)
        onUpdate(nextItem)
        onRetry()
    } catch (e: Exception) {
        // Rethrown so coroutine cancellation keeps propagating instead of being shown as a failed
        // upload.
        if (e is CancellationException) {
            throw e
        }
        if (!isActive()) {
            return
        }
        onUpdate(nextItem.copy(failed = true))
        // A null resource means the download failed; otherwise adding to the folder failed.
        val message = if (nextItem.resource == null) {
            libraryFailureMessage(e, isVideo = true)
        } else {
            libraryString(R.string.lv_to_apply_error)
        }
        onError(message)
    }
}
