package com.bytedance.pippit.recorder.effect

/**
 * A downloadable item and where its download stands.
 */
data class DownloadableItemState<T>(val item: T, val state: State) {
    enum class State { INIT, PREDOWNLOADING, DOWNLOADING, SUCCEED, FAILED }
}
