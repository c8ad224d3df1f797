package com.bytedance.dreamina.ui.mediapicker

/**
 * Every callback defaults to a no-op. The picker hands the picked media to onMediaSelected, which
 * hands them on to onMediaPicked; the onPick* names, which some callers implement or forward, hand
 * on to onStart, onMediaPicked and onCancel.
 */
interface MediaPickListener {
    fun onStart() {
    }

    fun onProgress(progress: Long) {
    }

    fun onMediaSelected(medias: List<SystemGalleryMedia>) = onMediaPicked(medias)

    fun onCancel() {
    }

    fun onMediaPicked(list: List<SystemGalleryMedia>) {
    }

    fun onGetPermissionFail() {
    }

    fun onPickFailed() {
    }

    fun onPickStart() = onStart()

    fun onPickFinish(list: List<SystemGalleryMedia>) = onMediaPicked(list)

    fun onPickCostTime(costTime: Long) {
    }

    fun onPickCancel() = onCancel()
}
