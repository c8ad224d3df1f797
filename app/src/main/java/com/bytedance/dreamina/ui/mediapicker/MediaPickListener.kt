package com.bytedance.dreamina.ui.mediapicker

/**
 * Only onMediaSelected must be implemented; the other callbacks default to no-ops.
 */
interface MediaPickListener {
    fun onStart() {
    }

    fun onProgress(progress: Long) {
    }

    fun onMediaSelected(medias: MutableList<SystemGalleryMedia>)

    fun onCancel() {
    }
}
