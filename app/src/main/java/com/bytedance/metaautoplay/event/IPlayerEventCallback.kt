package com.bytedance.metaautoplay.event

/**
 * Player events that PlayerEventDispatcher hands on; each defaults to doing nothing, so an
 * implementer (IParallelControl) overrides only what it needs.
 */
interface IPlayerEventCallback {
    fun onPlay() {}

    fun onResume() {}

    fun onProgress(currentPosition: Int, totalCount: Int, preloadMode: Int, timestamp: Long) {}
}
