/*
 * Wraps one TTVideoEngine for a single video surface: it forwards engine callbacks to a weakly
 * held PlayerListener and coordinates playback with PlaybackCoordinator and audio focus. init
 * binds a TextureView surface and registers the engine listeners. setVideoUrl, prepare2 and play2
 * then do the playback work, queued on a single-thread executor that first awaits surfaceReady, so
 * the engine is never prepared or started before a surface (or null, when there is no view) has
 * been supplied. playRequested is shared by the caller thread, the executor and focus-loss
 * callbacks; play2 rechecks it after its awaits, so a pause that lands in between stops the start.
 * Audio focus follows two separate paths, split at SDK_INT 37.
 */
package com.mimenix.libmedia.player

import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import com.bytedance.android.broker.Broker
import com.bytedance.services.apm.api.EnsureManager
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.DataLoaderHelper
import com.ss.ttvideoengine.DataLoaderListener
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.SeekCompletionListener
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.utils.DataLoaderCDNLog
import com.mimenix.core.api.IMediaService
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.libmedia.AbstractAudioManager
import com.mimenix.libmedia.AudioManagerCompat
import com.mimenix.libmedia.VideoCacheKeyResolver
import com.mimenix.libmedia.VideoPlayerManager
import com.mimenix.libmedia.coordinator.PlaybackControllable
import com.mimenix.libmedia.coordinator.PlaybackCoordinator
import com.mimenix.libmedia.coordinator.PlaybackSession
import com.mimenix.libmedia.player.strategy.PlayerBmfConfig
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.libmedia.player.strategy.PlayerStutterOptConfig
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Implements SeekCompletionListener so that seekTo3 can pass itself to the engine and receive
 * onCompletion(Boolean). Implements PlaybackControllable so that PlaybackCoordinator can read its
 * state and call pausePlayback or resumePlayback.
 */
class DreaminaPlayer(useWorkerThread: Boolean = false, playerConfig: PlayerOptions) : SeekCompletionListener,
    PlaybackControllable {

    /**
     * Callbacks and log calls read this at call time, so a later setTagPrefix changes the tag on
     * every log line written after it.
     */
    var tag = "DreaminaPlayer"
    // 在 PlaybackCoordinator 中注册播放会话时使用的名称。
    var sessionName: String = playerConfig.scene
    // 当前播放会话使用的卡顿优化策略配置。
    var stutterOptConfig: PlayerStutterOptConfig? = playerConfig.stutterOptConfig

    /**
     * 播放器事件监听器
     */
    interface PlayerListener {
        /**
         * Only onPrepared2 and onError2 have no default body, so every listener must implement
         * them. The duration passed is 0 when the engine reports a null instance.
         */
        fun onPrepared2(duration: Int)
        fun onBufferStart2(reason: Int, afterFirstFrame: Int, action: Int) {}
        fun onBufferEnd2() {}
        fun onError2(error: com.ss.ttvideoengine.utils.Error?)
        fun onPlaybackTimeUpdate(time: Int) {}
        fun onPlaying() {}
        fun onStopped() {}
        fun onPaused() {}
        fun onRenderStart2() {}
        fun onReadyForDisplay2() {}
        fun onVideoModelReady(videoModel: VideoModel) {}
        fun onSeekCompleted() {}
        fun onPlaybackCompleted() {}
        fun onMuteChanged(muted: Boolean) {}

    }

    /**
     * Created on first access, which is normally init, because it registers the listeners. Any
     * getter called earlier creates the engine just the same.
     */
    val videoEngine: TTVideoEngine by lazy {
        createVideoEngine(useWorkerThread, playerConfig)
    }

    // 播放器事件监听器弱引用
    private var listenerRef: WeakReference<PlayerListener>? = null

    /**
     * Built from the TextureView's SurfaceTexture. setSurfaceTexture releases the previous Surface
     * before replacing it, and release() frees the last one.
     */
    private var surface: Surface? = null

    /**
     * prepare2 and play2 suspend on this before touching the engine. A CompletableDeferred
     * completes only once, so later setSurfaceTexture calls still hand the engine their new
     * surface but do not change the awaited value.
     */
    var surfaceReady: CompletableDeferred<Surface?> = CompletableDeferred()

    /**
     * Set when play is requested and cleared by pause3. On SDK 37+ stop2, errors, non-looping
     * completion, release and focus failures also clear it. Because it is read again after the
     * awaits, a pause issued while play2 is queued cancels the start.
     */
    val playRequested = AtomicBoolean(false)

    /**
     * A single thread keeps prepare, play, stop, release and the worker-thread setters in
     * submission order. releaseEngine shuts it down after the engine is released.
     */
    val executor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    private val executeScope: CoroutineScope by lazy {
        CoroutineScope(executor.asCoroutineDispatcher())
    }

    /**
     * While this set holds any entry, play2 returns at once without touching the engine or the
     * coordinator.
     */
    private val disablePlayTag: Set<String> by lazy {
        mutableSetOf<String>()
    }

    /**
     * Requests and abandons audio focus around playback. The focus-loss lambdas passed to it call
     * back into pause3 or pausePlayback.
     */
    val audioManager: AbstractAudioManager by lazy {
        AudioManagerCompat.createAudioManager()
    }

    /**
     * setMuted 申请音频焦点后，失去焦点时是否暂停播放。
     */
    var pauseOnFocusLoss = true

    /**
     * Held weakly so that the player does not keep the view alive. It is exposed to the
     * coordinator as playbackOwnerView.
     */
    private var ownerViewRef: WeakReference<View>? = null
    /**
     * Registered lazily by getPlaybackSession on the first play2. release sets it back to null, so
     * coordinator notifications are skipped until the next play2.
     */
    private var playbackSession: PlaybackSession? = null
    /**
     * True only while pausePlayback runs. pause3 checks it so that coordinator-driven pauses are
     * not reported back as owner pauses.
     */
    private var internalPause = false
    private var bmfEnabled = false

    private fun createVideoEngine(useWorkerThread: Boolean, playerConfig: PlayerOptions): TTVideoEngine {
        return TTVideoEngine()
    }

    /**
     * Used only for progress polling on Dispatchers.Default. release cancels it, which stops any
     * running poll loop.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Order matters here: the surface is bound first, then the display mode is set, then the
     * engine listeners are registered. Without a view, surfaceReady is completed with null so that
     * queued prepare and play work does not wait forever.
     */
    fun init(
        view: TextureView? = null,
        useWorkerThread: Boolean = false,
        surfaceTextureListener: TextureView.SurfaceTextureListener? = null,
        displayMode: Int = 3
    ) {
        view?.also {
            ownerViewRef = WeakReference(it)
            // If the texture already exists, onSurfaceTextureAvailable will not fire for it, so
            // the surface is bound immediately.
            if (it.isAvailable) {
                setSurfaceTexture(it.surfaceTexture)
            }
            // Replaces any listener already set on the view. The caller's own listener is wrapped
            // and receives every callback after the player has handled it.
            it.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                    setSurfaceTexture(texture)
                    surfaceTextureListener?.onSurfaceTextureAvailable(texture, width, height)
                }

                override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
                    surfaceTextureListener?.onSurfaceTextureSizeChanged(texture, width, height)
                }

                override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                    // With no caller listener this returns true, which lets the TextureView
                    // release the SurfaceTexture itself.
                    return surfaceTextureListener?.onSurfaceTextureDestroyed(texture) ?: true
                }

                override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
                    surfaceTextureListener?.onSurfaceTextureUpdated(texture)
                }
            }
        } ?: kotlin.run {
            surfaceReady.complete(null)
        }
        setDisplayMode(displayMode, useWorkerThread)
        // Hands every VideoModel the engine reports straight to the current listener, if it is
        // still alive.
        videoEngine.setVideoInfoListener { model ->
            listenerRef?.get()?.onVideoModelReady(model)
            return@setVideoInfoListener true
        }
        videoEngine.setVideoEngineInfoListener { infos ->
            // 渲染层 seek 完成时按缓冲结束通知
            if (infos?.key == "renderSeekComplete") {
                listenerRef?.get()?.onBufferEnd2()
            }
        }
        videoEngine.setVideoEngineCallback(object : VideoEngineCallback {

            override fun onBufferEnd(p0: Int) {
                super.onBufferEnd(p0)
                BLog.info(tag, "onBufferEnd")
                listenerRef?.get()?.onBufferEnd2()
            }

            override fun onPrepared(engine: TTVideoEngine?) {
                super.onPrepared(engine)
                BLog.info(tag, "onPrepared")
                listenerRef?.get()?.onPrepared2(engine?.duration ?: 0)
            }

            override fun onReadyForDisplay(engine: TTVideoEngine?) {
                super.onReadyForDisplay(engine)
                BLog.info(tag, "onReadyForDisplay")
                listenerRef?.get()?.onReadyForDisplay2()
            }

            override fun onCompletion(engine: TTVideoEngine?) {
                super.onCompletion(engine)
                BLog.info(tag, "onCompletion")
                // On SDK 37+, a non-looping completion ends the play request and gives back focus.
                // Looping playback keeps both, because it restarts on its own.
                if (Build.VERSION.SDK_INT >= 37) {
                    if (!videoEngine.isLooping) {
                        playRequested.set(false)
                        audioManager.abandonFocus()
                    }
                }
                listenerRef?.get()?.onPlaybackCompleted()
            }

            override fun onError(error: com.ss.ttvideoengine.utils.Error?) {
                super.onError(error)
                BLog.info(tag, "onError")
                // On SDK 37+ an error ends the play request and releases focus before the listener
                // hears of it. Older SDKs leave both untouched.
                if (Build.VERSION.SDK_INT >= 37) {
                    playRequested.set(false)
                    audioManager.abandonFocus()
                }
                listenerRef?.get()?.onError2(error)
            }

            override fun onRenderStart(engine: TTVideoEngine?) {
                super.onRenderStart(engine)
                // Logs option 655, the same value that isAudioEffectEnabled compares with 1.
                BLog.info(tag, "onRenderStart, audio effect open: ${engine?.getIntOption(655)}")
                listenerRef?.get()?.onRenderStart2()
            }

            override fun onCurrentPlaybackTimeUpdate(p0: TTVideoEngine?, p1: Int) {
                super.onCurrentPlaybackTimeUpdate(p0, p1)
                BLog.debug(tag, "onCurrentPlaybackTimeUpdate, currentPlaybackTime=$p1")
                listenerRef?.get()?.onPlaybackTimeUpdate(p1)
            }

            override fun onPlaybackStateChanged(engine: TTVideoEngine?, playbackState: Int) {
                super.onPlaybackStateChanged(engine, playbackState)
                // State 1 is the same value that isPlaying tests, and 2 and 0 are reported as
                // paused and stopped. Any other value is ignored.
                when (playbackState) {
                    2 -> {
                        BLog.info(tag, "onPaused")
                        listenerRef?.get()?.onPaused()
                    }
                    1 -> {
                        BLog.info(tag, "onPlaying")
                        // Each time the state becomes 1 a new polling loop is launched. A loop
                        // ends by itself once isPlaying turns false.
                        startProgressCheck()
                        listenerRef?.get()?.onPlaying()
                    }

                    0 -> {
                        BLog.info(tag, "onStopped")
                        listenerRef?.get()?.onStopped()
                    }
                }
            }

            override fun onBufferStart(p0: Int, p1: Int, p2: Int) {
                super.onBufferStart(p0, p1, p2)
                BLog.info(tag, "onBufferStart $p0 --- $p1 --- $p2")
                listenerRef?.get()?.onBufferStart2(p0, p1, p2)
            }
        })
        // Set on the TTVideoEngine class, not on this instance, so it is not tied to this player.
        // Every override only logs, returning null or false where a value is required.
        TTVideoEngine.setDataLoaderListener(object : DataLoaderListener {
            override fun apiStringForFetchVideoModel(
                p0: MutableMap<String?, String?>?,
                p1: String?,
                p2: Resolution?
            ): String? {
                BLog.debug(tag, "apiStringForFetchVideoModel, p0=$p0, p1=$p1, p2=$p2")
                return null
            }

            override fun authStringForFetchVideoModel(p0: String?, p1: Resolution?): String? {
                BLog.debug(tag, "authStringForFetchVideoModel, p0=$p0, p1=$p1")
                return null
            }

            override fun getCheckSumInfo(p0: String?): String? {
                BLog.debug(tag, "getCheckSumInfo, p0=$p0")
                return null
            }

            override fun onNotify(p0: Int, p1: Long, p2: Long, p3: String?) {
                BLog.debug(tag, "onNotify, p0=$p0, p1=$p1, p2=$p2, p3=$p3")
            }

            override fun onNotifyCDNLog(p0: DataLoaderCDNLog?) {
                BLog.debug(tag, "onNotifyCDNLog, p0=$p0")
            }

            override fun onNotifyCDNLog(p0: JSONObject?) {
                BLog.debug(tag, "onNotifyCDNLog, p0=$p0")
            }

            override fun loadLibrary(p0: String?): Boolean {
                BLog.debug(tag, "loadLibrary, p0=$p0")
                return false
            }

            override fun onLogInfoToMonitor(p0: Int, p1: String?, p2: JSONObject?) {
                BLog.debug(tag, "onLogInfoToMonitor, p0=$p0, p1=$p1, p2=$p2")
            }

            override fun onLogInfo(p0: Int, p1: String?, p2: JSONObject?) {
                BLog.debug(tag, "onLogInfo, p0=$p0, p1=$p1, p2=$p2")
            }

            override fun getCustomHttpHeaders(p0: String?): HashMap<String?, String?>? {
                BLog.debug(tag, "getCustomHttpHeaders $p0")
                return null
            }

            override fun dataLoaderError(p0: String?, p1: Int, p2: com.ss.ttvideoengine.utils.Error?) {
                BLog.debug(tag, "dataLoaderError, p0=$p0, p1=$p1, p2=$p2")
            }

            override fun onTaskProgress(p0: DataLoaderHelper.DataLoaderTaskProgressInfo?) {
                BLog.debug(tag, "onTaskProgress, p0=$p0")
            }

            override fun onLoadProgress(p0: DataLoaderHelper.DataLoaderTaskLoadProgress?) {
                BLog.debug(tag, "onLoadProgress $p0")
            }


        })
    }

    fun getVideoWidth2(): Int {
        return videoEngine.videoWidth
    }

    fun getVideoHeight2(): Int {
        return videoEngine.videoHeight
    }

    /**
     * Compares with the same playback state value 1 that the state callback reports as playing.
     */
    fun isPlaying(): Boolean {
        return videoEngine.playbackState == 1
    }

    fun getDuration2(): Long {
        return videoEngine.duration.toLong()
    }

    /**
     * The members from here down to initWithSurfaceTexture are plain aliases for the numbered
     * methods, so both names behave the same.
     */
    fun getDuration(): Long = getDuration2()

    fun play() = play2()

    fun stop() = stop2()

    fun pause() = pause3()

    fun seekTo(time: Int) = seekTo3(time)

    fun setLooping(loop: Boolean) = setLooping2(loop)

    fun prepare() = prepare2()

    fun initWithSurfaceTexture(view: TextureView) = init(view)

    fun getCurrentPlaybackTime2(): Long {
        return videoEngine.currentPlaybackTime.toLong()
    }

    fun disableTextureSR() {
        videoEngine.openTextureSR(false, false)
    }

    fun setScene(scene: String) {
        BLog.info(tag, "setScene: $scene")
        videoEngine.setSubTag(scene)
    }

    /**
     * Releases the old Surface before creating the new one, so the engine never holds a released
     * surface. Completing surfaceReady here unblocks prepare2 and play2 only the first time.
     */
    fun setSurfaceTexture(texture: SurfaceTexture?) {
        BLog.info(tag, "setSurfaceTexture")
        surface?.release()
        surface = Surface(texture)
        videoEngine.setSurface(surface)
        surfaceReady.complete(surface)
    }

    fun setTagPrefix(tagPrefix: String) {
        tag = "${tagPrefix}_DreaminaPlayer"
    }

    /**
     * Only a weak reference is kept, so the caller must hold the listener strongly; once it is
     * collected, callbacks silently stop.
     */
    fun setPlayerListener(listener: PlayerListener) {
        listenerRef = WeakReference(listener)

    }

    /**
     * Builds fresh PlaybackParams on each call with only the speed set.
     */
    fun setPlaybackSpeed(speed: Float) {
        val playbackParams = PlaybackParams()
        playbackParams.setSpeed(speed)
        videoEngine.setPlaybackParams(playbackParams)
    }

    /**
     * Passes this as the seek listener, so the engine's completion arrives in onCompletion and
     * becomes onSeekCompleted on the listener.
     */
    fun seekTo3(time: Int) {
        BLog.info(tag, "seek to time $time and duration is ${videoEngine.duration}")
        videoEngine.seekTo(time, this)
    }

    /**
     * Buffering length, maximum buffering, network timeout and buffering timeout are always
     * written. Direct buffering notification and nearest-sample preference are written only when
     * their flags are true. The nearest-sample offset goes out only together with the
     * nearest-sample preference. Units follow the config field names, milliseconds or seconds.
     */
    fun applyStutterOptions(player: TTVideoEngine, sessionName: String, config: PlayerStutterOptConfig) {
        if (config.notifyBufferingDirectly) {
            applyIntOption(
                player,
                sessionName,
                optionName = "PLAYER_OPTION_NOTIFY_BUFFERING_DIRECTLY",
                optionKey = 322,
                value = 1
            )
        }
        applyIntOption(
            player,
            sessionName,
            optionName = "PLAYER_BUFFERING_DATA_OF_MILLISECONDS",
            optionKey = 118,
            value = config.bufferingDataMs
        )
        applyIntOption(
            player,
            sessionName,
            optionName = "PLAYER_MAX_BUFFERING_DATA_OF_MILLISECONDS",
            optionKey = 202,
            value = config.maxBufferingDataMs
        )
        applyIntOption(
            player,
            sessionName,
            optionName = "PLAYER_NETWORK_TIMEOUT",
            optionKey = 12,
            value = config.networkTimeoutSeconds
        )
        applyIntOption(
            player,
            sessionName,
            optionName = "PLAYER_BUFFERING_TIMEOUT",
            optionKey = 11,
            value = config.bufferingTimeoutSeconds
        )
        if (config.preferNearestSample) {
            applyIntOption(
                player,
                sessionName,
                optionName = "PLAYER_OPTION_PREFER_NEAREST_SAMPLE",
                optionKey = 203,
                value = 1
            )
            applyIntOption(
                player,
                sessionName,
                optionName = "PLAYER_OPTION_PREFER_NEAREST_MAX_POS_OFFSET",
                optionKey = 954,
                value = config.preferNearestMaxPosOffset
            )
        }
    }

    /**
     * Writes one integer option and logs it under the engine's own tag, not this.tag, together
     * with the scene name for tracing.
     */
    private fun applyIntOption(
        player: TTVideoEngine,
        sessionName: String,
        optionName: String,
        optionKey: Int,
        value: Int
    ) {
        player.setIntOption(optionKey, value)
        BLog.info(
            player.tag,
            "optionApplied scene=$sessionName optionName=$optionName optionKey=$optionKey value=$value source=client_constant"
        )
    }

    /**
     * A hit means more than zero bytes are cached from offset zero. With a null cache info, hit is
     * false and both sizes log as 0; a known mediaSize with 0 cached bytes also logs as a miss.
     */
    private fun logCacheProbe(key: String, directUrl: String, phase: String) {
        val cacheInfo = VideoPlayerManager.getCacheInfo(key, directUrl)
        val cacheHit = (cacheInfo?.mCacheSizeFromZero ?: 0L) > 0L
        val cacheSize = cacheInfo?.mCacheSizeFromZero ?: 0L
        val mediaSize = cacheInfo?.mMediaSize ?: 0L
        BLog.info(
            tag,
            "cacheProbe key=$key urlHash=${VideoCacheKeyResolver.computeUrlHash(directUrl)} hit=$cacheHit cacheSizeFromZero=$cacheSize mediaSize=$mediaSize phase=$phase"
        )
    }


    /**
     * Nothing is set unless both targetLoudness and defaultLoudness are non-null. gainMax falls
     * back to -18f, so (−14f, −20f, null) writes 345=−14, 346=−20 and 344=−18.
     */
    fun applyLoudnessOptions(
        targetLoudness: Float?,
        defaultLoudness: Float?,
        gainMax: Float?
    ) {
        if (targetLoudness != null && defaultLoudness != null) {
            videoEngine.setIntOption(329, 1)
            videoEngine.setIntOption(
                343,
                1
            )
            videoEngine.setFloatOption(344, gainMax?.toFloat() ?: -18f)
            videoEngine.setFloatOption(
                345,
                targetLoudness
            )
            videoEngine.setFloatOption(
                346,
                defaultLoudness
            )
            videoEngine.setIntOption(347, 1)
        }
    }

    /**
     * Records the flag first. When enable is false, nothing else happens, so settings from an
     * earlier enabled call are left in place. setIntValue is called on the TTVideoEngine class,
     * while the other calls go to this engine.
     */
    fun setBmfConfig(config: PlayerBmfConfig) {
        bmfEnabled = config.enable
        if (config.enable) {
            TTVideoEngine.setIntValue(719, 1)
            videoEngine.openTextureSR(true, true)
            videoEngine.ignoreSRResolutionLimit(true)
            val bundle = Bundle()
            bundle.putInt("effect_type", 5)
            bundle.putInt("action", 21)
            bundle.putInt("srAlgType", 14)
            bundle.putInt("sr_backend", 3)
            bundle.putInt("scale_type", 1)
            bundle.putInt("pool_size", 2)
            bundle.putString("kernelBinPath", config.bmfBinFilePath)
            bundle.putString("oclModleName", "oclModuleName")
            bundle.putString("dspModleName", "dspModuleName")
            bundle.putString("programCacheDir", config.bmfCacheFilePath)
            videoEngine.setEffect(bundle)
            videoEngine.asyncInitSR(true)
            videoEngine.setSrMaxTextureSize(config.maxTextureWidth, config.maxTextureHeight)
            videoEngine.dynamicControlSR(true)
        }
    }

    /**
     * The int goes through DisplayMode.getDisplayMode before being written as option 4. The
     * worker-thread path is asynchronous, so the call returns before the mode is applied.
     */
    fun setDisplayMode(displayMode: Int, useWorkerThread: Boolean = false) {
        fun applyDisplayMode(player: DreaminaPlayer, displayMode: Int) {
            player.videoEngine.setIntOption(
                4,
                DisplayMode.getDisplayMode(displayMode)
            )
        }

        if (useWorkerThread) {
            executeScope.launch {
                applyDisplayMode(this@DreaminaPlayer, displayMode)
            }
        } else {
            applyDisplayMode(this, displayMode)
        }
    }

    /**
     * A local URL goes straight to setLocalURL: it skips cache probing, the media service, the
     * data loader and the session key, and ignores useWorkerThread.
     */
    fun setVideoUrl(
        isLocal: Boolean = false,
        videoUrl: String,
        sessionName: String? = null,
        useWorkerThread: Boolean = false
    ) {
        fun applyVideoUrl(videoUrl: String, player: DreaminaPlayer, sessionName: String?) {
            val directUrl = videoUrl
            // The probes and setDirectUrlUseDataLoader use this same key, so the before and after
            // logs describe the cache entry the loader will use.
            val cacheKey = VideoCacheKeyResolver.resolveCacheKey(videoUrl)
            if (player.stutterOptConfig != null) {
                // 交给引擎之前先记录一次缓存状态
                player.logCacheProbe(cacheKey, directUrl, "before_set_direct_url")
            }
            // The IMediaService is obtained through Broker, and importMedia is handed the URL
            // before the engine sees it.
            val mediaService = Broker.b.a().a(IMediaService::class.java).e() as IMediaService
            mediaService.importMedia(videoUrl)
            BLog.info(
                player.tag,
                "setVideoUrl, key=$cacheKey urlHash=${VideoCacheKeyResolver.computeUrlHash(videoUrl)}"
            )
            player.videoEngine.setDirectUrlUseDataLoader(
                videoUrl,
                cacheKey
            )
            // A null or empty sessionName leaves the decryption key unset. Otherwise the name
            // itself is passed as the key.
            if (sessionName.isNotNullOrEmpty()) {
                player.videoEngine.setDecryptionKey(sessionName)
            }
            if (player.stutterOptConfig != null) {
                player.logCacheProbe(cacheKey, directUrl, "after_set_direct_url")
            }
        }

        if (isLocal) {
            videoEngine.setLocalURL(videoUrl)
        } else {
            if (useWorkerThread) {
                executeScope.launch {
                    applyVideoUrl(videoUrl, this@DreaminaPlayer, sessionName)
                }
            } else {
                applyVideoUrl(videoUrl, this, sessionName)
            }
        }
    }

    /**
     * On SDK 37+, unmuting during a requested play asks for focus before the engine is unmuted. On
     * older SDKs focus is requested after unmuting. If focus is refused, or the play request was
     * cleared meanwhile, the player stays muted and any focus it did get is returned.
     */
    fun setMuted(isMuted: Boolean) {
        if (Build.VERSION.SDK_INT >= 37 && !isMuted && playRequested.get()) {
            if (!AudioManagerCompat.isFocusManagementNeeded()) {
                return
            }
            val hasAudioFocus = audioManager.requestFocus {
                if (pauseOnFocusLoss) {
                    pause3()
                }
            }
            if (!hasAudioFocus || !playRequested.get()) {
                if (hasAudioFocus) {
                    audioManager.abandonFocus()
                }
                return
            }
        }

        videoEngine.setIsMute(isMuted)

        // On SDK 37+, muting during a requested play gives focus back at once, since silent
        // playback does not need it.
        if (Build.VERSION.SDK_INT >= 37 && isMuted && playRequested.get()) {
            audioManager.abandonFocus()
        }

        // The coordinator hears of mute changes only once a session exists, that is, after the
        // first play2.
        playbackSession?.let {
            PlaybackCoordinator.sessionDidChangeMute(it, isMuted)
        }
        listenerRef?.get()?.onMuteChanged(isMuted)

        if (Build.VERSION.SDK_INT < 37 && !isMuted && playRequested.get()) {
            audioManager.requestFocus {
                if (pauseOnFocusLoss) {
                    pause3()
                }
            }
        }
    }

    override val playbackIsMuted: Boolean
        get() = videoEngine.isMute
    override val playbackOwnerView: View?
        get() = ownerViewRef?.get()
    override val playbackIsActuallyPlaying: Boolean
        get() = isPlaying()

    /**
     * The completion flag from the engine is ignored; every seek completion is forwarded the same
     * way.
     */
    override fun onCompletion(p0: Boolean) {
        listenerRef?.get()?.onSeekCompleted()
    }

    /**
     * pause3 runs synchronously, so the flag covers exactly that call. It is reset afterwards so
     * that later caller pauses are reported to the coordinator again.
     */
    override fun pausePlayback() {
        internalPause = true
        pause3()
        internalPause = false
    }

    override fun resumePlayback() {
        play2()
    }

    /**
     * Both paths end on the executor after surfaceReady. useWorkerThread only adds one more hop
     * through the same queue.
     */
    fun prepare2(useWorkerThread: Boolean = false) {
        fun prepareInternal(player: DreaminaPlayer) {
            player.executeScope.launch {
                // await suspends rather than blocks, so the single executor thread can still run
                // other queued work while the surface is pending.
                player.surfaceReady.await()
                if (player.stutterOptConfig != null) {
                    // 配置了卡顿优化时先设置分段读取，再 prepare
                    player.videoEngine.setAutoRangeRead(
                        2,
                        512000
                    )
                    player.videoEngine.prepare()
                } else {
                    player.videoEngine.prepare()
                    player.videoEngine.setAutoRangeRead(
                        2,
                        512000
                    )
                }
            }
        }

        if (useWorkerThread) {
            executeScope.launch {
                prepareInternal(this@DreaminaPlayer)
            }
        } else {
            prepareInternal(this)
        }
    }

    /**
     * Only hands the URL to the media service's exportMedia. The engine itself is not touched.
     */
    fun preloadVideo(videoUrl: String) {
        val mediaService = Broker.b.a().a(IMediaService::class.java).e() as IMediaService
        mediaService.exportMedia(videoUrl)
    }

    /**
     * A disable tag or a coordinator veto returns early, before playRequested is set. On older
     * SDKs the coordinator is told about the play immediately. On SDK 37+ it is told only after
     * engine.play has actually been called with focus held.
     */
    fun play2() {
        if (disablePlayTag.isNotEmpty()) {
            BLog.info(tag, "play intercept by had disable tag: $disablePlayTag")
            return
        }
        val session = getPlaybackSession()
        if (!PlaybackCoordinator.checkCanPlay(session)) {
            BLog.info(tag, "play intercept by playback coordinator")
            return
        }

        if (Build.VERSION.SDK_INT < 37) {
            PlaybackCoordinator.sessionDidPlay(session)
        } else {
            playRequested.set(true)
        }

        executeScope.launch {
            if (Build.VERSION.SDK_INT < 37) {
                playRequested.set(true)
            }
            surfaceReady.await()
            BLog.info(tag, "start play, hasRequestStart: ${playRequested}")
            try {
                if (Build.VERSION.SDK_INT < 37) {
                    // On older SDKs muted playback skips the focus request. Otherwise play starts
                    // only if focus is granted and no pause cleared the request meanwhile. Focus
                    // loss calls pausePlayback, so the coordinator does not record an owner pause.
                    if (videoEngine.isMute && playRequested.get()) {
                        videoEngine.play()
                    } else {
                        if (audioManager.requestFocus {
                                pausePlayback()
                            } && playRequested.get()) {
                            videoEngine.play()
                        }
                    }
                } else {
                    // A muted engine keeps hasAudioFocus true without asking for focus. An unmuted
                    // one plays only if requestFocus grants focus.
                    if (playRequested.get() && AudioManagerCompat.isFocusManagementNeeded()) {
                        var hasAudioFocus = true
                        if (!videoEngine.isMute) {
                            hasAudioFocus = audioManager.requestFocus {
                                pausePlayback()
                            }
                        }
                        if (hasAudioFocus && playRequested.get()) {
                            videoEngine.play()
                            PlaybackCoordinator.sessionDidPlay(session)
                        } else {
                            // Example: focus granted, but pause3 ran during the request. Focus is
                            // handed back (only if it was really requested) and the request is
                            // cleared, so the player does not start.
                            if (hasAudioFocus && !videoEngine.isMute) {
                                audioManager.abandonFocus()
                            }
                            playRequested.set(false)
                        }
                    } else {
                        playRequested.set(false)
                    }
                }
            } catch (e: Throwable) {
                if (Build.VERSION.SDK_INT >= 37) {
                    playRequested.set(false)
                    audioManager.abandonFocus()
                }
                BLog.error(tag, "init video play fail $e")
                EnsureManager.a(e)
            }
        }
    }

    /**
     * On SDK 37+ the request and focus are cleared immediately on the caller thread, and focus is
     * cleared again after the queued stop. The coordinator is told synchronously, before the
     * engine has actually stopped. runCatching swallows any stop failure.
     */
    fun stop2() {
        if (Build.VERSION.SDK_INT >= 37) {
            playRequested.set(false)
            audioManager.abandonFocus()
        }
        executeScope.launch {
            runCatching {
                if (Build.VERSION.SDK_INT >= 37) {
                    try {
                        videoEngine.stop()
                    } finally {
                        audioManager.abandonFocus()
                    }
                } else {
                    videoEngine.stop()
                    audioManager.abandonFocus()
                }
            }
        }
        playbackSession?.let {
            PlaybackCoordinator.sessionDidStop(it)
        }
    }

    /**
     * Unlike play2 and stop2, this runs the engine pause on the caller thread. On SDK 37+ the
     * finally block gives back focus even if pause throws.
     */
    fun pause3() {
        BLog.info(tag, "pause play, isPlaying: ${isPlaying()}")
        playRequested.set(false)
        if (Build.VERSION.SDK_INT >= 37) {
            try {
                videoEngine.pause()
            } finally {
                audioManager.abandonFocus()
            }
        } else {
            videoEngine.pause()
            audioManager.abandonFocus()
        }
        playbackSession?.let {
            if (!internalPause) {
                PlaybackCoordinator.sessionDidPauseByOwner(it)
            }
        }
    }

    /**
     * Callbacks are detached first so that no events reach the listener during teardown. release
     * is queued behind any pending executor work, and the executor is then shut down in finally.
     */
    private fun releaseEngine() {
        try {
            videoEngine.setVideoEngineCallback(null)
            videoEngine.setVideoEngineInfoListener(null)
            executeScope.launch {
                try {
                    videoEngine.release()
                } finally {
                    executor.shutdown()
                }
            }
        } catch (e: Throwable) {
            if (Build.VERSION.SDK_INT >= 37) {
                audioManager.abandonFocus()
            }
            BLog.logThrowable(tag, e)
        }
    }

    /**
     * swDecode true writes 0 to option 596, and false writes 1.
     */
    fun setDecodeMode(swDecode: Boolean) {
        if (swDecode) {
            videoEngine.setIntOption(
                596,
                0
            )
        } else {
            videoEngine.setIntOption(
                596,
                1
            )
        }
    }

    /**
     * Reads the position every 400 ms on Dispatchers.Default and delivers it on the main thread.
     * The loop exits on the first check where the state is not 1.
     */
    fun startProgressCheck() {
        scope.launch {
            // 使用协程定时查询进度
            while (isPlaying()) {
                val currentTime = videoEngine.currentPlaybackTime
                withContext(Dispatchers.Main) {
                    listenerRef?.get()
                        ?.onPlaybackTimeUpdate(currentTime)
                }
                delay(400)
            }
        }
    }

    fun setLooping2(loop: Boolean) {
        videoEngine.setLooping(loop)
    }

    /**
     * The session is unregistered and dropped before the engine release is queued. The Surface is
     * then released on the caller thread, while the engine release may still be pending on the
     * executor. Cancelling scope stops progress polling.
     */
    fun release() {
        BLog.info(tag, "release")
        if (Build.VERSION.SDK_INT >= 37) {
            playRequested.set(false)
            audioManager.abandonFocus()
        }
        PlaybackCoordinator.unregister(this)
        playbackSession = null
        releaseEngine()
        surface?.release()
        surface = null
        scope.cancel()
    }

    /**
     * Returns whether playback used super resolution, paired with the raw value of int option 660.
     */
    fun getSrUsageInfo(): Pair<Boolean, Int> {
        val isUsedSR = videoEngine.isplaybackUsedSR()
        val usedSRType = videoEngine.getIntOption(660)
        return Pair(isUsedSR, usedSRType)
    }

    fun isAudioEffectEnabled(): Boolean {
        return videoEngine.getIntOption(655) == 1
    }

    /**
     * Treats -1L in long option 64 as unset; any other value counts as set.
     */
    fun isStreamOptionSet(): Boolean {
        return videoEngine.getLongOption(64) != -1L
    }

    /**
     * Registers with the coordinator on first use and caches the session. An empty sessionName
     * falls back to "dreamina_player".
     */
    private fun getPlaybackSession(): PlaybackSession {
        playbackSession?.let {
            return it
        }
        val newSession = PlaybackCoordinator.register(
            this,
            sessionName.ifEmpty { "dreamina_player" }
        )
        playbackSession = newSession
        return newSession
    }
}
