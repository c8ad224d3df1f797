package com.mimenix.gallery.preview.cloud.videoplayer

/**
 * Callbacks for playback events, errors, progress and video size.
 */
interface PlayerListener {
    fun onPrepared()
    fun onError(code: Int)
    fun onCompletion()
    fun onRenderStart()
    fun onVideoSizeChanged(width: Int, height: Int)
    fun onProgress(progress: Int)
    fun onPause()
    fun onResume()
}
