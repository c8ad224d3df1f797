/*
 * Receives player callbacks for a pre-decode player but acts on only one of them. When video info
 * is ready, it wraps the reference in a model and passes it to MetaVideoClarityManager, together
 * with a MetaPreDecodePlayer built around the same TTReusePlayer. Every other callback has an
 * empty body.
 */
package com.ss.android.metaplayer.player.predecode

import com.ss.android.metaplayer.clientresselect.MetaVideoClarityManager
import com.ss.android.ttvideoplayer.api.IPlayerListener
import com.ss.android.ttvideoplayer.reuse.TTReusePlayer
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineInfos
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef
import com.ss.ttvideoengine.utils.Error

class MetaPreDecodeListener(preparePlayer: TTReusePlayer) : IPlayerListener {
    /**
     * Built once per listener, so every video-info callback hands the clarity manager the same
     * wrapper around preparePlayer.
     */
    private val player = MetaPreDecodePlayer(preparePlayer)

    override fun onPrepare() {

    }

    override fun onRenderStart() {

    }

    override fun onPrepared(videoEngine: TTVideoEngine?) {

    }

    override fun onVideoSizeChanged(width: Int, height: Int) {

    }

    override fun onVideoStreamBitrateChanged(resolution: Resolution, bitrate: Int) {

    }

    override fun onCompletion(engine: TTVideoEngine?) {

    }

    override fun onError(error: Error?) {

    }

    override fun onBufferingUpdate(percent: Int) {

    }

    override fun onStreamChanged(type: Int) {

    }

    override fun onFetchedVideoInfo(videoModel: VideoModel?) {

    }

    override fun onSubPathInfo(subPathInfo: String?, error: Error?) {

    }

    override fun onVideoEngineInfos(vals: VideoEngineInfos) {

    }

    override fun onSubInfoCallback(code: Int, pts: Int, info: String?) {

    }

    override fun onVideoStatusException(status: Int) {

    }

    /**
     * Passes a fresh VideoModel that holds only videoRef, and false as the third argument; a null
     * videoRef is stored as it is. Returns false on every call, whatever the manager did.
     */
    override fun interceptPlayWhenVideoInfoReady(videoRef: VideoRef?): Boolean{
        val videoModel = VideoModel()
        videoModel.videoRef = videoRef
        MetaVideoClarityManager.onVideoInfoReady(videoModel, player, false)
        return false
    }

    override fun onBufferStart(reason: Int, afterFirstFrame: Int, action: Int) {

    }

    override fun onBufferEnd(code: Int) {

    }

    override fun onSeekComplete(successFlag: Boolean) {

    }

    override fun onLoadStateChanged(loadState: Int) {

    }

    override fun onPlaybackStateChanged(playbackState: Int) {

    }

    override fun onReset(err: Int) {

    }

    override fun onProgressUpdate(position: Long, duration: Long) {

    }

    override fun onReadyForDisplay() {

    }

}
