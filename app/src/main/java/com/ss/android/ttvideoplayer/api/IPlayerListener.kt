/*
 * Declares the callbacks a video player reports to registered listeners: preparation, display
 * readiness, errors, completion, buffering, seeking, size and render changes, resets, progress,
 * stream and state changes, video info, bitrate, engine infos and subtitles. Engine, model and
 * error arguments are nullable where declared so.
 */
package com.ss.android.ttvideoplayer.api

import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineInfos
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef

interface IPlayerListener {
    fun onPrepare()
    fun onPrepared(videoEngine: TTVideoEngine?)
    fun onReadyForDisplay()
    /**
     * The error type is written fully qualified here and in onSubPathInfo rather than imported.
     */
    fun onError(error: com.ss.ttvideoengine.utils.Error?)
    fun onCompletion(engine: TTVideoEngine?)
    fun onBufferStart(reason: Int, afterFirstFrame: Int, action: Int)
    fun onBufferEnd(code: Int)
    fun onBufferingUpdate(percent: Int)
    fun onSeekComplete(success: Boolean)
    fun onVideoSizeChanged(width: Int, height: Int)
    fun onRenderStart()
    fun onReset(reason: Int)
    /**
     * Position and duration arrive as Long, unlike the Int positions used by IVideoPlayer.
     */
    fun onProgressUpdate(current: Long, duration: Long)
    fun onStreamChanged(type: Int)
    fun onPlaybackStateChanged(playbackState: Int)
    fun onLoadStateChanged(loadState: Int)
    fun onFetchedVideoInfo(model: VideoModel?)
    fun onVideoStreamBitrateChanged(resolution: Resolution, bitrate: Int)
    fun onVideoEngineInfos(videoEngineInfos: VideoEngineInfos)
    fun onSubInfoCallback(code: Int, pts: Int, info: String?)
    fun onSubPathInfo(subPathInfo: String?, error: com.ss.ttvideoengine.utils.Error?)
    @Deprecated("")
    fun onVideoStatusException(status: Int)
    /**
     * The only callback that returns a value, a Boolean for the given VideoRef;
     * SimplePlayerListener answers false.
     */
    fun interceptPlayWhenVideoInfoReady(videoRef: VideoRef?): Boolean
}
