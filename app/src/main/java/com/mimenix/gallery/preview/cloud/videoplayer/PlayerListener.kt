package com.mimenix.gallery.preview.cloud.videoplayer

/**
 * Callbacks for playback events, errors, progress and video size.
 */
interface PlayerListener {
    fun onPrepared() = onPrepared(0)
    fun onError(code: Int) = onError()
    fun onCompletion()
    fun onRenderStart()
    fun onVideoSizeChanged(width: Int, height: Int)
    fun onProgress(progress: Int)
    fun onPause()
    fun onResume() = onPlaying()

    // The forms the cloud video player calls and the cloud preview implements.
    fun onPrepared(duration: Int)
    fun onError()
    fun onPlaying()
    fun onPlay() = onPlaying()
    fun onStop() = onPause()
}
