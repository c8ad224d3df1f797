/*
 * Fans player and container callbacks out to a list of ILayerPlayerListener objects and, for most
 * of them, then to the LayerHost as LayerEvent objects. Most playback callbacks run only while a
 * state inquirer is set and do nothing while it is null. The surface, buffer-code, clarity,
 * engine-info, video-info and reset callbacks run regardless. The shared PlayerStatus is moved
 * into its new state before or around the listener loop, so listeners and layers read the updated
 * status. In most methods listeners are called first and the layer event is dispatched after them.
 */
package com.ss.android.layerplayer.host

import com.bytedance.metaapi.controller.data.MetaClarityConfig
import com.ss.android.layerplayer.api.ILayerPlayerListener
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.layerplayer.command.LayerCommand
import com.ss.android.layerplayer.event.AfterFullScreenChangeEvent
import com.ss.android.layerplayer.event.BasicEventType
import com.ss.android.layerplayer.event.BufferUpdateEvent
import com.ss.android.layerplayer.event.FullScreenChangeEvent
import com.ss.android.layerplayer.event.FullScreenInterceptChangeEvent
import com.ss.android.layerplayer.event.LayerEvent
import com.ss.android.layerplayer.event.PlayErrorEvent
import com.ss.android.layerplayer.event.PlayStatusExceptionEvent
import com.ss.android.layerplayer.event.ProgressChangeEvent
import com.ss.android.layerplayer.event.RenderSeekCompleteEvent
import com.ss.android.layerplayer.event.SeekCompleteEvent
import com.ss.android.layerplayer.event.SeekStartEvent
import com.ss.android.layerplayer.event.StreamChangeEvent
import com.ss.android.layerplayer.event.SubtitleInfoEvent
import com.ss.android.layerplayer.event.SubtitlePathInfoEvent
import com.ss.android.layerplayer.event.VideoInfoReadyEvent
import com.ss.android.layerplayer.event.VideoSizeChangeEvent
import com.ss.android.layerplayer.impl.ImplFactory
import com.ss.android.layerplayer.layer.AddLayerHelper
import com.ss.android.layerplayer.player.PlayerStatus
import com.ss.android.layerplayer.settings.PlayerSettingsExecutor
import com.ss.android.layerplayer.track.TrackListener
import com.ss.android.layerplayer.track.VideoCoreEventHelper
import com.ss.android.metaplayer.api.player.MetaError
import com.ss.android.metaplayer.api.player.MetaVideoEngineInfo
import com.ss.android.metaplayer.clarity.ResolutionByMeta
import com.ss.android.metaplayer.clarity.api.IPlayResolution
import com.ss.android.metaplayer.player.report.FirstFrameReportManager
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef
import java.util.concurrent.CopyOnWriteArrayList

/**
 * <pre>
 * 事件分发
 * </pre>
 */
class ListenerDispatcher(private val layerContainer: LayerContainerLayout) {

    /**
     * Nullable host: every dispatch uses a safe call, so without a host the layer events are
     * dropped but listeners are still notified.
     */
    private val mLayerHost: LayerHost? = layerContainer.getLayerHost()
    /**
     * Shared with the container; ImplFactory.parseLoadStatus and parsePlayStatus write into it
     * here, and the buffer and play flags read below come from that parse.
     */
    private val mPlayerStatus: PlayerStatus = layerContainer.getPlayerStatus()
    private val mPlaySetting: PlayerSettingsExecutor = layerContainer.getPlaySettingsExecutor()
    /**
     * Gate for most callbacks, set by setStateInquirer and cleared by clear(); while it is null,
     * every method that wraps its body in mStateInquirer?.let returns without notifying anyone.
     */
    private var mStateInquirer: ILayerPlayerStateInquirer? = null
    /**
     * Copy-on-write list, so a listener may register or unregister during a callback without a
     * ConcurrentModificationException; the running loop keeps iterating the snapshot it started
     * with.
     */
    private val mListenerList = CopyOnWriteArrayList<ILayerPlayerListener>()
    private val mInnerListener =  InnerListener(layerContainer)
    private val mTrackListener = TrackListener(layerContainer)
    /**
     * A single instance is reused and mutated on every progress update, so a receiver that keeps
     * the reference sees later values, not the ones it was dispatched with.
     */
    private val mProgressChangeEvent = ProgressChangeEvent()
    /**
     * Armed by onRenderStart and cleared after the first onSurfaceUpdated that runs with an
     * inquirer, so the first-surface-texture callbacks fire once per render start.
     */
    private var mWaitFirstSurfaceTextureUpdate = false
    /**
     * Stored by setPlayerType and put back to -1 by clear().
     */
    private var mPlayerType: Int = -1

    /**
     * The built-in listeners go through registerListener, so if a surface already exists they
     * immediately get onSurfaceTextureAvailable, with a null inquirer at this point.
     */
    init {
        registerListener(mInnerListener)
        registerListener(mTrackListener)
    }

    /**
     * Drops every external listener, keeps the inner and track listeners in that order, and clears
     * the inquirer; afterwards most callbacks are no-ops until setStateInquirer is called again.
     */
    fun clear() {
        mListenerList.clear()
        mListenerList.add(mInnerListener)
        mListenerList.add(mTrackListener)

        mStateInquirer = null
        mPlayerType = -1
        mWaitFirstSurfaceTextureUpdate = false
    }

    /**
     * Bind layers are added first so that the layers just added also receive the business-update
     * event.
     */
    fun onBusinessModelUpdate() {
        AddLayerHelper.addBindLayer(mLayerHost)
        mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASE_EVENT_UPDATE_BUSINESS))
    }

    /**
     * Listener-only callback with no matching layer event; listeners receive the non-null
     * inquirer.
     */
    fun onInitPreRender() {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onInitPreRender(it)
            }
        }
    }

    fun onLifeCreate() {
        mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_LIFECYCLE_CREATE))
    }

    fun onLifeDestroy() {
        mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_LIFECYCLE_DESTROY))
    }

    fun onLifePause() {
        mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_LIFECYCLE_PAUSE))
    }

    fun onLifeResume() {
        mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_LIFECYCLE_RESUME))
    }

    fun onLifeStart() {
        mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_LIFECYCLE_START))
    }

    fun onLifeStop() {
        mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_LIFECYCLE_STOP))
    }

    fun onPreRenderStart() {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onPreRenderStart(it)
            }
        }
    }

    /**
     * Not gated on the inquirer: listeners may receive null here, as in onSurfaceDestroyed.
     */
    fun onSurfaceAvailable() {
        for (listener in mListenerList) {
            listener.onSurfaceTextureAvailable(mStateInquirer)
        }
    }

    fun onSurfaceDestroyed() {
        for (listener in mListenerList) {
            listener.onSurfaceDestroyed(mStateInquirer)
        }
    }

    /**
     * Same list reset as clear() but leaves the inquirer, the player type and the first-update
     * flag untouched.
     */
    fun resetListener() {
        mListenerList.clear()
        mListenerList.add(mInnerListener)
        mListenerList.add(mTrackListener)
    }

    fun setPlayerType(playerType: Int) {
        this.mPlayerType = playerType
    }

    /**
     * The first-frame report is started before any listener runs, and the try-play layer event
     * follows all listeners.
     */
    fun onInitPlay() {
        mStateInquirer?.let {
            FirstFrameReportManager.onInitPlay(layerContainer.businessModel)
            for (listener in mListenerList) {
                listener.onInitPlay(it)
            }
            mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_TRY_PLAY))
        }
    }

    fun onPrepare() {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onPrepare(it)
            }
            mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_PLAY_PREPARE))
        }
    }

    fun onPrepared() {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onPrepared(it)
            }
            mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_PLAY_PREPARED))
        }
    }

    /**
     * Status is switched to released before listeners run, so they already see the released state.
     */
    fun onRelease() {
        mStateInquirer?.let {
            mPlayerStatus.onRelease()
            for (listener in mListenerList) {
                listener.onVideoReleased(it)
            }
            mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_VIDEO_RELEASE))
        }
    }

    fun onRenderStart() {
        mStateInquirer?.let {
            // Arms the one-shot first-surface-texture notification handled in onSurfaceUpdated.
            mWaitFirstSurfaceTextureUpdate = true
            mPlayerStatus.onRenderStart()
            for (listener in mListenerList) {
                listener.onRenderStart(it)
            }
            mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_RENDER_START))
        }
    }

    fun onReplay() {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onVideoReplay(it)
            }
            mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_REPLAY))
        }
    }

    fun onRetry() {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onVideoRetry(it)
            }
            mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_RETRY))
        }
    }

    fun onStartPlay() {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onStartPlay(it)
            }
            mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_PLAYER_START_PLAY))
        }
    }

    fun onStartRelease() {
        mStateInquirer?.let {
            // Status enters its releasing phase before the pre-release listeners run.
            mPlayerStatus.startToRelease()
            for (listener in mListenerList) {
                listener.onVideoPreRelease(it)
            }
            mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_VIDEO_PRE_RELEASE))
        }
    }

    fun onCompletion() {
        mStateInquirer?.let {
            // Captured before startToComplete, which may change the play flag; it decides whether
            // looping restarts playback.
            val recoverPlay = mPlayerStatus.isPlay
            mPlayerStatus.startToComplete()
            for (listener in mListenerList) {
                listener.onVideoCompleted(it)
            }
            mPlayerStatus.onComplete()
            mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_PLAYER_COMPLETE))

            // Loop only when playback was active at completion. Example: playing with loop on
            // gives COMPLETE, then LOOP_START, then the REPLAY event through onReplay; paused at
            // completion gives only COMPLETE.
            if (recoverPlay && mPlaySetting.isLoop) {
                mPlayerStatus.onPlayed()
                mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_LOOP_START))
                onReplay()
            }
        }
    }

    fun setStateInquirer(stateInquirer: ILayerPlayerStateInquirer?) {
        mStateInquirer = stateInquirer
    }

    /**
     * The contains check makes registration idempotent. A late registrant gets
     * onSurfaceTextureAvailable at once if the video view already has a surface, with the current
     * inquirer, which may be null.
     */
    fun registerListener(listener: ILayerPlayerListener) {
        if (!mListenerList.contains(listener)) {
            mListenerList.add(listener)
            if (layerContainer.textureContainer?.videoView?.surface != null) {
                listener.onSurfaceTextureAvailable(mStateInquirer)
            }
        }
    }

    fun unRegisterListener(listener: ILayerPlayerListener) {
        mListenerList.remove(listener)
    }

    /**
     * Every listener gets the plain update, even with a null inquirer.
     */
    fun onSurfaceUpdated(hasSurface: Boolean) {
        for (listener in mListenerList) {
            listener.onSurfaceTextureUpdated(mStateInquirer, hasSurface)
        }
        mStateInquirer?.let {
            // If the inquirer is null at the first update, the flag stays set and the next update
            // that has an inquirer fires the first-update callbacks instead.
            if (mWaitFirstSurfaceTextureUpdate) {
                for (listener in mListenerList) {
                    listener.onFirstSurfaceTextureUpdated(it)
                }
                mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_FIRST_SURFACE_TEXTURE_UPDATE))
                mWaitFirstSurfaceTextureUpdate = false
            }
        }
    }

    fun onLoadStateChanged(loadState: Int) {
        mStateInquirer?.let {
            // Writes the load state into mPlayerStatus. The three checks below are independent ifs
            // in the order end, start, error, so one call can fire more than one of them if the
            // parsed status sets several flags.
            ImplFactory.parseLoadStatus(loadState, mPlayerStatus)
            if (mPlayerStatus.isBufferEnd) {
                for (listener in mListenerList) {
                    listener.onBufferEnd(it)
                }
                mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_BUFFER_END))
            }
            if (mPlayerStatus.isBufferStart) {
                for (listener in mListenerList) {
                    listener.onBufferStart(it)
                }
                mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_BUFFER_START))
            }
            if (mPlayerStatus.isLoadError) {
                for (listener in mListenerList) {
                    listener.onLoadError(it)
                }
                mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_VIDEO_LOAD_ERROR))
            }
        }
    }

    fun onHitCacheSizeInfo(cacheSize: Long, fileHash: String?) {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onHitCacheSizeInfo(it, cacheSize, fileHash)
            }
        }
    }

    fun onPlaybackStateChanged(playbackState: Int) {
        mStateInquirer?.let {
            // The parsed status is visible to listeners; they all get the generic change, then at
            // most one of play, pause or stop is dispatched, checked in that order.
            ImplFactory.parsePlayStatus(playbackState, mPlayerStatus)
            for (listener in mListenerList) {
                listener.onPlaybackStateChanged(it)
            }
            if (mPlayerStatus.isPlay) {
                mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_PLAYER_PLAY))
            } else if (mPlayerStatus.isPause) {
                // For pause the layer event is dispatched before the onVideoPause listeners, the
                // reverse of the usual order.
                mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_PLAYER_PAUSE))
                for (listener in mListenerList) {
                    listener.onVideoPause(it)
                }
            } else if (mPlayerStatus.isStop) {
                mLayerHost?.dispatchLayerEvent(LayerEvent(BasicEventType.BASIC_EVENT_PLAYER_STOP))
            }
        }
    }

    fun onProgressUpdate(currentPosition: Long, duration: Long) {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onProgressUpdate(it, currentPosition, duration)
            }
            // Fills the reused event just before dispatch; the listeners above received the raw
            // values.
            mProgressChangeEvent.duration = duration
            mProgressChangeEvent.position = currentPosition
            mLayerHost?.dispatchLayerEvent(mProgressChangeEvent)
        }
    }


    fun onBufferingUpdate(percent: Int) {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onBufferingUpdate(it, percent)
            }
            mLayerHost?.dispatchLayerEvent(BufferUpdateEvent(percent))
        }
    }

    fun onError(error: MetaError?) {
        mStateInquirer?.let {
            // startToError and onError bracket the listener loop. The layer event carries the
            // error's string form, which is "null" for a null error, and its internal code, or 0
            // when the error is null.
            mPlayerStatus.startToError()
            for (listener in mListenerList) {
                listener.onError(it, error)
            }
            mPlayerStatus.onError()
            mLayerHost?.dispatchLayerEvent(PlayErrorEvent("$error", error?.internalCode ?: 0))
        }
    }

    fun onSubPathInfo(subPath: String?, error: String) {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                // A new java.lang.Error wrapping the same message is created for each listener;
                // the layer event carries no data.
                listener.onSubPathInfo(it, subPath, java.lang.Error(error))
            }
            mLayerHost?.dispatchLayerEvent(SubtitlePathInfoEvent())
        }
    }

    fun onVideoSizeChanged(width: Int, height: Int) {
        mStateInquirer?.let {
            // Size is stored on the container before notifying, so listeners that read it from the
            // container see the new values.
            layerContainer.mVideoWidth = width
            layerContainer.mVideoHeight = height

            for (listener in mListenerList) {
                listener.onVideoSizeChanged(it, width, height)
            }

            mLayerHost?.dispatchLayerEvent(VideoSizeChangeEvent(width, height))
        }
    }

    fun onStreamChanged(resolution: IPlayResolution?, fromResult: Int) {
        mStateInquirer?.let {
            // Uses the given resolution, otherwise wraps the inquirer's current runtime resolution
            // in ResolutionByMeta; the result may still be null.
            val runTime = resolution
                ?: it.getCurrentResolutionRunTime()?.let { ResolutionByMeta(it) }
            for (listener in mListenerList) {
                listener.onStreamChanged(it, runTime, fromResult)
            }
            // Layers hear about the change only for non-DASH sources when fromResult is 0 and a
            // resolution was found, with bitrate 0. Example: a DASH source with fromResult 0
            // notifies listeners only.
            if (!it.isDashSource) {
                if (fromResult == 0 && runTime != null) {
                    mLayerHost?.dispatchLayerEvent(StreamChangeEvent(runTime, 0))
                }
            }
        }
    }

    fun onVideoStreamBitrateChanged(resolution: IPlayResolution, bitrate: Int) {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onVideoStreamBitrateChanged(it, resolution, bitrate)
            }
            // Unlike onStreamChanged, this dispatches to layers unconditionally, with the real
            // bitrate.
            mLayerHost?.dispatchLayerEvent(StreamChangeEvent(resolution, bitrate))
        }
    }

    /**
     * Code-carrying buffer callbacks are not gated on the inquirer and produce no layer event; the
     * gated buffer events come from onLoadStateChanged.
     */
    fun onBufferStart(resolution: Int, type: Int, bufferStart: Int) {
        for (listener in mListenerList) {
            listener.onBufferStartWithCode(resolution, type, bufferStart)
        }
    }

    fun onBufferEnd(resolution: Int) {
        for (listener in mListenerList) {
            listener.onBufferEndWithCode(resolution)
        }
    }

    fun onClarityStartChange(clarityConfig: MetaClarityConfig) {
        for (listener in mListenerList) {
            listener.onClarityStartChange(clarityConfig)
        }
    }

    fun onVideoEngineInfos(videoEngineInfo: MetaVideoEngineInfo?) {
        for (listener in mListenerList) {
            listener.onVideoEngineInfos(videoEngineInfo)
        }
    }

    fun onFetchedVideoInfo(videoModel: VideoModel?) {
        for (listener in mListenerList) {
            listener.onFetchedVideoInfo(videoModel)
        }
        // Dispatched even when the model is null, in which case the event carries a null ref.
        mLayerHost?.dispatchLayerEvent(VideoInfoReadyEvent(videoModel?.videoRef))
    }

    /**
     * Returns true as soon as one listener claims the info, so later listeners are not asked;
     * returns false if none does or the list is empty.
     */
    fun onVideoInfoReady(videoRef: VideoRef?): Boolean {
        for (listener in mListenerList) {
            if (listener.onInfoReady(videoRef)) {
                return true
            }
        }
        return false
    }

    fun onPreSeek(position: Long) {
        mStateInquirer?.let {
            // Status enters seeking before listeners run; no layer event here, since onSeekStart
            // dispatches it.
            mPlayerStatus.startToSeek()
            for (listener in mListenerList) {
                listener.onPreVideoSeek(it, position)
            }
        }
    }

    fun onSeekStart(position: Long) {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onVideoSeekStart(it, position)
            }

            mLayerHost?.dispatchLayerEvent(SeekStartEvent(position))
        }
    }

    fun onRenderSeekComplete(flushBuffer: Boolean) {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onRenderSeekComplete(it, flushBuffer)
            }
            mLayerHost?.dispatchLayerEvent(RenderSeekCompleteEvent(flushBuffer))
        }
    }

    fun onSeekComplete(finish: Boolean) {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onVideoSeekComplete(it, finish)
            }
            mLayerHost?.dispatchLayerEvent(SeekCompleteEvent().also { event ->
                event.position = it.getCurrentPosition()
                event.success = finish
                event.duration = it.getDuration()
            })
        }
    }

    /**
     * Every reset type is reported; only type 1 notifies listeners, with a possibly null inquirer,
     * and releases the container before the report.
     */
    fun onReset(resetType: Int) {
        // 1: full reset, listeners are notified and the container is released
        if (resetType == 1) {
            for (listener in mListenerList) {
                listener.onReset(mStateInquirer)
            }

            layerContainer.release()
        }
        VideoCoreEventHelper.reportVideoReset(layerContainer.trackNode, resetType)
    }

    fun onSubInfoCallback(subtitleId: Int, pts: Int, info: String?) {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onSubInfoCallback(it, subtitleId, pts, info)
            }
            mLayerHost?.dispatchLayerEvent(SubtitleInfoEvent(subtitleId, pts, info))
        }
    }

    fun onAfterFullScreen(fullscreen: Boolean, targetOrientation: Int,
                          gravity: Boolean, backBtn: Boolean) {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onAfterFullScreen(it, fullscreen, targetOrientation,
                    gravity, backBtn)
            }
            mLayerHost?.dispatchLayerEvent(AfterFullScreenChangeEvent(fullscreen))
        }
    }

    /**
     * The first listener that returns true wins and the layer host is not asked; otherwise the
     * host's dispatch result decides. Returns false with no inquirer or no host.
     */
    fun onInterceptFullScreen(fullscreen: Boolean, currentOrientation: Int, targetOrientation: Int, gravity: Boolean): Boolean {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                if (listener.onInterceptFullScreen(it, fullscreen, currentOrientation,
                        targetOrientation, gravity)) {
                    return true
                }
            }
            return mLayerHost?.dispatchLayerEvent(FullScreenInterceptChangeEvent(fullscreen)) ?: false
        }
        return false
    }

    fun onPreFullScreen(fullscreen: Boolean, targetOrientation: Int, gravity: Boolean, backBtn: Boolean) {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onPreFullScreen(it, fullscreen, targetOrientation,
                    gravity, backBtn)
            }
        }
    }

    fun onFullScreen(fullscreen: Boolean, targetOrientation: Int, gravity: Boolean, backBtn: Boolean, isPortrait: Boolean) {
        // The player's fullscreen flag is updated even when no inquirer is set.
        layerContainer.player?.let {
            it.isFullScreen = fullscreen
        }
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onFullScreen(it, fullscreen, targetOrientation,
                    gravity, backBtn)
            }
            mLayerHost?.dispatchLayerEvent(FullScreenChangeEvent(fullscreen, isPortrait))
        }
    }

    /**
     * Every listener runs: the call sits left of || so it is always evaluated, and the result is
     * true if any listener returned true. Example: false, true, false gives true after all three
     * calls.
     */
    fun onExecCommand(command: LayerCommand): Boolean {
        mStateInquirer?.let {
            var result = false
            for (listener in mListenerList) {
                result = listener.onExecCommand(it, command) || result
            }
            return result
        }
        return false
    }

    /**
     * Forwards to listeners only; no layer event is dispatched.
     */
    fun onNotifyEvent(event: LayerEvent) {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onNotifyEvent(it, event)
            }
        }
    }

    /**
     * Listeners get the raw status first, then layers get it wrapped in PlayStatusExceptionEvent.
     */
    fun onVideoStatusException(status: Int) {
        mStateInquirer?.let {
            for (listener in mListenerList) {
                listener.onVideoStatusException(it, status)
            }
            mLayerHost?.dispatchLayerEvent(PlayStatusExceptionEvent(status))
        }
    }
}
