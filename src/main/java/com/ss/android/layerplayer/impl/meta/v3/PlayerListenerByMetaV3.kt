/*
 * Forwards playback callbacks from a PlayerByMetaV3 to a ListenerDispatcher, and registers itself
 * as that player's listener as soon as it is constructed. Most callbacks pass their arguments
 * through unchanged. A few reshape the data first: a render start fires two dispatcher events,
 * stream changes read the resolution back from the player, and raw resolutions are wrapped in
 * ResolutionByMeta. Two engine-info keys get their own dispatcher calls, and a subtitle path error
 * is turned into a string.
 */
package com.ss.android.layerplayer.impl.meta.v3

import com.bytedance.metaapi.controller.data.MetaClarityConfig
import com.ss.android.layerplayer.host.ListenerDispatcher
import com.ss.android.metaplayer.api.player.IMetaPlayerListener
import com.ss.android.metaplayer.api.player.IPlayer
import com.ss.android.metaplayer.api.player.MetaError
import com.ss.android.metaplayer.api.player.MetaResolution
import com.ss.android.metaplayer.api.player.MetaVideoEngineInfo
import com.ss.android.metaplayer.clarity.ResolutionByMeta
import com.ss.android.metaplayer.player.v3.PlayerByMetaV3
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef

class PlayerListenerByMetaV3(private val player: IPlayer?, private val dispatcher: ListenerDispatcher) :
    IMetaPlayerListener {

    /**
     * Construction throws unless the player is a non-null PlayerByMetaV3, because this cast is
     * unchecked. Once the listener is registered, events can arrive straight away.
     */
    init {
        (player as PlayerByMetaV3).setPlayerListener(this)
    }

    override fun onCompletion() {
        dispatcher.onCompletion()
    }

    override fun onPrepare() {
        dispatcher.onPrepare()
    }

    override fun onPrepared() {
        dispatcher.onPrepared()
    }

    override fun onRenderStart() {
        // The pre-render notification is always sent before the render-start one, so dispatcher
        // listeners see the pair in that order on every render start.
        dispatcher.onPreRenderStart()
        dispatcher.onRenderStart()
    }

    override fun onStartPlay() {
    }

    override fun onReadyForDisplay() {
    }

    override fun interceptPlayWhenVideoInfoReady(videoRef: VideoRef?): Boolean {
        // The dispatcher's Boolean goes straight back to the player as the answer to this
        // intercept query.
        return dispatcher.onVideoInfoReady(videoRef)
    }

    override fun onBufferEnd(code: Int) {
        dispatcher.onBufferEnd(code)
    }

    override fun onBufferingUpdate(percent: Int) {
        dispatcher.onBufferingUpdate(percent)
    }

    override fun onError(err: MetaError?) {
        dispatcher.onError(err)
    }

    override fun onFetchedVideoInfo(videoModel: VideoModel?) {
        dispatcher.onFetchedVideoInfo(videoModel)
    }

    override fun onLoadStateChanged(loadState: Int) {
        dispatcher.onLoadStateChanged(loadState)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        dispatcher.onPlaybackStateChanged(playbackState)
    }

    override fun onReset(reason: Int) {
        dispatcher.onReset(reason)
    }

    override fun onSeekComplete(success: Boolean) {
        dispatcher.onSeekComplete(success)
    }

    override fun onVideoStatusException(status: Int) {
        dispatcher.onVideoStatusException(status)
    }

    override fun onClarityStartChange(metaClarityConfig: MetaClarityConfig) {
        dispatcher.onClarityStartChange(metaClarityConfig)
    }

    override fun onStreamChanged(type: Int) {
        // The resolution is not passed in, so it is read from the player when the callback runs. A
        // safe cast is used here, so a missing resolution gives null.
        val metaResolution = (player as? PlayerByMetaV3)?.currentResolution

        if (metaResolution != null) {
            dispatcher.onStreamChanged(ResolutionByMeta(metaResolution), type)
        } else {
            // A stream change is still reported when no resolution is available, with null in its
            // place.
            dispatcher.onStreamChanged(null, type)
        }
    }

    override fun onVideoStreamBitrateChanged(resolution: MetaResolution?, bitrate: Int) {
        // Unlike onStreamChanged, a null resolution drops the whole callback, so the dispatcher
        // never sees a bitrate change without a resolution.
        if (resolution == null) return
        dispatcher.onVideoStreamBitrateChanged(ResolutionByMeta(resolution), bitrate)
    }

    override fun onVideoEngineInfos(videoEngineInfos: MetaVideoEngineInfo?) {
        if (videoEngineInfos?.key == "renderSeekComplete") {
            val o = videoEngineInfos.getObject()
            // Only an Int payload counts. A missing or non-Int object becomes -1, and so does
            // false. For example, a payload of 1 gives true, while 0 or a String gives false.
            val renderComplete = (o as? Int) ?: -1
            dispatcher.onRenderSeekComplete(renderComplete > 0)
        } else if (videoEngineInfos?.key == "mdlhitcachesize") {
            // For this key, the hit cache size and the play task key are sent to their own
            // dispatcher call.
            val comInfo = videoEngineInfos.usingMDLHitCacheSize
            val playingKey = videoEngineInfos.usingMDLPlayTaskKey
            dispatcher.onHitCacheSizeInfo(comInfo, playingKey)
        }

        // The generic forward runs after either special case and also for null or unrecognised
        // infos, so the dispatcher receives every info event.
        dispatcher.onVideoEngineInfos(videoEngineInfos)
    }

    override fun onProgressUpdate(current: Long, duration: Long) {
        dispatcher.onProgressUpdate(current, duration)
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        dispatcher.onVideoSizeChanged(width, height)
    }

    override fun onSubPathInfo(subPathInfo: String?, error: MetaError?) {
        // A null error is sent as an empty string; otherwise the error's toString is sent.
        dispatcher.onSubPathInfo(subPathInfo, error?.toString() ?: "")
    }

    override fun onBufferStart(reason: Int, afterFirstFrame: Int, action: Int) {
        dispatcher.onBufferStart(reason, afterFirstFrame, action)
    }

    override fun onSubInfoCallback(code: Int, pts: Int, info: String?) {
        dispatcher.onSubInfoCallback(code, pts, info)
    }
}
