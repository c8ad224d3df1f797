/*
 * Wraps a SimKit IPlayer that init creates, and runs play, pause, stop, release and playlist
 * updates on a background coroutine scope. Player callbacks are forwarded to a weakly held
 * SimplePlayerListener. A surface comes from bind (through a TextureView) or from prepare, and it
 * completes surfaceDeferred. In surface mode play suspends on that deferred, so a play issued
 * early waits for the surface instead of starting without one. bind first calls resetParams, which
 * clears per-video state and replaces the deferred, so each new video needs bind before prepare
 * and play. Buffering and first-frame callbacks fill reportParams, which getOptions and the block
 * report read.
 */
package com.mimenix.libmedia

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout

import com.ss.android.ugc.aweme.player.sdk.api.OnPreRenderListener
import com.ss.android.ugc.aweme.simkit.ISimKitService
import com.ss.android.ugc.aweme.simkit.api.IPlayListener
import com.ss.android.ugc.aweme.simkit.api.IPlayRequest
import com.ss.android.ugc.aweme.simkit.api.IPlayer
import com.ss.android.ugc.aweme.simkit.api.IPlayerHost
import com.ss.android.ugc.aweme.simkit.api.PlayerOptions
import com.ss.android.ugc.playerkit.model.MediaError
import com.ss.android.ugc.playerkit.model.PlayerFirstFrameEvent
import com.mimenix.core.net.GlobalNetworkStateCacheManager
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper

import java.lang.ref.WeakReference

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * 基于 SimKit IPlayer 的 IMainPlayer 实现。
 */
@Deprecated("已废弃")
class SimplePlayer(val context: Context, private val sceneId: Int) :
    ISimplePlayer {

    companion object {
        private const val TAG = "SimplePlayer"
        /**
         * Key passed to videoInfoProvider.getInfo in fillPlayMetrics to read the value stored as
         * play_bitrate.
         */
        private const val INFO_KEY_BITRATE = 8
        /**
         * Lives in the companion, so it is shared by every instance; init sets it true around
         * config and player creation, then false.
         */
        @Volatile
        private var isInitializing = false
    }

    /**
     * 播放器
     */
    var player: IPlayer? = null
        /**
         * Set by init and cleared by release. Calls on it go through null checks, so most methods
         * do nothing before init or after release.
         */
        private set

    /**
     * When true, the player renders to surface, play waits for surfaceDeferred and
     * getPlayViewContainer returns null. When false, getSurface returns null and the container is
     * used instead. bind sets it and resetParams restores true.
     */
    private var useSurfaceDirectly = true

    /**
     * The current video. updateVideoInfo is the only method that sets it to a value, and
     * resetParams clears it.
     */
    var videoInfo: VideoDataInfo? = null
        private set

    private var appName: String = ""

    private var channelName: String = ""

    private var versionName: String = ""

    /**
     * Read inside the callback that play passes to audioManager.requestFocus: that callback pauses
     * playback only while this is true.
     */
    var autoPause = true
        private set

    /**
     * Created on first use through AudioManagerCompat; play requests focus on the main thread and
     * audioManagerRelease abandons it.
     */
    val audioManager: AbstractAudioManager by lazy {
        AudioManagerCompat.createAudioManager(context)
    }

    /**
     * Sent as the mute option of each play request, and also decides whether play asks for audio
     * focus at all.
     */
    var muted = false
        private set

    /**
     * Loop option of each play request; resetParams restores true.
     */
    private var loop = true

    /**
     * Sent as first_frame_cost with the first-frame event; resetParams sets it back to 0.
     */
    private var firstFrameCost = 0L

    /**
     * Start offset given to setInitialStartTimeMs when a request's options are built; resetParams
     * sets it back to 0.
     */
    var initialStartTime = 0

    private var playSource = ""

    private var sourceTag = ""

    private var reportScene = ""

    private var lastDuration = 0L

    private var reportType = ""

    private var prerendered = false

    /**
     * True between markBufferingStart and markBufferingEnd; getOptions reports it as "1" or "0".
     */
    private var buffering = false

    /**
     * Set by markBufferingStart; markBufferingEnd subtracts it from the current time to get the
     * stall length.
     */
    private var bufferStartTime = 0L

    /**
     * String metrics written by markBufferingEnd, fillPlayMetrics and the first-frame callback.
     * getOptions reads fixed keys from this map, so a key that was never written comes back as the
     * text "null" from toString on the null lookup.
     */
    var reportParams = mutableMapOf<String, String>()

    private var resumedFlag = false

    /**
     * Set when release starts; resetParams leaves it unchanged.
     */
    var released = false

    /**
     * This flag and the next one each guard a one-shot event. The first-frame event and the
     * touch-play event are sent at most once until resetParams clears the flag.
     */
    private var firstFrameReported = false
    private var touchPlayReported = false
    private var resetTime = 0L

    /**
     * Sent as draw_rank in the play report and in the block report parameters; starts at -1.
     */
    private var drawRank = -1
    private var isOptional = 0

    /**
     * Set once play reaches the player. If the TextureView later reports a new surface, its
     * listener calls play again while this is still true.
     */
    var pendingPlay = false

    /**
     * The videoId of the last request that playInner started. isVideoChanged compares against it,
     * and resetParams keeps it, so the previous video is still known after a rebind.
     */
    var lastPlayKey = ""

    /**
     * A weak reference does not keep the listener reachable. Every forwarded callback reads it
     * again and drops the event once the listener has been collected.
     */
    var listenerRef: WeakReference<SimplePlayerListener>? = null

    private var surface: Surface? = null

    /**
     * Completed by the first surface from bind or prepare; a CompletableDeferred completes only
     * once, so later complete calls keep the first value. resetParams swaps in a new, uncompleted
     * one, so play after a rebind waits again.
     */
    private var surfaceDeferred = CompletableDeferred<Surface>()

    private var playViewContainer: FrameLayout? = null

    /**
     * Null until playback passes 15 percent, then fixed to whether the player used super
     * resolution; resetParams makes it null again.
     */
    private var superResolutionUsed: Boolean? = null

    /**
     * Milliseconds the last play spent waiting on surfaceDeferred. It stays 0 when surfaces are
     * not used.
     */
    var playDuration = 0L

    // 预渲染完成回调
    var preRenderCallback: ((String) -> Unit)? = null
        /**
         * Called with the source id, or an empty string when that id is null, when a request built
         * by getPlayReq reports that its pre-render is ready.
         */
        private set

    /**
     * play refuses to start while this set holds any tag.
     */
    private val disablePlayTag by lazy {
        mutableSetOf<String>()
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Launches run on the
     * multi-threaded Default dispatcher, so coroutines started by different methods are not
     * ordered relative to each other.
     */
    private val executeScope by lazy {
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    }

    /**
     * Configures the shared SimplePlayerManager only when reuse is off or it was never configured.
     * It then creates a player and attaches the callback bridge. Play, pause and playlist calls
     * only have an effect after this has run.
     */
    fun init(
        reuseConfig: Boolean,
        appName: String,
        channel: String,
        versionName: String
    ) {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i(TAG, "init")
        }
        isInitializing = true
        if (!reuseConfig || !SimplePlayerManager.isConfigured()) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(TAG, "config player")
            }
            SimplePlayerManager.config(context, appName, channel, versionName)
        }

        this.player = ISimKitService.get().createPlayer()
        attachPlayListener()

        isInitializing = false
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i(TAG, "init finish!")
        }
    }

    /**
     * Requests are built on the calling thread, but their options are read only when the player
     * asks for them. The whole playlist for scene is then replaced on executeScope.
     */
    fun setPreLoadDataList(videoDataInfoList: List<VideoDataInfo>, scene: String) {
        val playRequests = videoDataInfoList.toPlayRequests()
        executeScope.launch {
            player?.setPlayList(scene, playRequests)
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(TAG, "set Preload list, size: ${playRequests.size}")
            }
        }
    }

    /**
     * Runs asynchronously. In surface mode it first waits for the surface, and returns if the
     * player is already playing. A paused player showing the same video is resumed; otherwise
     * playInner starts a new request. Unless muted, it then asks for audio focus. Example: paused
     * on A, with lastPlayKey A and videoInfo A, resumes. If updateVideoInfo has switched to B,
     * isVideoChanged is true and playInner plays B.
     */
    fun play(hasPreRendered: Boolean = false) {
        if (disablePlayTag.isNotEmpty()) {
            BLog.i(TAG, "play intercept by had disable tag: $disablePlayTag")
            return
        }

        executeScope.launch {
            if (useSurfaceDirectly) {
                val start = System.currentTimeMillis()
                BLog.i(TAG, "play, onSurfaceReady = ${surfaceDeferred.isCompleted}")
                // Suspends until bind or prepare supplies a surface for the current deferred.
                surfaceDeferred.await()
                playDuration = System.currentTimeMillis() - start
            }

            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(
                    TAG,
                    "play url: ${videoInfo?.playInfoList?.get(0)?.url} , video id: ${videoInfo?.videoId}"
                )
            }
            if (player?.playState?.isPlaying == true) {
                if (PerformanceManagerHelper.logEnabled) {
                    BLog.i(TAG, "is already playing now!")
                }
                return@launch
            }

            try {
                // Set before starting, so the surface listener in bind can call play again when
                // the texture is recreated.
                pendingPlay = true
                if (player?.playState?.isPaused == true && !isVideoChanged()) {
                    player?.resume()
                    // The current surface is reapplied after resume; getSurface returns null in
                    // container mode.
                    player?.simPlayer?.setSurface(getSurface())
                } else {
                    playInner()
                }
                BLog.i(TAG, "play isMute: $muted")
                if (!muted) {
                    // Focus is requested on the main thread.
                    withContext(Dispatchers.Main) {
                        audioManager.requestFocus {
                            if (autoPause) {
                                pause()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                BLog.e(TAG, "fail to start playback")
                BLog.logThrowable(TAG, e)
                return@launch
            }

            try {
                // Sent once per bind, with has_pre_rendered set to "1" or "0".
                if (!touchPlayReported) {
                    ReportManagerWrapper.onEvent(
                        "on_feeds_player_touching_playing",
                        mapOf("has_pre_rendered" to if (hasPreRendered) "1" else "0")
                    )
                    touchPlayReported = true
                }
            } catch (e: Exception) {
                BLog.e(TAG, "fail to request audio focus")
            }
        }
    }

    override fun isUseSurfaceDirectly(): Boolean = useSurfaceDirectly

    /**
     * In surface mode it returns the stored surface and logs when that surface is still null; in
     * container mode it always returns null.
     */
    override fun getSurface(): Surface? {
        return if (useSurfaceDirectly) {
            surface ?: run {
                BLog.e(TAG, "error: simple player get a null surface!")
                null
            }
        } else {
            null
        }
    }

    override fun getPlayViewContainer(): FrameLayout? {
        return if (useSurfaceDirectly) null else playViewContainer
    }

    /**
     * Returns 0 when there is no player or no info provider.
     */
    fun getVideoDuration(): Long {
        return this.player?.videoInfoProvider?.duration ?: 0L
    }

    /**
     * Builds a snapshot for reporting. Most values are strings from reportParams; the durations,
     * network type and URL are read live at call time.
     */
    override fun getOptions(): Map<String, String> {
        return mutableMapOf(
            "play_bitrate" to this.reportParams["play_bitrate"].toString(),
            "is_bytevc1" to this.reportParams["is_bytevc1"].toString(),
            "hw_config" to this.reportParams["hw_config"].toString(),
            "first_frame_duration" to this.reportParams["first_frame_duration"].toString(),
            "duration" to this.reportParams["duration"].toString(),
            "action_type" to this.reportParams["action_type"].toString(),
            "error_code" to this.reportParams["error_code"].toString(),
            "error_internal_code" to this.reportParams["error_internal_code"].toString(),
            "error_info" to this.reportParams["error_info"].toString(),
            "cur_cache_duration" to this.reportParams["cur_cache_duration"].toString(),
            "cache_size" to this.reportParams["cache_size"].toString(),
            "buffering" to if (buffering) "1" else "0",
            "video_duration" to getVideoDuration().toString(),
            "play_duration" to getWatchedDuration().toString(),
            "access" to GlobalNetworkStateCacheManager.networkType.value,
            "play_url" to (videoInfo?.playInfoList?.get(0)?.url ?: "")
        )
    }

    fun getWatchedDuration(): Long {
        return player?.videoInfoProvider?.watchedDuration ?: 0L
    }

    /**
     * Registers a bridge on the current player that forwards each SimKit callback to the listener,
     * passing player where the listener takes one. The buffering, progress and first-frame
     * callbacks also update reporting state. It must run after player is assigned, as init does.
     */
    private fun attachPlayListener() {
        player?.setOnPlayListener(object : IPlayListener {

            override fun onPlayPrepare(sourceId: String?) {
                super.onPlayPrepare(sourceId)
                val listener = listenerRef?.get()
                listener?.onPlayPrepare()
            }

            override fun onPlayPause(key: String?) {
                super.onPlayPause(key)
                listenerRef?.get()?.onPlayPause(player)
            }

            override fun onPlaying(key: String?) {
                super.onPlaying(key)
                listenerRef?.get()?.onPlaying(player)
            }

            override fun onPlayCompleted(sourceId: String?, playCount: Int) {
                super.onPlayCompleted(sourceId, playCount)
                listenerRef?.get()?.onPlayCompleted(player)
            }

            override fun onPlayFailed(sourceId: String?, error: MediaError?) {
                super.onPlayFailed(sourceId, error)
                listenerRef?.get()?.onPlayFailed(error)
            }

            override fun onPlayStop(sourceId: String?, playinfo: JSONObject?) {
                super.onPlayStop(sourceId, playinfo)
                listenerRef?.get()?.onPlayStop(player)
            }

            override fun onResumePlay(sourceId: String?) {
                super.onResumePlay(sourceId)
            }

            override fun onSeekStart(sourceId: String?, offset: Int, progress: Float) {
                super.onSeekStart(sourceId, offset, progress)
                listenerRef?.get()?.onSeekStart(sourceId, offset, progress)
            }

            override fun onSeekEnd(sourceId: String?, success: Boolean) {
                super.onSeekEnd(sourceId, success)
                listenerRef?.get()?.onSeekEnd(sourceId, success)
            }

            override fun onBuffering(sourceId: String?, start: Boolean) {
                super.onBuffering(sourceId, start)
                // start false ends a stall: the listener hears it first, then markBufferingEnd
                // measures it and may report it.
                if (!start) {
                    listenerRef?.get()?.onBufferingEnd(player)
                    markBufferingEnd()
                } else {
                    listenerRef?.get()?.onBufferingStart(player)
                    markBufferingStart()
                }
            }

            override fun onPlayProgressChange(key: String?, position: Long, duration: Long) {
                super.onPlayProgressChange(key, position, duration)
                // A zero duration would make the float division infinite or NaN, so such ticks are
                // dropped and the listener gets no progress.
                if (duration == 0L) {
                    if (PerformanceManagerHelper.logEnabled) {
                        BLog.e(TAG, "video duration is 0 $key")
                    }
                    return
                }

                // Percent from 0 to 100. For example, position 3000 of 20000 gives 15.0, which is
                // not yet above 15, while 3100 gives 15.5, which fixes superResolutionUsed.
                val progress: Float = position * 1.0f / duration * 100

                // 播放进度超过 15% 时记录是否使用了超分
                if (progress > 15f && superResolutionUsed == null) {
                    superResolutionUsed = player?.videoInfoProvider?.isPlaybackUsedSR ?: false
                    if (PerformanceManagerHelper.logEnabled) {
                        BLog.i(TAG, "is using super resolution: $superResolutionUsed")
                    }
                }
                listenerRef?.get()?.onProgressChanged(progress)
                listenerRef?.get()?.onPositionChanged(position)
            }

            override fun onRenderFirstFrame(sourceId: String?, event: PlayerFirstFrameEvent?) {
                super.onRenderFirstFrame(sourceId, event)

                // The preloaded size of this source divided by 1024, stored as cache_size for
                // getOptions.
                val cacheSize = ISimKitService.get().getPreLoader().getPreloadSize(sourceId) / 1024
                reportParams["cache_size"] = cacheSize.toString()

                listenerRef?.get()?.onRenderFirstFrame(player)
                if (!firstFrameReported) {
                    ReportManagerWrapper.onEvent(
                        "on_feeds_video_first_frame",
                        mapOf("first_frame_cost" to firstFrameCost.toString())
                    )
                    firstFrameReported = true
                }
            }
        })
    }

    private fun reportDrawRank() {
        PlayerReportHelper.reportPlay(reportScene, drawRank)
    }

    /**
     * Starts the stall timer that markBufferingEnd reads.
     */
    fun markBufferingStart() {
        bufferStartTime = System.currentTimeMillis()
        buffering = true
    }

    /**
     * Sends a block report with the scene, tag, type, last duration, prerender flag, this player
     * and the draw-rank parameters.
     */
    private fun reportPlayEnd() {
        PlayerReportHelper.reportVideoBlock(
            reportScene,
            sourceTag,
            reportType,
            lastDuration,
            prerendered,
            this,
            buildReportParams()
        )
    }

    private fun buildReportParams(): Map<String, Any> {
        return mapOf(
            "draw_rank" to drawRank,
            "is_optional" to isOptional
        )
    }

    /**
     * Measures the stall, fills reportParams, clears buffering, and reports only stalls longer
     * than 50 ms. Example: a start at 1000 and an end at 1080 give 80, which is reported. An end
     * at 1040 gives 40, which is stored but not reported.
     */
    fun markBufferingEnd() {
        val bufferDuration = System.currentTimeMillis() - bufferStartTime
        reportParams["action_type"] = "normal"
        reportParams["duration"] = bufferDuration.toString()
        fillPlayMetrics()
        buffering = false
        if (bufferDuration > 50) {
            reportPlayEnd()
        }
    }

    /**
     * False before any playInner call, because the key is still empty. After that it is true when
     * the current videoId differs, including when videoInfo is null.
     */
    fun isVideoChanged(): Boolean {
        return lastPlayKey.isNotEmpty() && lastPlayKey != videoInfo?.videoId
    }

    /**
     * Abandons focus on the main thread when the performance switch says so. Otherwise it runs on
     * the caller's thread, which for pause, stop and release is an executeScope worker.
     */
    suspend fun audioManagerRelease() {
        if (PerformanceManagerHelper.switchAudioManagerThread()) {
            withContext(Dispatchers.Main) {
                audioManager.abandonFocus()
            }
        } else {
            audioManager.abandonFocus()
        }
    }

    fun isPlaying(): Boolean = player?.playState?.isPlaying ?: false

    /**
     * Pauses the player first, then abandons audio focus, both on executeScope.
     */
    fun pause() {
        executeScope.launch {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(TAG, "pause ${videoInfo?.videoId}")
            }
            player?.pause()
            audioManagerRelease()
        }
    }

    /**
     * Abandons focus before stopping, the reverse of the order pause uses.
     */
    fun stop() {
        executeScope.launch {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(TAG, "stop")
            }
            audioManagerRelease()
            player?.stop()
        }
    }

    /**
     * Removes the callback bridge before releasing the player. player then becomes null, so later
     * calls do nothing until init runs again.
     */
    override fun release() {
        executeScope.launch {
            try {
                released = true

                player?.setOnPlayListener(null)
                player?.release()
                player = null
                audioManagerRelease()
            } catch (t: Throwable) {
                BLog.logThrowable(TAG, t)
            }
        }
    }

    /**
     * Clears per-video state for a new bind. muted, lastPlayKey, listenerRef, drawRank, released,
     * player and disablePlayTag are kept. The new surfaceDeferred makes the next play wait for the
     * next surface.
     */
    fun resetParams() {
        surfaceDeferred = CompletableDeferred()
        autoPause = true
        firstFrameCost = 0L
        resetTime = 0L
        useSurfaceDirectly = true
        superResolutionUsed = null
        loop = true
        BLog.i(TAG, "resetParam isMute: $muted")
        initialStartTime = 0
        videoInfo = null
        pendingPlay = false
        playSource = ""
        sourceTag = ""
        reportScene = ""
        lastDuration = 0
        reportType = ""
        prerendered = false
        buffering = false
        reportParams = mutableMapOf()
        bufferStartTime = 0L
        resumedFlag = false
        firstFrameReported = false
        touchPlayReported = false
        surface = null
        playViewContainer = null
        playDuration = 0L
        isOptional = 0
        BLog.d(TAG, "reset params")
    }

    /**
     * Does nothing without videoInfo or player. Otherwise it starts a request from getPlayReq,
     * records its videoId as lastPlayKey and sends the draw-rank report.
     */
    fun playInner() {
        videoInfo?.let {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(
                    TAG,
                    "playInner: videoKey = ${it.videoId}, lastPlayVideoKey = ${lastPlayKey}"
                )
            }
            val currentPlayer = player
            if (currentPlayer != null) {
                currentPlayer.play(getPlayReq(it))
                lastPlayKey = it.videoId

                reportDrawRank()
            }
        }
    }

    /**
     * Copies current player metrics into reportParams; with no player, the text "null" or a zero
     * default is stored instead.
     */
    private fun fillPlayMetrics() {
        reportParams["play_bitrate"] =
            player?.videoInfoProvider?.getInfo(INFO_KEY_BITRATE)?.toString() ?: "null"
        reportParams["is_bytevc1"] = player?.videoInfoProvider?.codecId?.toString() ?: "null"
        reportParams["hw_config"] =
            if (player?.videoInfoProvider?.codecName == 2) "1" else "0"
        reportParams["first_frame_duration"] =
            player?.videoInfoProvider?.getInfo(15)?.toString() ?: "0f"
        reportParams["cur_cache_duration"] =
            (player?.videoInfoProvider?.getInfo(4) ?: 0f).toString()
    }

    /**
     * Options are built each time getPlayerOptions is called, and muted, initialStartTime and loop
     * are read at that moment. A request built earlier therefore picks up later changes to them.
     */
    fun getPlayReq(videoDataInfo: VideoDataInfo) = object : DefaultPlayRequest(videoDataInfo) {
        override fun getPlayerOptions(): PlayerOptions {
            return PlayerOptions().apply {
                setNeedCookie(VideoPlayerReqHeaderInjector.instance.needCookie())
                setTag(videoDataInfo.tag)
                setSubTag(videoDataInfo.subTag)
                BLog.i(
                    TAG,
                    "getPlayReq isMute: ${this@SimplePlayer.muted}"
                )
                setMute(this@SimplePlayer.muted)
                setInitialStartTimeMs(this@SimplePlayer.initialStartTime)
                setLoop(this@SimplePlayer.loop)
                setUseSuperResolution(SimplePlayerManager.isSuperResolutionEnabled())
                // Pre-render readiness goes first to preRenderCallback, then to the listener.
                setPreRenderListener(object : OnPreRenderListener {
                    override fun onPreRenderReady(sourceId: String?) {
                        this@SimplePlayer.preRenderCallback?.invoke(sourceId ?: "")
                        this@SimplePlayer.listenerRef?.get()?.onPreRenderReady(this@SimplePlayer.player)
                        if (PerformanceManagerHelper.logEnabled) {
                            BLog.i(TAG, "pre render: $sourceId ")
                        }
                    }
                })
                setCallCurrentPlaybackTime(videoDataInfo.callCurrentPlaybackTime)
            }
        }
    }

    /** The play request of [videoDataInfo]; [enabled] asks a pre-render to load by range requests. */
    override fun createRequest(videoDataInfo: VideoDataInfo, enabled: Boolean): IPlayRequest {
        // Keeps getPlayReq's options and only adds the range-request flag.
        val request = getPlayReq(videoDataInfo)
        return object : DefaultPlayRequest(videoDataInfo) {
            override fun getPlayerOptions(): PlayerOptions =
                request.getPlayerOptions().setPreRenderNeedRangeRequest(enabled)
        }
    }

    /** Pre-renders [videoDataInfo] onto [surface] ahead of play: it becomes the current video and its request goes to the player's list. */
    override fun prepare(videoDataInfo: VideoDataInfo, surface: Surface, enabled: Boolean) {
        // The video becomes current only if updateVideoInfo accepts it. The surface is stored and
        // completes surfaceDeferred, which lets a waiting play continue. If the deferred was
        // already complete, it keeps the earlier surface while surface holds the new one.
        updateVideoInfo(videoDataInfo)
        this.surface = surface
        surfaceDeferred.complete(surface)
        val request = createRequest(videoDataInfo, enabled)
        executeScope.launch {
            player?.appendPlayList(listOf(request))
            player?.simPlayer?.setSurface(surface)
        }
    }

    private fun List<VideoDataInfo>.toPlayRequests(): List<IPlayRequest> {
        return this.map { getPlayReq(it) as IPlayRequest }.toList()
    }

    /**
     * Accepts a video only when it has a play entry, isAvailable is true, and either its videoId
     * or its first URL differs from the current one. It returns true only when videoInfo changed.
     * Example: the same id with a new first URL is accepted, while the same id and URL returns
     * false.
     */
    fun updateVideoInfo(videoDataInfo: VideoDataInfo): Boolean {
        if (videoDataInfo.playInfoList.isNotEmpty()) {
            val curUrl = this.videoInfo?.playInfoList?.get(0)?.url ?: ""
            val afterUrl = videoDataInfo.playInfoList[0].url
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(TAG, "after playing url: $afterUrl")
            }
            if (videoDataInfo.isAvailable()) {
                if (this.videoInfo?.videoId != videoDataInfo.videoId || curUrl != afterUrl) {
                    if (PerformanceManagerHelper.logEnabled) {
                        BLog.i(TAG, "before playing url: $curUrl ")
                    }
                    this.videoInfo = videoDataInfo
                    return true
                }
            }
        }
        return false
    }

    fun setListener(listener: SimplePlayerListener) {
        this.listenerRef = WeakReference(listener)
    }

    /**
     * Works like setPreLoadDataList but appends to the player's list without a scene.
     */
    fun appendPreLoadDataList(videoDataInfoList: List<VideoDataInfo>) {
        val playRequests = videoDataInfoList.toPlayRequests()
        executeScope.launch {
            player?.appendPlayList(playRequests)
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(TAG, "append Preload list, size: ${playRequests.size}")
            }
        }
    }

    /**
     * Resets per-video state, then on executeScope either stores the container or gets a surface
     * from the TextureView, and finally attaches this object to the player. In surface mode the
     * coroutine waits at surfaceDeferred, so attach runs only after a surface exists.
     */
    fun bind(textureView: TextureView?, playViewContainer: FrameLayout?, useSurface: Boolean) {
        resetParams()
        useSurfaceDirectly = useSurface
        executeScope.launch {
            if (!useSurface) {
                this@SimplePlayer.playViewContainer = playViewContainer
            } else {
                // The surface this bind created; it is released when the texture is destroyed.
                var ownSurface: Surface? = null
                if (textureView?.isAvailable == true) {
                    BLog.i(TAG, "onSurfaceReady")
                    // A texture that is already available completes the deferred at once.
                    surfaceDeferred.complete(Surface(textureView.surfaceTexture).also { ownSurface = it })
                }

                // Covers textures that become available later or are recreated. A recreated
                // texture updates surface, but the deferred keeps its first value.
                textureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(
                        surfaceTexture: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        val surfaceObj =
                            Surface(surfaceTexture)
                        surfaceDeferred.complete(surfaceObj)
                        ownSurface = surfaceObj
                        BLog.i(TAG, "onSurfaceReady")
                        surface = surfaceObj
                        // Calls play again when an earlier play had already reached the player,
                        // for example after the texture was destroyed and recreated.
                        if (pendingPlay) {
                            play()
                        }
                    }

                    override fun onSurfaceTextureSizeChanged(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                    }

                    // The listener is told before this bind's Surface is released; returning true
                    // lets TextureView release the SurfaceTexture.
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        listenerRef?.get()?.onSurfaceDestroyed()
                        ownSurface?.release()
                        ownSurface = null
                        return true
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                    }
                }
                surface = surfaceDeferred.await()
            }
            // Runs only after the container or surface is stored, so getSurface and
            // getPlayViewContainer already return them.
            player?.attach(this@SimplePlayer)
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(TAG, "on bind finish!")
            }
        }
    }
}
