/*
 * Gives an empty body for every IPlayerListener callback so a subclass overrides only the events
 * it cares about.
 */
package com.ss.android.ttvideoplayer.api

import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineInfos
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef

/**
 * Open so it can be subclassed; every method body is empty and ignores its arguments, so no event
 * has any effect unless overridden.
 */
open class SimplePlayerListener : IPlayerListener {
    override fun onPrepare() {
    }

    /**
     * The parameter is named engine here but videoEngine in the interface; callers using named
     * arguments must use the interface name when typed as IPlayerListener.
     */
    override fun onPrepared(engine: TTVideoEngine?) {
    }

    override fun onReadyForDisplay() {
    }

    override fun onError(error: com.ss.ttvideoengine.utils.Error?) {
    }

    override fun onCompletion(engine: TTVideoEngine?) {
    }

    override fun onBufferStart(reason: Int, afterFirstFrame: Int, action: Int) {
    }

    override fun onBufferEnd(code: Int) {
    }

    override fun onBufferingUpdate(percent: Int) {
    }

    override fun onSeekComplete(success: Boolean) {
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }

    override fun onRenderStart() {
    }

    override fun onReset(reason: Int) {
    }

    override fun onProgressUpdate(current: Long, duration: Long) {
    }

    override fun onStreamChanged(type: Int) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onLoadStateChanged(loadState: Int) {
    }

    override fun onFetchedVideoInfo(model: VideoModel?) {
    }

    override fun onVideoStreamBitrateChanged(resolution: Resolution, bitrate: Int) {
    }

    override fun onVideoEngineInfos(videoEngineInfos: VideoEngineInfos) {
    }

    override fun onSubInfoCallback(code: Int, pts: Int, info: String?) {
    }

    override fun onSubPathInfo(subPathInfo: String?, error: com.ss.ttvideoengine.utils.Error?) {
    }

    /**
     * Overrides the callback the interface marks deprecated, and leaves it empty like the rest.
     */
    override fun onVideoStatusException(status: Int) {
    }

    /**
     * Answers false regardless of the VideoRef, including null; an override must return true to
     * change this.
     */
    override fun interceptPlayWhenVideoInfoReady(videoRef: VideoRef?): Boolean {
        return false
    }
}
