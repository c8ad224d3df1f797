/*
 * Wraps a lazily created TTVideoEngine and an audio-focus manager into a player that plays one URL
 * on a TextureView. A start goes through three checks before the engine plays: PlaybackCoordinator
 * must allow it, using a session registered on first use, audio focus must be granted, and on API
 * level 37 and above the playing flag must still be set. Pause and release give up focus and
 * report to the coordinator. Buffering callbacks and engine option reads fill playerInfo, which
 * getOptions turns into report fields for reportPlayback. Only the TextureView constructor binds a
 * surface, applies engine options and installs the buffering listeners.
 */
package com.mimenix.libmedia

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bytedance.services.apm.api.EnsureManager
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoBufferDetailListener
import com.ss.ttvideoengine.VideoEngineListener
import com.ss.ttvideoengine.utils.Error
import com.mimenix.core.net.GlobalNetworkStateCacheManager
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.libmedia.coordinator.PlaybackControllable
import com.mimenix.libmedia.coordinator.PlaybackCoordinator
import com.mimenix.libmedia.coordinator.PlaybackEngineCensus
import com.mimenix.libmedia.coordinator.PlaybackSession
import com.mimenix.libmedia.util.LoadControlImpl
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The primary constructor only captures context and useWorkerThread for the lazy initializers. The
 * engine is not built until the first videoEngine.value access.
 */
open class VideoPlayer(context: Context, useWorkerThread: Boolean) :
    IMainPlayer, PlaybackControllable {

    /**
     * This class writes this flag only when SDK_INT is at least 37, so below that it stays false
     * unless set from outside. It is volatile because the focus-loss and engine callbacks also
     * clear it.
     */
    @Volatile
    @JvmField
    var playing = false

    private val videoEngine: Lazy<TTVideoEngine> = lazy {
        val engineParams: MutableMap<String, Any> = LinkedHashMap()
        // enable_looper is put in the engine map only when a worker thread was requested.
        // Otherwise the map stays empty.
        if (useWorkerThread) {
            // 使用工作线程时设置enable_looper参数
            engineParams["enable_looper"] = true
        }
        // The engine is built with the application context from ModuleCommon, not with the context
        // passed to this class.
        TTVideoEngine(
            (ModuleCommon.instance.getApplication() as Context),
            0,
            engineParams
        ).apply {
            setIntOption(160, 1)
            setLooping(true)
            // Counts the engine as started once, when it is first built. releasePlayer makes the
            // matching onEngineStopped call.
            PlaybackEngineCensus.onEngineStarted()
        }
    }

    /**
     * Built lazily from the constructor context, so a player that never touches focus never
     * creates a manager.
     */
    private val audioManager: Lazy<AbstractAudioManager> = lazy {
        AudioManagerCompat.createAudioManager(context)
    }

    /**
     * 播放器信息，用于上报
     */
    @JvmField
    var playerInfo: MutableMap<String, String> = LinkedHashMap()

    /**
     * Set in onBufferStart. onBufferEnd subtracts it from the current time to get the stall
     * length.
     */
    @JvmField
    var bufferStartTime: Long = 0

    // 是否正在 buffering
    @JvmField
    var buffering: Boolean = false

    /**
     * Nothing in this class sets this to false, so the focus-loss callbacks always pause.
     */
    private var canResume: Boolean = true
    /**
     * Created on demand by getPlaybackSession and cleared in release. While it is null, mute and
     * pause changes are not reported to the coordinator.
     */
    private var session: PlaybackSession? = null

    fun isCanResume(): Boolean {
        return canResume
    }

    /**
     * 设置场景
     */
    fun setScene(scene: String) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.debug(TAG, "setScene: $scene")
        }
        videoEngine.value.setSubTag(scene)
    }

    // player 的基本操作接口
    fun setMute(isMute: Boolean) {
        // Unmuting while playing on API level 37 and above must get audio focus before the engine
        // is unmuted.
        if (Build.VERSION.SDK_INT >= 37 && !isMute && playing) {
            // When focus management is not needed, this returns before setIsMute, so the engine's
            // mute state is left unchanged.
            if (!AudioManagerCompat.isFocusManagementNeeded()) {
                return
            }

            val success = audioManager.value.requestFocus {
                if (isCanResume()) {
                    pause()
                }
            }
            // If focus was denied, or playback stopped while the request ran, any focus that was
            // granted is given back and the mute state is left as it was.
            if (!success || !playing) {
                if (success) {
                    audioManager.value.abandonFocus()
                }
                return
            }
        }
        videoEngine.value.setIsMute(isMute)
        // Muting during playback gives focus back, because no sound will play.
        if (Build.VERSION.SDK_INT >= 37 && isMute && playing) {
            audioManager.value.abandonFocus()
        }
        session?.let {
            PlaybackCoordinator.sessionDidChangeMute(it, isMute)
        }
    }

    fun getVideoEngine(): TTVideoEngine {
        return videoEngine.value
    }

    fun getAudioManager(): AbstractAudioManager {
        return audioManager.value
    }

    fun isPlaybackPlaying(): Boolean {
        return videoEngine.value.playbackState == 1
    }

    /**
     * internalPause is raised around pause() so a pause the coordinator asked for is not reported
     * back to it as an owner pause.
     */
    override fun pausePlayback() {
        internalPause = true
        pause()
        internalPause = false
    }

    /**
     * Resuming goes through the full startPlayback path, so the coordinator and focus checks apply
     * again.
     */
    override fun resumePlayback() {
        startPlayback()
    }

    fun getPlayDuration(): Int {
        return videoEngine.value.watchedDuration
    }

    override val playbackIsActuallyPlaying: Boolean get() = isPlaybackPlaying()

    override val playbackIsMuted: Boolean get() = videoEngine.value.isMute()

    fun getVideoDuration(): Int {
        return videoEngine.value.duration
    }

    private fun getPlaybackSession(): PlaybackSession {
        // Registers under "video_player" only once and caches the result. After release clears the
        // session, the next call registers again.
        return session ?: PlaybackCoordinator.register(this, "video_player").also { session = it }
    }

    override val playbackOwnerView: View? get() = ownerView?.get()

    /**
     * reportTime and reportFlag are never changed in this class, so reportPlayback always sends 0
     * and false for them.
     */
    private var reportTime: Long = 0

    private var reportFlag: Boolean = false
    /**
     * Makes the touching-playing event fire at most once per player instance.
     */
    private var touchReported = false
    private var internalPause = false

    fun reportPlayback() {
        // Called from onBufferEnd, so playerInfo already holds fresh engine stats and the stall
        // duration.
        PlayerReportHelper.reportVideoBlock(
            enterFrom = reportTag,
            templateId = category,
            requestId = reportId,
            playSess = reportTime,
            isFirst = reportFlag,
            player = this
        )
    }

    /*
        释放播放器引擎，配置开启时异步释放
     */
    private fun releasePlayer() {
        try {
            // On the async path, releaseAsync always runs on the main looper. It is called
            // directly when already on the main thread, and posted otherwise.
            if (VideoPlayerManager.playerParams.playerConfig.enablePlayerReleaseAsync) {
                // 异步释放
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    videoEngine.value.releaseAsync()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        videoEngine.value.releaseAsync()
                    }
                }
            } else {
                videoEngine.value.release()
            }
            // The census is told the engine stopped as soon as this runs, even when the actual
            // release is still queued on the main thread.
            PlaybackEngineCensus.onEngineStopped()
        } catch (e: Exception) {
            EnsureManager.a(e)
        }
    }

    // player 内部的一些处理逻辑
    /*
      暂停播放
      更新当前的暂停状态
     */
    fun pause() {
        if (Build.VERSION.SDK_INT >= 37) {
            playing = false
        }
        // With async abandonment, focus may be released on an IO coroutine after the engine has
        // already paused.
        if (PerformanceManagerHelper.isAsyncAbandonFocusEnabled()) {
            CoroutineScope(Dispatchers.IO).launch {
                getAudioManager().abandonFocus()
            }
        } else {
            getAudioManager().abandonFocus()
        }
        videoEngine.value.pause()
        // postValue delivers on the main thread later, so observers see false after this method
        // returns.
        playingLiveData.postValue(false)
        // Only pauses started by the owner are reported. Coordinator-driven pauses set
        // internalPause and are skipped.
        session?.takeIf { !internalPause }?.let {
            PlaybackCoordinator.sessionDidPauseByOwner(it)
        }
    }

    /*
      释放 player
     */
    fun release() {
        if (Build.VERSION.SDK_INT >= 37) {
            playing = false
        }
        if (PerformanceManagerHelper.isAsyncAbandonFocusEnabled()) {
            CoroutineScope(Dispatchers.IO).launch {
                getAudioManager().abandonFocus()
            }
        } else {
            getAudioManager().abandonFocus()
        }
        // The listener is cleared before the engine is released, so callbacks raised during
        // release do not reach the old listener.
        videoEngine.value.setListener(null)
        PlaybackCoordinator.unregister(this)
        // The session is dropped after unregistering, so nothing later reports to a coordinator
        // entry that no longer exists.
        session = null
        releasePlayer()
    }

    /**
     * Held weakly, so this player does not keep the view alive. playbackOwnerView returns null
     * once the view is collected.
     */
    private var ownerView: WeakReference<View>? = null

    /**
     * setPlayUrl compares against this to skip reloading the same URL.
     */
    private var playUrl: String = ""
    private var enterFrom: String = ""
    private var category: String = ""
    private var reportId: String = ""
    private var reportTag: String = ""

    private var reserved1: String = ""
    private var reserved2: String = ""
    private var reserved3: String = ""
    private var extraParams: MutableMap<String, String> = LinkedHashMap()

    // 缓冲策略配置
    private var bufferingConfig: VideoPlayerBufferingTimeConfig =
        VideoPlayerManager.playerParams.bufferConfig

    /**
     * LoadControl实现
     */
    private var loadControl: LoadControlImpl? = null

    /**
     * Options are applied before the listeners and surface are set up, so the engine and
     * loadControl are fully configured before any callback can fire.
     */
    constructor(
        context: Context,
        videoView: TextureView,
        useWorkerThread: Boolean = false
    ) : this(context, useWorkerThread) {
        ownerView = WeakReference(videoView)

        // 初始化 player 的一些配置
        applyEngineOptions()
        videoEngine.value.run {
            setVideoEngineInfoListener { engineInfos ->
                if (engineInfos.key == "mdlhitcachesize") {
                    // Integer division by 1024. For example, 204800 becomes 200 and is stored as
                    // "200", while any hit below 1024 becomes 0 and does not update the block
                    // duration.
                    val cacheSize = engineInfos.usingMDLHitCacheSize / 1024
                    playerInfo["cache_size"] = cacheSize.toString()
                    if (cacheSize > 0 && bufferingConfig.enable) {
                        if (PerformanceManagerHelper.splashOptEnabled) {
                            BLog.info(TAG, "hit the cache. update interaction block duration.")
                        }
                        // loadControl is null when buffering config is disabled, and this branch
                        // is skipped in that case anyway.
                        loadControl?.updateInteractionBlockDuration()
                    }
                }
            }
            setVideoBufferDetailListener(object : VideoBufferDetailListener {
                override fun onBufferStart(
                    reason: Int,
                    reportFlag: Int,
                    bufferType: Int
                ) {
                    bufferStartTime = System.currentTimeMillis()
                    buffering = true
                }

                override fun onBufferEnd(reason: Int) {
                    // The stall length is measured from the most recent onBufferStart. For
                    // example, a start at 1000 and an end at 1080 gives 80, which gets reported.
                    val duration = System.currentTimeMillis() - bufferStartTime
                    playerInfo["action_type"] = "normal"
                    playerInfo["duration"] = duration.toString()
                    // The engine stats are refreshed before the report, so the report carries the
                    // bitrate and cache state at the end of the stall.
                    updateEngineStats()
                    buffering = false
                    // 当卡顿超过50ms才去上报
                    if (duration > 50) {
                        reportPlayback()
                    }
                }
            })
        }

        // 绑定渲染 Surface
        if (videoView.isAvailable) {
            // If the texture already exists, it is wrapped right away. Otherwise the surface is
            // set in onSurfaceTextureAvailable.
            videoEngine.value.setSurface(Surface(videoView.surfaceTexture))
        } else {
            // Assigning the listener replaces any surfaceTextureListener the view already had.
            videoView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surfaceTexture: SurfaceTexture,
                    i: Int,
                    i1: Int
                ) {
                    val surface = Surface(surfaceTexture)
                    videoEngine.value.setSurface(surface)
                }

                override fun onSurfaceTextureSizeChanged(
                    surfaceTexture: SurfaceTexture,
                    i: Int,
                    i1: Int
                ) {
                }

                // Returning true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
        }
    }

    private fun applyEngineOptions() {
        if (VideoPlayerManager.playerParams.enableConfig.isEnable()) {
            // Remote int options are applied first. The buffering block below sets its keys
            // afterwards, so it wins if the same keys appear in both.
            for (entry in VideoPlayerManager.playerParams.option.intOptionConfig) {
                BLog.debug(TAG, "set int option, key: ${entry.key}, value: ${entry.value}")
                videoEngine.value.setIntOption(entry.key, entry.value)
            }
        }

        if (bufferingConfig.enable) {
            videoEngine.value.setIntOption(322, 1)
            videoEngine.value.setIntOption(11, 0)
            videoEngine.value.setIntOption(12, 0)

            // A LoadControlImpl is created only when buffering is enabled. Otherwise every later
            // loadControl?. call does nothing.
            loadControl = LoadControlImpl()
            loadControl?.run {
                setInteractionBlockDurationNonPreloaded(bufferingConfig.interactionBlockDurationNonPreloaded)
                setInteractionBlockDurationPreloaded(bufferingConfig.interactionBlockDurationPreloaded)

                // 初始网络级缓冲阈值
                setNetBlockDurationInitial(bufferingConfig.netBlockDurationInitial)

                // 网络级缓冲阈值上限
                setNetBlockDurationMax(bufferingConfig.netBlockDurationMax)

                // 网络级缓冲阈值增加因子
                setNetBlockIncFactor(bufferingConfig.netBlockIncFactor)
                videoEngine.value.setLoadControl(this)
            }
        }
    }

    override fun getOptions(): Map<String, String> {
        val options: MutableMap<String, String> = LinkedHashMap()
        // Each value goes through toString on a nullable lookup, so a missing key is reported as
        // "null" rather than left out.
        options["play_bitrate"] = playerInfo["play_bitrate"].toString()
        options["is_bytevc1"] = playerInfo["is_bytevc1"].toString()
        options["hw_config"] = playerInfo["hw_config"].toString()
        options["first_frame_duration"] = playerInfo["first_frame_duration"].toString()
        options["duration"] = playerInfo["duration"].toString()
        options["action_type"] = playerInfo["action_type"].toString()
        options["error_code"] = playerInfo["error_code"].toString()
        options["error_internal_code"] = playerInfo["error_internal_code"].toString()
        options["error_info"] = playerInfo["error_info"].toString()
        options["cur_cache_duration"] = playerInfo["cur_cache_duration"].toString()
        options["cache_size"] = playerInfo["cache_size"].toString()
        options["buffering"] = (if (buffering) "1" else "0")
        options["video_duration"] = getVideoDuration().toString()
        options["play_duration"] = getPlayDuration().toString()
        // The network type is read from the global cache at the moment of the call, not from when
        // the stall happened.
        options["access"] = GlobalNetworkStateCacheManager.networkType.value
        options["play_url"] = playUrl
        return options
    }

    fun updateEngineStats() {
        playerInfo["play_bitrate"] =
            videoEngine.value.getLongOption(60).toString()
        playerInfo["is_bytevc1"] =
            videoEngine.value.getIntOption(45).toString()
        // 硬解：1，软解：0
        playerInfo["hw_config"] =
            if (videoEngine.value.getIntOption(43) == 2) "1" else "0"
        playerInfo["first_frame_duration"] =
            videoEngine.value.videoEngineDataSource.getLogValueLong(41)
                .toString()
        playerInfo["cur_cache_duration"] =
            videoEngine.value.getLongOption(62)
                .toString()
    }

    /*
      开始播放
     */
    fun startPlayback() {
        // When focus management is not needed, this returns before calling play, so nothing
        // starts.
        if (!AudioManagerCompat.isFocusManagementNeeded()) {
            return
        }

        val session = getPlaybackSession()
        // The coordinator can veto the start. In that case the playing flag and LiveData are left
        // untouched.
        if (!PlaybackCoordinator.checkCanPlay(session)) {
            BLog.info(TAG, "start intercept by playback coordinator")
            return
        }

        if (Build.VERSION.SDK_INT >= 37) {
            playing = true
        }
        try {
            // A muted engine on API level 37 and above skips the focus request and counts as
            // success.
            val success = if (Build.VERSION.SDK_INT >= 37 && videoEngine.value.isMute()) {
                true
            } else {
                audioManager.value.requestFocus {
                    if (isCanResume()) {
                        pause()
                    }
                }
            }
            // Below API level 37, focus success alone is enough to play. From 37 up, playing must
            // also still be true, because the focus callback may have paused in the meantime.
            if (success && (Build.VERSION.SDK_INT < 37 || playing)) {
                videoEngine.value.play()
                PlaybackCoordinator.sessionDidPlay(session)
                if (!touchReported) {
                    ReportManagerWrapper.onEvent("on_feeds_player_touching_playing", emptyMap())
                    touchReported = true
                }
                playingLiveData.postValue(true)
            } else {
                if (Build.VERSION.SDK_INT >= 37) {
                    playing = false
                    // Focus is given back only if it was actually requested and granted, which
                    // means the engine is not muted.
                    if (success && !videoEngine.value.isMute()) {
                        audioManager.value.abandonFocus()
                    }
                }
                if (Build.VERSION.SDK_INT < 37) {
                    playingLiveData.postValue(false)
                }
            }
        } catch (e: Exception) {
            // Any exception in the start path clears playing and releases focus on API level 37
            // and above, and then the exception goes to EnsureManager.
            if (Build.VERSION.SDK_INT >= 37) {
                playing = false
                audioManager.value.abandonFocus()
            }
            EnsureManager.a(e)
        }
    }

    fun setPlayUrl(videoUrl: String): Boolean {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "current playing url: $videoUrl")
        }
        // Returns false without touching the engine for a blank URL or the current URL. For
        // example, calling this twice with the same URL loads it once, and the second call returns
        // false.
        return if (videoUrl.isBlank() || playUrl == videoUrl) {
            false
        } else {
            loadControl?.reset()
            VideoPlayerManager.addCacheTask(videoUrl)
            // The URL's hashCode string is the cache key, so identical URLs share one data-loader
            // entry.
            videoEngine.value.setDirectUrlUseDataLoader(videoUrl, videoUrl.hashCode().toString())
            playUrl = videoUrl
            true
        }
    }


    fun setVolume(volume: Float) {
        videoEngine.value.setVolume(volume, volume)
    }

    fun setVideoEngineListener(listener: VideoEngineListener?) {
        // On API level 37 and above, a non-null listener is wrapped so that errors and non-looping
        // completion clear playing and give up focus. A null listener is passed straight through.
        if (Build.VERSION.SDK_INT >= 37 && listener != null) {
            videoEngine.value.setListener(object : VideoEngineListener {
                override fun onLoadStateChanged(p0: TTVideoEngine?, p1: Int) {
                    listener.onLoadStateChanged(p0, p1)
                }

                override fun onPlaybackStateChanged(p0: TTVideoEngine?, p1: Int) {
                    listener.onPlaybackStateChanged(p0, p1)
                }

                override fun onStreamChanged(p0: TTVideoEngine?, p1: Int) {
                    listener.onStreamChanged(p0, p1)
                }

                override fun onCompletion(p0: TTVideoEngine) {
                    // The engine is built with looping on, so unless that is changed, completion
                    // keeps focus and leaves playing set.
                    if (!videoEngine.value.isLooping()) {
                        playing = false
                        audioManager.value.abandonFocus()
                    }
                    listener.onCompletion(p0)
                }

                override fun onError(error: Error) {
                    playing = false
                    audioManager.value.abandonFocus()
                    listener.onError(error)
                }

                override fun onBufferingUpdate(p0: TTVideoEngine?, percent: Int) {
                    listener.onBufferingUpdate(p0, percent)
                }

                override fun onPrepared(p0: TTVideoEngine) {
                    listener.onPrepared(p0)
                }

                override fun onVideoSizeChanged(p0: TTVideoEngine?, p1: Int, p2: Int) {
                    listener.onVideoSizeChanged(p0, p1, p2)
                }

                override fun onPrepare(p0: TTVideoEngine?) {
                    listener.onPrepare(p0)
                }

                override fun onRenderStart(p0: TTVideoEngine?) {
                    listener.onRenderStart(p0)
                }

                override fun onVideoStatusException(p0: Int) {
                    listener.onVideoStatusException(p0)
                }
            })
        } else {
            videoEngine.value.setListener(listener)
        }
    }

    fun seekTo(position: Int, onCompletion: (Boolean) -> Unit) {
        // The engine's completion flag is forwarded to the caller unchanged.
        videoEngine.value.seekTo(position) { onCompletion.invoke(it) }
    }

    /**
     * Receives true when play starts and false on pause or a failed start. Posting keeps the
     * updates safe to make from any thread.
     */
    private val playingLiveData = MutableLiveData<Boolean>()


    companion object {
        private const val TAG = "VideoPlayer"
    }
}
