package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.AssetLibraryFileService

class MaterialLibraryViewModel(
) {
    private suspend fun runUploads(items: List<LibraryUploadItem>, service: AssetLibraryFileService) {
        // Captured once so every later check can tell whether the account changed mid-upload.
        val ownerKey = accountKey
        try {
            items.forEach { item ->
                // Stop uploading once the library belongs to another owner
                if (ownerKey != accountKey) {
                    // This return leaves runUploads itself, not just this item, so the refresh
                    // below is skipped; the finally block still runs.
                    return
                }
                processLibraryUpload(
                    item = item,
                    service = service,
                    repository = repository,
                    isCancelled = { ownerKey != accountKey },
                    onProgress = { updated ->
                        if (ownerKey == accountKey) {
                            val state = latestState
                            // Replace the updated item and drop finished uploads from the list
                            mutableState.value = state.copy(
                                uploads = latestState.uploads
                                    .map { if (it.id == updated.id) updated else it }
                                    .filter { !it.isFinished },
                            )
                        }
                    },
                    onLog = { messageChannel.send(it) },
                    onCancelled = { toastChannel.send(LibraryToastEvent(ownerKey, getLibraryString(R.string.library_upload_cancelled))) },
                )
            }
            // Reached only after every item has been processed.
            needsRefresh = true
            snapshotCache.clear()
            load(force = false, activeRefresh = true)
        } finally {
            // Only reset the flag for the owner who started; another owner's state is left
            // untouched.
            if (ownerKey == accountKey) {
                mutableState.value = latestState.copy(
                    isUploading = false,
                )
            }
        }
    }
}
