/*
 * Adapts the video engine's player and strategy callbacks to the meta layer and fans each event
 * out to up to four optional listeners. Most callbacks simply forward. Render start and stream or
 * bitrate changes reach several listeners in a fixed order. Errors, error load states and video
 * status exceptions first ask the retry handler; when it allows a retry the meta listener is not
 * told. ABR selections are stored per player in ABRClarityManager before the clarity listener sees
 * them.
 */
package com.ss.android.metaplayer.player.v3

import com.ss.android.metaplayer.api.player.IMetaClarityListener
import com.ss.android.metaplayer.api.player.IMetaPlayerListener
import com.ss.android.metaplayer.api.player.IPlayer
import com.ss.android.metaplayer.clientresselect.abr.ABRClarityManager
import com.ss.android.metaplayer.clientresselect.abr.ABRResult
import com.ss.android.metaplayer.player.IMetaPlayerQualityListener
import com.ss.android.metaplayer.player.IMetaPlayerRetryPlay
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.player.compat.MetaErrorInner
import com.ss.android.metaplayer.player.compat.MetaResolutionUtils
import com.ss.android.metaplayer.player.compat.MetaVideoEngineInfoInner
import com.ss.android.ttvideoplayer.api.IPlayerListener
import com.ss.android.ttvideoplayer.impl.IPlayerStrategyListener
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineInfos
import com.ss.ttvideoengine.model.IVideoModel
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef

/**
 * @ClassName MetaPlayerListenerImplV3.kt
 * @Description player listener v3
 */
class MetaPlayerListenerImplV3(private val mPlayer: IPlayer) : IPlayerListener, IPlayerStrategyListener {
    /**
     * Receives nearly every event; while null, those events are dropped.
     */
    private var mMetaPlayerListener: IMetaPlayerListener? = null
    /**
     * Asked with a reason code before errors surface, and reset on every render start.
     */
    private var mMetaRetryPlay: IMetaPlayerRetryPlay? = null
    /**
     * Gets render start, video info, stream change, error and cache-hit events.
     */
    private var mMetaQualityListener: IMetaPlayerQualityListener? = null
    /**
     * The setter takes a non-null value, so once set it cannot be cleared through this class.
     */
    private var mMetaClarityListener: IMetaClarityListener?= null

    fun setMetaPlayerListener(metaPlayerListener: IMetaPlayerListener?) {
        mMetaPlayerListener = metaPlayerListener
    }

    fun setMetaPlayerRetryPlay(metaPlayerRetryPlay: IMetaPlayerRetryPlay?) {
        mMetaRetryPlay = metaPlayerRetryPlay
    }

    fun setMetaQualityPlay(metaPlayerQualityPlay: IMetaPlayerQualityListener?) {
        mMetaQualityListener = metaPlayerQualityPlay
    }

    fun setMetaClarityListener(metaClarityListener: IMetaClarityListener) {
        mMetaClarityListener = metaClarityListener
    }

    override fun onBufferEnd(code: Int) {
        mMetaPlayerListener?.onBufferEnd(code)
    }

    override fun onBufferingUpdate(percenet: Int) {
        mMetaPlayerListener?.onBufferingUpdate(percenet)
    }

    override fun onFetchedVideoInfo(videoModel: VideoModel?) {
        mMetaPlayerListener?.onFetchedVideoInfo(videoModel)
    }

    override fun onPlaybackStateChanged(state: Int) {
        mMetaPlayerListener?.onPlaybackStateChanged(state)
    }

    override fun onPrepare() {
        mMetaPlayerListener?.onPrepare()
    }

    override fun onPrepared(videoEngine: TTVideoEngine?) {
        // The engine argument is not passed on.
        mMetaPlayerListener?.onPrepared()
    }

    override fun onReadyForDisplay() {
        mMetaPlayerListener?.onReadyForDisplay()
    }

    override fun onRenderStart() {
        // Order matters: the retry handler is reset, and the clarity listener learns that later
        // clarity requests must wait for a stream change.
        mMetaPlayerListener?.onRenderStart()
        mMetaQualityListener?.onRenderStart()
        mMetaRetryPlay?.reset()
        mMetaClarityListener?.onRenderStart()
    }

    override fun onReset(resetPlayTask: Int) {
        mMetaPlayerListener?.onReset(resetPlayTask)
    }

    override fun onSeekComplete(status: Boolean) {
        mMetaPlayerListener?.onSeekComplete(status)
    }

    override fun interceptPlayWhenVideoInfoReady(videoRef: VideoRef?): Boolean {
        mMetaQualityListener?.onVideoInfoReady(videoRef)
        // The quality listener is always told first; with no meta listener, play is not
        // intercepted.
        return mMetaPlayerListener?.interceptPlayWhenVideoInfoReady(videoRef)?:false
    }

    override fun onCompletion(videoEngine: TTVideoEngine?) {
        // A null or released engine drops the completion, leaving the loop count unchanged;
        // otherwise mPlayer must be a PlayerByMetaV3, or the cast throws.
        if (videoEngine != null) {
            if (videoEngine.isReleased) {
                return
            }
            (mPlayer as PlayerByMetaV3).updateLoopCount()
            mMetaPlayerListener?.onCompletion()
        }
    }

    override fun onStreamChanged(type: Int) {
        // All three listeners see every stream change, quality listener first.
        mMetaQualityListener?.onStreamChanged(type)
        mMetaPlayerListener?.onStreamChanged(type)
        mMetaClarityListener?.onStreamChanged(type)
    }

    override fun onError(error: com.ss.ttvideoengine.utils.Error?) {
        // retry reason 0: engine error
        if (mMetaRetryPlay?.allowRetry(0) == true) {
            mMetaRetryPlay?.retryPlay(error)
            return
        }
        mMetaQualityListener?.onError(error)
        // The error is wrapped even when null.
        mMetaPlayerListener?.onError(MetaErrorInner(error))
    }

    override fun onLoadStateChanged(loadState: Int) {
        val metaStatus = convertMetaStatus(loadState)
        // Only status 3 can trigger a retry; without a handler, or if it refuses, the status is
        // forwarded like any other.
        if (metaStatus == 3) {
            // retry reason 1: error load state
            if (mMetaRetryPlay?.allowRetry(1) == true) {
                // The synthesized error carries the load state 3 as its code.
                mMetaRetryPlay?.retryPlay(com.ss.ttvideoengine.utils.Error("onLoadStateChanged", metaStatus))
                MetaVideoPlayerLog.info("MetaPlayerListenerImpl", "onVideoStatusException retry.")
                return
            }
        }

        mMetaPlayerListener?.onLoadStateChanged(metaStatus)
    }

    /**
     *  TTEngineInfo   MDLHitCacheSizeInfo
     */
    override fun onVideoEngineInfos(videoEngineInfos: VideoEngineInfos) {
        mMetaPlayerListener?.onVideoEngineInfos(MetaVideoEngineInfoInner(videoEngineInfos))
        // Every info goes to the meta listener; only the cache-hit key also reaches the quality
        // listener.
        if ("mdlhitcachesize" == videoEngineInfos.key) {
            val metaSize = videoEngineInfos.usingMDLHitCacheSize
            val taskKey = videoEngineInfos.usingMDLPlayTaskKey
            mMetaQualityListener?.onHitCacheSizeInfo(metaSize, taskKey);
        }
    }

    override fun onVideoStatusException(status: Int) {
        // retry reason 2: video status exception
        if (mMetaRetryPlay?.allowRetry(2) == true) {
            // The raw status becomes the error code of the retry request.
            mMetaRetryPlay?.retryPlay(com.ss.ttvideoengine.utils.Error("onVideoStatusException", status))
            MetaVideoPlayerLog.info("MetaPlayerListenerImpl", "onVideoStatusException retry.")
            return
        }
        mMetaPlayerListener?.onVideoStatusException(status)
    }

    override fun onProgressUpdate(current: Long, duration: Long) {
        mMetaPlayerListener?.onProgressUpdate(current, duration)
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        mMetaPlayerListener?.onVideoSizeChanged(width, height)
    }

    override fun onSubPathInfo(subPathInfo: String?, metaError: com.ss.ttvideoengine.utils.Error?) {
        // The error is wrapped even when null.
        mMetaPlayerListener?.onSubPathInfo(subPathInfo, MetaErrorInner(metaError))
    }

    override fun onAfterABRSelect(videoModel: IVideoModel?, abrSelResult: ABRResult?) {
        // Store the ABR result for this player
        ABRClarityManager.updateABRResultInto(mPlayer,abrSelResult)
        // A null result passes nulls to the clarity listener, which MetaClarityListener ignores.
        mMetaClarityListener?.onAbrResult(abrSelResult?.currentResolution,abrSelResult?.currentQuality)
    }

    override fun onVideoStreamBitrateChanged(resolution: Resolution, bitrate: Int) {
        // The quality listener treats a bitrate change as a video stream change.
        mMetaQualityListener?.onStreamChanged(VideoRef.TYPE_VIDEO)
        mMetaPlayerListener?.onVideoStreamBitrateChanged(
            MetaResolutionUtils.convertToMetaResolution(resolution),
            bitrate
        )
        // The clarity listener gets the engine Resolution unconverted, unlike the meta listener.
        mMetaClarityListener?.onVideoStreamBitrateChanged(resolution,bitrate)
    }

    override fun onBufferStart(type: Int, percent: Int, reason: Int) {
        mMetaPlayerListener?.onBufferStart(type, percent, reason)
    }

    override fun onSubInfoCallback(action: Int, index: Int, value: String?) {
        mMetaPlayerListener?.onSubInfoCallback(action, index, value)
    }

    // Maps the engine load state (1 playable, 2 stalled, 3 error) to the meta status
    private fun convertMetaStatus(status: Int): Int {
        // Values outside 1 to 3 are also returned unchanged, so the result always equals the
        // input.
        var metaStatus = status
        when (status) {
            1 -> metaStatus = 1
            2 -> metaStatus = 2
            3 -> metaStatus = 3
            else -> {}
        }
        return metaStatus
    }

    companion object
}
