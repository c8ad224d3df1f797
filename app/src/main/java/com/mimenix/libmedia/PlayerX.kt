/*
 * Wraps a TTVideoEngine in an inflated player view with a cover, progress sliders, a play icon,
 * speed tabs and state overlays, and keeps the engine, views, audio focus and a
 * PlaybackCoordinator session in step. Callers configure it through chained setters and then call
 * into(), which builds the views, creates and configures the engine, registers lifecycle, surface
 * and gesture listeners, and returns a PlayerHolder for later control. Engine callbacks pass
 * through internalVideoEngineListener, which updates the UI and state flags before forwarding each
 * event to an optional delegate. The flags isReady, shouldAutoPlay, isEnded and isStoppedByUser
 * are shared by the lifecycle, surface, focus and playback paths. On API level 37 and above these
 * flags gate every automatic start, and each start needs audio focus first. release() tears
 * everything down once, and it also runs when the lifecycle is destroyed.
 */
package com.mimenix.libmedia

import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.SurfaceTexture
import android.os.Build
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.services.apm.api.EnsureManager
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.tabs.TabLayout
import com.ss.ttm.player.PlaybackParams
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error
import com.mimenix.core.compat33.SimpleOnGestureListenerCompileSDK33
import com.mimenix.core.image.imageLoader
import com.mimenix.core.utils.SizeUtil
import com.mimenix.core.utils.formatDuration
import com.mimenix.core.utils.getFormattedString
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.libmedia.coordinator.PlaybackControllable
import com.mimenix.libmedia.coordinator.PlaybackCoordinator
import com.mimenix.libmedia.coordinator.PlaybackEngineCensus
import com.mimenix.libmedia.coordinator.PlaybackSession
import com.mimenix.libmedia.listener.HybridVideoEngineListener
import com.mimenix.libmedia.listener.IVideoSizeChangeListener
import com.mimenix.libmedia.videoview.TextureVideoView
import com.mimenix.libmedia.widget.AbstractFullScreenHandler
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.OnSliderChangeListener
import com.mimenix.ui.SliderView
import com.mimenix.ui.util.findTab
import com.mimenix.ui.util.onTabSelected
import com.mimenix.ui.util.setLayoutSize
import com.mimenix.ui.util.throttleClick
import com.mimenix.ui.widget.StateViewGroupLayout
import com.mimenix.util.showToast

import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Implements CoroutineScope by delegating to its own MainScope, so launch calls run on the main
 * thread and release() can cancel all of them with cancel(). The private constructor leaves
 * create() as the only way to get an instance.
 */
class PlayerX private constructor(private val lifecycleOwner: LifecycleOwner) :
    PlaybackControllable,
    CoroutineScope {

    companion object {
        fun create(lifecycleOwner: LifecycleOwner) = PlayerX(lifecycleOwner)
    }

    private val mainScope: CoroutineScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * Loaded into coverView by updateCover. The builder setter only prefetches it, while the
     * PlayerHolder setter also displays it.
     */
    private var coverUrl: String = ""

    /**
     * Style restored whenever the control bar is shown again, after the engine is prepared, and
     * when a tap toggles back from NONE or LIGHT.
     */
    private var defaultControlBarStyle = ControlBarStyle.NORMAL

    /**
     * Passed to the engine only in into(). onCompletion also reads it to decide whether playback
     * counts as ended.
     */
    private var isLooping: Boolean = true
    /**
     * Actions run by the gesture detector on a confirmed single tap and on a double tap. INVALID
     * leaves the tap unhandled.
     */
    var singleTapAction = ClickPlayerAction.INVALID
    var doubleTapAction = ClickPlayerAction.INVALID
    /**
     * Autoplay wish set before into(). It is read by the surface, first-frame and resume paths,
     * and by reloadSource to decide whether to start.
     */
    private var autoPlay: Boolean = true

    /**
     * Used as the coordinator registration key in into() and as the engine sub tag, so setScene
     * must run before into() for the registration to use it.
     */
    private var scene: String = "player_x"

    private var viewConfig: PlayerViewConfig = PlayerViewConfig()

    /**
     * When true, a lifecycle pause pauses playback and a lifecycle resume restarts it. It also
     * counts as an autoplay reason in the surface path and the pre-ready lifecycle path.
     */
    private var resumeWhenVisible: Boolean = true

    /**
     * Applied to the engine in into() and by setSpeed. It is public, so assigning it directly
     * changes neither the engine nor the tabs.
     */
    var currentSpeed: PlayerSpeed = PlayerSpeed.normal

    private var isAttached: Boolean = true
    private var playerSource: PlayerSource? = null

    /**
     * Start time handed to the engine in into(), used only when range playback is off.
     */
    private var startPosition: Int = 0

    /** 标记是否正在暂停（非用户操作） */
    private var isSelfPausing: Boolean = false

    /**
     * True while the speed tab panel is shown in place of the control bar. Only
     * setControlBarHidden changes it.
     */
    private var isControlBarHidden = false

    /**
     * Set once the engine reports prepared and the durations are known. reloadSource resets it.
     */
    var isPrepared: Boolean = false
        private set

    // 是否由用户手动开始播放
    private var pendingStart = false

    private var videoSizeListener: IVideoSizeChangeListener? = null

    fun setVideoSizeChangeListener(listener: IVideoSizeChangeListener): PlayerX {
        videoSizeListener = listener
        return this
    }

    /**
     * The view references below are filled in by into(). References for disabled features are
     * nulled there, so every use goes through a null-checked call.
     */
    private var playerView: View? = null
    private var ratioView: View? = null
    private var coverView: SimpleDraweeView? = null
    private var controlBar: ViewGroup? = null
    private var tabContainer: ViewGroup? = null
    private var speedTabLayout: TabLayout? = null
    private var simpleProgress: SliderView? = null
    private var playIcon: ImageView? = null
    private var durationText: TextView? = null
    private var speedText: TextView? = null

    private var container: ViewGroup? = null

    /**
     * Polling job started by startDurationJob. It is null when no polling runs.
     */
    private var durationJob: Job? = null

    /**
     * Created in into() and set to null by release(). Every engine call is null-checked, so calls
     * made before into() or after release() do nothing.
     */
    private var engine: TTVideoEngine? = null

    /**
     * Requested mute state. The engine is muted when it is created and when a source is reloaded,
     * and this value reaches the engine only after the first frame renders. isMuted() prefers the
     * engine's own state whenever an engine exists.
     */
    private var isMuted: Boolean = false

    /**
     * Attached in into() when fullscreen is enabled and released in release(). Its fullscreen
     * state picks the tab style in updateVideoLayout.
     */
    private var fullScreenHandler: AbstractFullScreenHandler? = null

    /**
     * On API level 37 and above, this is the current intent to be playing. Start paths set it
     * before requesting focus. Pause, stop, error, focus loss and release clear it, so a cleared
     * value blocks starts that are still in progress.
     */
    var shouldAutoPlay: Boolean = false
    /**
     * True once the first frame of the current source has rendered. Until then many callbacks are
     * not forwarded and lifecycle events take the pre-ready branch.
     */
    var isReady: Boolean = false
    /**
     * Null until the first lifecycle pause after a load, so onResume then falls back to autoPlay.
     * It becomes false after a stop or clearResumeFlag, which keeps onResume from restarting
     * playback.
     */
    var wasPlayingBeforePause: Boolean? = null
    var videoWidth: Int = 0
    var videoHeight: Int = 0
    /**
     * Set by forced pauses, by non-looping completion and by stop on API level 37 and above. On
     * API 37 and above it is also set by any pause before the first frame or while nothing plays.
     * It is passed to onPause, and on API 37 and above it blocks automatic starts.
     */
    var isEnded: Boolean = false
    /**
     * Taken from stop()'s argument and cleared by each start or pause. It is passed to onStop, and
     * on API level 37 and above it blocks automatic starts.
     */
    var isStoppedByUser: Boolean = false
    /**
     * Session returned by PlaybackCoordinator.register in into(). Starts, pauses, stops and mute
     * changes are reported through it, and release() drops it.
     */
    var playbackSession: PlaybackSession? = null
    /**
     * Style currently applied, or null when none has been applied since creation or reload. A null
     * value makes the next setControlBarStyle call always go through.
     */
    private var controlBarStyle: ControlBarStyle? = null
    /**
     * Guards release() so teardown happens only once. The surface and autoplay paths also check
     * it.
     */
    var isReleased: Boolean = false

    /**
     * Range playback plays from startTime to endTime, in milliseconds. The sliders, duration text
     * and drag seeks then work in positions relative to startTime.
     */
    var isRangePlayback: Boolean = false
    var startTime: Int = 0
    var endTime: Int = 0

    var textureView: TextureVideoView? = null
    /**
     * Texture kept after the TextureView reports it destroyed, so it can be reattached when a
     * surface becomes available again. release() releases it.
     */
    var surfaceTexture: SurfaceTexture? = null
    var currentTimeText: TextView? = null
    var progressSlider: SliderView? = null
    /**
     * Created in into() when resumeWhenVisible is set or on API level 37 and above. The focus-loss
     * callbacks handed to it pause playback.
     */
    var audioManager: AbstractAudioManager? = null
    var stateLayout: StateViewGroupLayout? = null

    /**
     * Sits between the engine and an optional delegate. Each callback first updates this player's
     * UI and flags and then forwards the event, so the delegate always sees state that already
     * reflects it.
     */
    private val internalVideoEngineListener = object : HybridVideoEngineListener() {
        private var delegate: HybridVideoEngineListener? = null

        fun setDelegate(listener: HybridVideoEngineListener) {
            delegate = listener
        }

        override fun onSourceReloaded() {
            super.onSourceReloaded()
            delegate?.onSourceReloaded()
        }

        // Forwards the release and then drops the delegate, so no later event reaches it.
        override fun onRelease() {
            super.onRelease()
            delegate?.onRelease()
            delegate = null
        }

        override fun onSingleTap() {
            super.onSingleTap()
            delegate?.onSingleTap()
        }

        override fun onDoubleTap() {
            super.onDoubleTap()
            delegate?.onDoubleTap()
        }

        override fun onFullscreenChanged(fullScreen: Boolean) {
            super.onFullscreenChanged(fullScreen)
            delegate?.onFullscreenChanged(fullScreen)
        }

        override fun onSpeedPanelChanged(shown: Boolean) {
            super.onSpeedPanelChanged(shown)
            delegate?.onSpeedPanelChanged(shown)
        }

        // Shows the loading overlay before forwarding, and does not call the superclass.
        override fun onPrepare(engine: TTVideoEngine?) {
            showLoading()
            delegate?.onPrepare(engine)
        }

        override fun onPrepared(engine: TTVideoEngine?) {
            onEnginePrepared()
            delegate?.onPrepared(engine)
        }

        override fun onRenderStart(engine: TTVideoEngine?) {
            onFirstFrameRendered()
            delegate?.onRenderStart(engine)
        }

        override fun onVideoStatusException(status: Int) {
            delegate?.onVideoStatusException(status)
        }

        override fun onProgressUpdate(position: Int) {
            super.onProgressUpdate(position)
            delegate?.onProgressUpdate(position)
        }

        override fun onSeekStart(position: Int) {
            super.onSeekStart(position)
            delegate?.onSeekStart(position)
        }

        override fun onSeeking(position: Int) {
            super.onSeeking(position)
            delegate?.onSeeking(position)
        }

        override fun onSeekEnd(position: Int) {
            super.onSeekEnd(position)
            delegate?.onSeekEnd(position)
        }

        // On API level 37 and above, an error drops the playback intent and gives up audio focus,
        // so no start path resumes automatically afterwards.
        override fun onError(error: Error?) {
            if (Build.VERSION.SDK_INT >= 37) {
                shouldAutoPlay = false
                audioManager?.abandonFocus()
            }
            delegate?.onError(error)
        }

        override fun onControlBarStyleChanged(style: ControlBarStyle) {
            super.onControlBarStyleChanged(style)
            delegate?.onControlBarStyleChanged(style)
        }

        override fun onPause(ended: Boolean) {
            super.onPause(ended)
            delegate?.onPause(ended)
        }

        override fun onStop(stoppedByUser: Boolean) {
            super.onStop(stoppedByUser)
            delegate?.onStop(stoppedByUser)
        }

        override fun onCoverLoaded(success: Boolean) {
            super.onCoverLoaded(success)
            delegate?.onCoverLoaded(success)
        }

        // On API level 37 and above, a non-looping completion drops the intent and focus even
        // before the first frame. Completions that arrive before isReady are neither forwarded nor
        // marked as ended. Otherwise a non-looping completion sets isEnded, which later reaches
        // onPause as the ended flag.
        override fun onCompletion(engine: TTVideoEngine?) {
            if (Build.VERSION.SDK_INT >= 37 && !isLooping) {
                shouldAutoPlay = false
                audioManager?.abandonFocus()
            }
            if (!isReady) return
            if (!isLooping) {
                isEnded = true
            }
            delegate?.onCompletion(engine)
        }

        override fun onPlayerSpeedChanged(speed: PlayerSpeed) {
            super.onPlayerSpeedChanged(speed)
            delegate?.onPlayerSpeedChanged(speed)
        }

        override fun onPlay(manually: Boolean) {
            super.onPlay(manually)
            delegate?.onPlay(manually)
        }

        override fun onBufferingUpdate(engine: TTVideoEngine?, percent: Int) {
            delegate?.onBufferingUpdate(engine, percent)
        }

        override fun onStreamChanged(engine: TTVideoEngine?, type: Int) {
            delegate?.onStreamChanged(engine, type)
        }

        override fun onLoadStateChanged(engine: TTVideoEngine?, loadState: Int) {
            // Load states other than these two only reach the delegate.
            when (loadState) {
                // 可播放
                1 -> stateLayout?.clearStates()
                // 卡顿
                2 -> stateLayout?.showState("loading")
            }
            delegate?.onLoadStateChanged(engine, loadState)
        }

        // Maps the engine state to the UI handlers before forwarding. A stop resets progress, a
        // start begins polling and a pause ends it.
        override fun onPlaybackStateChanged(engine: TTVideoEngine?, playbackState: Int) {
            super.onPlaybackStateChanged(engine, playbackState)
            // 0 停止，1 播放，2 暂停
            when (playbackState) {
                0 -> onPlaybackStopped()
                1 -> onStart()
                2 -> onPlaybackPaused()
            }
            delegate?.onPlaybackStateChanged(engine, playbackState)
        }

        // Stores the new size and recomputes the ratio layout first, so the delegate sees the
        // updated layout. The texture view also gets the video size unless the config sizes it
        // itself.
        override fun onVideoSizeChanged(engine: TTVideoEngine?, width: Int, height: Int) {
            BLog.d("PlayerX", "onVideoSizeChanged: width: $width, height: $height")
            videoWidth = width
            videoHeight = height

            updateVideoLayout()

            delegate?.onVideoSizeChanged(engine, width, height)

            if (!viewConfig.customTextureViewSize) textureView?.setVideoSize(
                videoWidth,
                videoHeight
            )
        }
    }

    /**
     * Registered in into() and removed in release(). A destroy event releases the player.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            release()
        }

        override fun onPause(owner: LifecycleOwner) {
            // Before the first frame, and only on API level 37 and above, this records whether
            // playback was meant to run. It then drops the intent and sets isEnded, so the surface
            // and first-frame paths cannot start playback while the owner is paused. Any exception
            // from the engine pause is ignored.
            if (!isReady) {
                if (Build.VERSION.SDK_INT >= 37) {
                    wasPlayingBeforePause = !isEnded &&
                            !isStoppedByUser &&
                            (resumeWhenVisible || autoPlay || shouldAutoPlay)
                    shouldAutoPlay = false
                    isEnded = true
                    runCatching {
                        engine?.pause()
                    }
                    audioManager?.abandonFocus()
                }
                return
            }
            // The playing state is recorded here so that onResume can restore it.
            wasPlayingBeforePause = isPlaying()
            // The force argument mirrors isEnded, so an ended video stays ended and its pause is
            // reported with ended=true.
            if (resumeWhenVisible) pausePlaying(force = isEnded)
        }

        override fun onResume(owner: LifecycleOwner) {
            // Before the first frame, and only on API level 37 and above, a recorded wish to play
            // lifts the isEnded block set in onPause. Playback resumes only if the surface is
            // already available.
            if (!isReady) {
                if (Build.VERSION.SDK_INT >= 37 && wasPlayingBeforePause == true) {
                    isEnded = false
                }
                // 生命周期恢复时，若 surface 已就绪且满足播放条件则自动播放
                if (Build.VERSION.SDK_INT >= 37 && textureView?.isAvailable == true
                    && (resumeWhenVisible || autoPlay || shouldAutoPlay)
                    && !isReleased
                    && !isEnded
                    && !isStoppedByUser
                ) {
                    // The conditions are checked again after canStartPlayback, because its focus
                    // request can synchronously call pausePlaying, which clears shouldAutoPlay and
                    // sets isEnded.
                    val shouldStart = canStartPlayback(isMuted())
                            && (resumeWhenVisible || autoPlay || shouldAutoPlay)
                            && !isReleased
                            && !isEnded
                            && !isStoppedByUser
                    if (shouldStart) {
                        resumePlaying()
                    } else {
                        shouldAutoPlay = false
                        audioManager?.abandonFocus()
                    }
                }
                return
            }
            // After the first frame, playback restarts only if it was playing at the last pause.
            // When no pause was recorded, autoPlay decides instead. For example, a video the user
            // paused before the app went to the background records false, so nothing restarts.
            if (resumeWhenVisible && (wasPlayingBeforePause ?: autoPlay)) {
                wasPlayingBeforePause = true
                startPlaying()
            }
        }
    }

    /**
     * Recomputes the ratio layout only when the player view's bounds actually change.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                updateVideoLayout()
            }
        }

    /**
     * API 37 以下直接放行；否则需要音频焦点可用，非静音时还需申请到焦点
     */
    fun canStartPlayback(playerMuted: Boolean): Boolean {
        if (Build.VERSION.SDK_INT < 37) {
            return true
        }
        if (!AudioManagerCompat.canRequestFocus()) {
            return false
        }
        if (playerMuted) {
            return true
        }
        // A null audioManager yields false here, so an unmuted start is refused. The lambda makes
        // a later focus loss pause playback.
        return audioManager?.requestFocus { pausePlaying() } == true
    }

    fun setUrl(url: String): PlayerX {
        return setPlayerSource(PlayerSourceUrl(url))
    }

    /**
     * Only valid URL sources get a cache task. Other sources are just stored for into() or
     * reloadSource.
     */
    fun setPlayerSource(source: PlayerSource): PlayerX {
        playerSource = source
        if (source is PlayerSourceUrl && source.isValid) {
            VideoPlayerManager.addCacheTask(source.url)
        }
        return this
    }

    fun setViewConfig(config: PlayerViewConfig): PlayerX {
        viewConfig = config
        return this
    }

    fun setFullScreenHandler(handler: AbstractFullScreenHandler): PlayerX {
        fullScreenHandler = handler
        return this
    }

    fun setVideoEngineListener(listener: HybridVideoEngineListener): PlayerX {
        internalVideoEngineListener.setDelegate(listener)
        return this
    }

    /**
     * Sets the headers only if the engine already exists, which means after into(). Before that
     * the call only logs.
     */
    fun setAuthHeaders(token: String, cookie: String): PlayerX {
        engine?.setCustomHeader("X-Tt-Token", token)
        engine?.setCustomHeader("Cookie", cookie)
        BLog.d("PlayerX", "x-tt-token set: ${token.isNotEmpty()} cookie set: ${cookie.isNotEmpty()}")
        return this
    }

    fun setSpeed(speed: PlayerSpeed) {
        // An unchanged speed is ignored. With speed tabs shown, a speed whose tab is not yet
        // selected goes through tab.select(): the tab listener calls setSpeed again, this time
        // with the tab selected, and that second call applies the speed. A speed with no matching
        // tab is dropped.
        if (speed == currentSpeed) return
        if (viewConfig.showSpeedControl) {
            val tab = speedTabLayout?.findTab { it.tag == speed } ?: return
            if (!tab.isSelected) {
                // 选中后由 tab 监听再次回调
                tab.select()
                return
            }
            // Choosing a speed closes the speed panel and updates the label before the engine gets
            // the new rate.
            setControlBarHidden(false)
            speedText?.text = speed.formatSpeedText()
        }
        currentSpeed = speed
        engine?.setPlaybackParams(PlaybackParams().setSpeed(speed.value))
        internalVideoEngineListener.onPlayerSpeedChanged(speed)
        showToast(getFormattedString(R.string.lm_player_speed, speed.label))
    }

    /**
     * A square video counts as landscape.
     */
    val isPortrait: Boolean
        get() = videoHeight > videoWidth

    /**
     * Pause requested by the coordinator. isSelfPausing keeps pausePlaying from reporting
     * sessionDidPauseByOwner back to it.
     */
    override fun pausePlayback() {
        isSelfPausing = true
        pausePlaying()
        isSelfPausing = false
    }

    override fun resumePlayback() {
        startPlaying()
    }

    override val playbackOwnerView: View?
        get() = playerView ?: container

    override val playbackIsActuallyPlaying: Boolean
        get() = isPlaying()

    override val playbackIsMuted: Boolean
        get() = isMuted()

    fun isPlaying(): Boolean {
        // 1 为播放中
        return engine?.playbackState == 1
    }

    /**
     * Before into() and after release(), this returns the stored flag. While an engine exists it
     * returns the engine's state, which stays true from creation until the first frame applies the
     * stored flag.
     */
    fun isMuted(): Boolean {
        return engine?.isMute ?: isMuted
    }

    fun takeCachedEngine(): TTVideoEngine? {
        BLog.d("PlayerX", "cache Video Engine")
        return null
    }

    /**
     * A pause from the play icon or a tap is forced, so listeners receive it with ended=true.
     */
    fun togglePlayPause() {
        if (isPlaying()) pausePlaying(force = true) else startPlaying(manually = true)
    }

    /**
     * Polls the engine every 50 ms on the main thread until cancelled. When a slider exists and is
     * not being dragged, the UI moves to the current position. In range playback the UI shows the
     * position relative to startTime, so an engine at 12500 with startTime 10000 shows 2500, while
     * listeners always get the absolute position. While dragging, or when there is no slider,
     * callbacks continue only if onProgressCallbackSwitch is true. Negative engine times count as
     * 0.
     */
    private fun startDurationJob() {
        cancelDurationJob()
        durationJob = launch {
            while (isActive) {
                val slider = progressSlider
                if (slider != null && !slider.dragging) {
                    val position = engine?.currentPlaybackTime?.takeIf { it >= 0 } ?: 0
                    // 范围播放时，只显示相对位置（从 0 开始）
                    if (!isRangePlayback) {
                        updateProgress(position)
                    } else {
                        updateProgress(position - startTime)
                    }
                    internalVideoEngineListener.onProgressUpdate(position)
                } else if (viewConfig.onProgressCallbackSwitch == true) {
                    val position = engine?.currentPlaybackTime?.takeIf { it >= 0 } ?: 0
                    internalVideoEngineListener.onProgressUpdate(position)
                }
                delay(50)
            }
        }
    }

    /**
     * Runs before each new job and on pause, stop and release, so at most one polling job exists.
     */
    private fun cancelDurationJob() {
        if (durationJob?.isActive == true)
            durationJob?.cancel()
        durationJob = null
    }

    /**
     * Plays without the lifecycle, coordinator or focus checks that startPlaying makes, so callers
     * check focus first. Without an engine it drops the intent and focus and returns false. If
     * play() throws, it drops them as well and rethrows.
     */
    fun resumePlaying(): Boolean {
        val engine = engine
        if (engine == null) {
            shouldAutoPlay = false
            audioManager?.abandonFocus()
            return false
        }
        try {
            engine.play()
            return true
        } catch (e: Exception) {
            shouldAutoPlay = false
            audioManager?.abandonFocus()
            throw e
        }
    }

    /**
     * Handle returned by into(). Its methods act on the enclosing PlayerX.
     */
    inner class PlayerHolder {

        /**
         * On API level 37 and above, unmuting while playing or about to play needs audio focus.
         * Focus is released and the mute state left unchanged in two cases:
         * canStartPlayback(false) fails, or the request itself stopped playback, leaving neither
         * shouldAutoPlay nor playing.
         */
        fun setMuted(mute: Boolean) {
            if (Build.VERSION.SDK_INT >= 37 && !mute && (shouldAutoPlay || isPlaying())
                && (!canStartPlayback(false) || (!shouldAutoPlay && !isPlaying()))
            ) {
                audioManager?.abandonFocus()
                return
            }

            isMuted = mute
            engine?.setIsMute(mute)

            // A muted player needs no focus, so muting during playback gives focus up.
            if (Build.VERSION.SDK_INT >= 37 && mute && (shouldAutoPlay || isPlaying())) {
                audioManager?.abandonFocus()
            }

            // Only changes that passed the focus check reach the coordinator.
            playbackSession?.let { PlaybackCoordinator.sessionDidChangeMute(it, mute) }
        }

        fun pause() {
            pausePlaying(force = true)
        }

        fun release(cache: Boolean) {
            this@PlayerX.release()
        }

        fun stop() {
            this@PlayerX.stop(true)
        }

        /**
         * Keeps the next lifecycle resume from restarting playback.
         */
        fun clearResumeFlag() {
            wasPlayingBeforePause = false
        }

        /**
         * Counts as a user start. It raises the intent and, on API level 37 and above, lifts the
         * ended and stopped blocks before startPlaying runs its checks.
         */
        fun play() {
            shouldAutoPlay = true
            if (Build.VERSION.SDK_INT >= 37) {
                isEnded = false
                isStoppedByUser = false
            }
            startPlaying(manually = true)
        }

        fun setSpeed(speed: Float) {
            this@PlayerX.setSpeed(PlayerSpeed(speed))
        }

        /**
         * Seeks to the absolute engine position, without the startTime offset the slider uses in
         * range playback.
         */
        fun seekTo(position: Int) {
            engine?.seekTo(position, null)
        }

        fun setControlBarStyle(style: ControlBarStyle) {
            this@PlayerX.setControlBarStyle(style)
        }

        fun setViewConfig(config: PlayerViewConfig) {
            updateViewConfig(config)
        }

        /**
         * Unlike the builder setCoverUrl, this loads the cover into the view right away.
         */
        fun setCoverUrl(url: String) {
            coverUrl = url
            updateCover()
        }

        /**
         * The cover is set first, so the cover view that reloadSource makes visible already has
         * the new image requested.
         */
        fun setSource(source: PlayerSource, coverUrl: String? = null) {
            if (coverUrl != null) {
                setCoverUrl(coverUrl)
            }
            reloadSource(source)
        }
    }

    /**
     * [manually] 为 true 表示用户/UI 手动触发播放
     */
    fun startPlaying(manually: Boolean = false) {
        // Starts only while the lifecycle is at least RESUMED and, when a session exists, the
        // coordinator allows it. Otherwise the call returns without changing any state.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            playbackSession?.let {
                if (!PlaybackCoordinator.checkCanPlay(it)) {
                    BLog.i("PlayerX", "player start intercept by playback coordinator: $playerSource")
                    return
                }
            }
        } else {
            return
        }

        // Below API level 37 the engine plays directly, and audio focus is requested later in
        // onStart.
        if (Build.VERSION.SDK_INT < 37) {
            BLog.d("PlayerX", "player start: $playerSource")
            isEnded = false
            isStoppedByUser = false
            pendingStart = manually
            engine?.play()
            val session = playbackSession
            if (session != null) {
                PlaybackCoordinator.sessionDidPlay(session)
            }
            return
        }

        // On API level 37 and above, the flags are set and the intent is raised before the focus
        // check. A focus loss during the request can then clear shouldAutoPlay, and the check that
        // follows catches it.
        val engine = engine
        if (engine == null) {
            shouldAutoPlay = false
            return
        }

        BLog.d("PlayerX", "player start: $playerSource")
        isEnded = false
        isStoppedByUser = false
        pendingStart = manually
        shouldAutoPlay = true
        if (!canStartPlayback(isMuted())) {
            shouldAutoPlay = false
            audioManager?.abandonFocus()
            return
        }
        // 申请焦点时可能同步丢失焦点并把 shouldAutoPlay 置为 false
        if (!shouldAutoPlay) {
            audioManager?.abandonFocus()
            return
        }
        // If play() throws, the intent and focus are rolled back before the exception propagates.
        try {
            engine.play()
        } catch (e: Exception) {
            shouldAutoPlay = false
            audioManager?.abandonFocus()
            throw e
        }
        // The coordinator hears about the start only after play() has returned normally.
        val session = playbackSession
        if (session != null) {
            PlaybackCoordinator.sessionDidPlay(session)
        }
    }

    fun pausePlaying(force: Boolean = false) {
        // When nothing is playing, API level 37 and above still clears the intent and sets
        // isEnded, which cancels any pending automatic start before the first frame. Below API 37
        // the call does nothing.
        if (!isPlaying()) {
            if (Build.VERSION.SDK_INT >= 37) {
                shouldAutoPlay = false
                pendingStart = false
                isStoppedByUser = false
                isEnded = true
                audioManager?.abandonFocus()
            }
            return
        }

        BLog.d("PlayerX", "[$this] player pause: $playerSource")
        pendingStart = false
        isStoppedByUser = false
        // isEnded becomes true for forced pauses and, on API level 37 and above, for any pause
        // before the first frame. A default pause from focus loss after the first frame leaves it
        // false.
        isEnded = force || (Build.VERSION.SDK_INT >= 37 && !isReady)
        if (Build.VERSION.SDK_INT >= 37) {
            shouldAutoPlay = false
            // Focus is given up even if the engine pause throws.
            try {
                engine?.pause()
            } finally {
                audioManager?.abandonFocus()
            }
        } else {
            engine?.pause()
        }
        // Pauses the coordinator asked for through pausePlayback are not reported back to it.
        playbackSession?.let {
            if (!isSelfPausing)
                PlaybackCoordinator.sessionDidPauseByOwner(it)
        }
    }

    /**
     * Both API paths stop the engine and report to the coordinator. On API level 37 and above,
     * isEnded ends up true and focus is released even if stop() throws.
     */
    fun stop(stoppedByUser: Boolean) {
        BLog.d("PlayerX", "[$this] player stop: $playerSource")
        pendingStart = false
        isEnded = false
        isStoppedByUser = stoppedByUser
        if (Build.VERSION.SDK_INT >= 37) {
            shouldAutoPlay = false
            isEnded = true
            try {
                engine?.stop()
            } finally {
                audioManager?.abandonFocus()
            }
        } else {
            engine?.stop()
        }
        playbackSession?.let { PlaybackCoordinator.sessionDidStop(it) }
    }

    /**
     * In range playback the values are relative to startTime, matching the slider ranges.
     */
    fun updateProgress(progress: Int) {
        currentTimeText?.text = progress.toLong().formatDuration()
        progressSlider?.currPosition = progress
        simpleProgress?.currPosition = progress
    }

    /**
     * Rounded corners clip the whole player view, and the outline uses the view's size at the time
     * it is queried. A radius of 0 or less removes both the outline and the clipping.
     */
    private fun updateOutline() {
        if (viewConfig.cornerRadius > 0)
            playerView?.apply {
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(
                            0, 0, view.width, view.height, viewConfig.cornerRadius.toFloat()
                        )
                    }
                }
            }?.apply {
                clipToOutline = true
            }
        else playerView?.apply {
            outlineProvider = null
        }?.apply {
            clipToOutline = false
        }
    }

    /**
     * Runs on each engine transition to playing, and again from onFirstFrameRendered. It starts
     * position polling, shows the pause icon and clears the overlays. onPlay reaches listeners
     * only after the first frame, carrying whether the start was manual.
     */
    fun onStart() {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i("PlayerX", "[$this] onStart")
        }
        startDurationJob()
        playIcon?.setImageResource(R.drawable.lm_player_svg_pause_28dp)
        stateLayout?.clearStates()

        // Below API level 37, focus is requested here, after playback has already begun, and only
        // for unmuted players.
        if (Build.VERSION.SDK_INT < 37 && !isMuted()) {
            audioManager?.requestFocus { pausePlaying() }
        }

        if (isReady) {
            internalVideoEngineListener.onPlay(pendingStart)
        }
    }

    /**
     * Runs on an engine pause. It stops polling, shows the play icon and play overlay, and
     * releases focus. After the first frame, listeners get onPause with isEnded.
     */
    fun onPlaybackPaused() {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i("PlayerX", "[$this] onPause")
        }
        cancelDurationJob()
        playIcon?.setImageResource(R.drawable.lm_player_svg_play_28dp)
        stateLayout?.showState("play")
        audioManager?.abandonFocus()

        if (isReady) {
            internalVideoEngineListener.onPause(isEnded)
        }
    }

    /**
     * Runs on an engine stop. Beyond the pause work, it resets progress to 0 and clears
     * wasPlayingBeforePause, so a later lifecycle resume does not restart playback.
     */
    fun onPlaybackStopped() {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i("PlayerX", "[$this] onStop")
        }
        cancelDurationJob()
        playIcon?.setImageResource(R.drawable.lm_player_svg_play_28dp)
        updateProgress(0)
        stateLayout?.showState("play")
        audioManager?.abandonFocus()
        wasPlayingBeforePause = false

        if (isReady) {
            internalVideoEngineListener.onStop(isStoppedByUser)
        }
    }

    /**
     * Called for the engine's prepare event, and shows the loading overlay.
     */
    fun showLoading() {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i("PlayerX", "[$this] onPrepare")
        }
        stateLayout?.showState("loading")
    }

    /**
     * Reports success or failure through onCoverLoaded. It does nothing until into() has found the
     * cover view.
     */
    fun updateCover() {
        coverView?.let {
            imageLoader.load(
                coverUrl,
                it,
                loadErrorListener = { internalVideoEngineListener.onCoverLoaded(false) },
                loadSuccessListener = { internalVideoEngineListener.onCoverLoaded(true) }
            )
        }
    }

    /**
     * 引擎准备完成
     */
    fun onEnginePrepared() {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i("PlayerX", "[$this] onPrepared")
        }

        // Without an engine, nothing is marked prepared.
        val engine = engine ?: return

        isPrepared = true

        // 范围播放时计算实际的时长
        if (!isRangePlayback) {
            progressSlider?.setRange(0, engine.duration)
            durationText?.text = engine.duration.toLong().formatDuration()
            updateProgress(0)
            simpleProgress?.setRange(0, engine.duration)
        } else {
            // For example, startTime 10000 and endTime 40000 give a 30000 ms range, shown as
            // 00:30.
            val actualDuration = endTime - startTime
            progressSlider?.setRange(0, actualDuration)
            durationText?.text = formatTime(actualDuration)
            updateProgress(0)
            simpleProgress?.setRange(0, actualDuration)
        }

        // Shows the control bar and applies the style chosen so far, or the default when none was
        // set since creation or reload.
        setControlBarHidden(false)
        setControlBarStyle(controlBarStyle ?: defaultControlBarStyle)
    }

    /**
     * 首帧渲染完成
     */
    fun onFirstFrameRendered() {
        // Runs once per source. Later render-start events are ignored until reloadSource clears
        // isReady.
        if (isReady) return

        if (PerformanceManagerHelper.logEnabled) {
            BLog.i("PlayerX", "[$this] onReady $playerSource")
        }
        coverView?.gone()

        // Playback continues only if three things hold: the lifecycle is RESUMED, autoPlay or
        // shouldAutoPlay is set, and on API level 37 and above the player is not released, ended
        // or stopped. resumeWhenVisible is not one of the reasons here.
        val shouldPause = !(lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                && (autoPlay || shouldAutoPlay)
                && (Build.VERSION.SDK_INT < 37 || !isReleased && !isEnded && !isStoppedByUser))

        // Below API level 37, the stored mute reaches the engine right away. On API 37 and above
        // it is applied later in each branch, and a continuing start first raises the intent so
        // that a focus loss during the request can clear it.
        if (Build.VERSION.SDK_INT < 37) {
            engine?.setIsMute(isMuted)
        } else if (!shouldPause) {
            shouldAutoPlay = true
        }

        // Playback may be meant to continue, yet focus is refused, or on API level 37 and above
        // the request itself cleared the intent. The engine is then paused directly, without
        // pausePlaying's coordinator report, and the player is marked ready.
        if (!shouldPause && (!canStartPlayback(isMuted) || Build.VERSION.SDK_INT >= 37 && !shouldAutoPlay)) {
            if (Build.VERSION.SDK_INT >= 37) {
                shouldAutoPlay = false
                audioManager?.abandonFocus()
            }
            engine?.pause()
            isReady = true
            return
        }

        // This pause runs while isReady is still false, so on API level 37 and above pausePlaying
        // marks the video ended. The surface and resume paths then cannot restart it until isEnded
        // is cleared.
        if (shouldPause) {
            pausePlaying()
            if (Build.VERSION.SDK_INT >= 37) {
                engine?.setIsMute(isMuted)
            }
            isReady = true
        } else {
            if (Build.VERSION.SDK_INT >= 37) {
                engine?.setIsMute(isMuted)
            }
            // isReady is set before onStart, because onStart reports onPlay only once the player
            // is ready.
            isReady = true
            onStart()
        }
    }

    /**
     * isReleased makes repeated calls do nothing. The steps run in order: drop the intent and
     * focus, leave the coordinator, lower the engine census if an engine exists, notify listeners,
     * cancel polling and the scope, then detach the fullscreen, layout and lifecycle hooks. After
     * cancel(), any coroutine launched by a later startDurationJob is cancelled at once.
     */
    fun release() {
        if (isReleased) return
        isReleased = true
        if (Build.VERSION.SDK_INT >= 37) {
            shouldAutoPlay = false
            audioManager?.abandonFocus()
        }
        PlaybackCoordinator.unregister(this)
        playbackSession = null
        if (engine != null) PlaybackEngineCensus.onEngineStopped()
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i("PlayerX", "[$this] release")
        }
        internalVideoEngineListener.onRelease()
        cancelDurationJob()
        cancel()
        fullScreenHandler?.release()
        playerView?.removeOnLayoutChangeListener(layoutChangeListener)
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)

        // 释放 SurfaceTexture
        surfaceTexture?.release()
        surfaceTexture = null

        // The engine listener is cleared before the engine is released, so teardown events never
        // reach internalVideoEngineListener. An exception from releasing goes to
        // EnsureManager.ensureNotReachHere instead of propagating, and the engine reference is
        // cleared either way.
        engine?.setListener(null)
        runCatching {
            if (Build.VERSION.SDK_INT >= 37) {
                try {
                    if (VideoPlayerManager.playerParams.playerConfig.enablePlayerReleaseAsync) {
                        engine?.releaseAsync()
                    } else {
                        engine?.release()
                    }
                } finally {
                    audioManager?.abandonFocus()
                }
            } else {
                if (VideoPlayerManager.playerParams.playerConfig.enablePlayerReleaseAsync) {
                    engine?.releaseAsync()
                } else {
                    engine?.release()
                }
                audioManager?.abandonFocus()
            }
        }.exceptionOrNull()?.let {
            EnsureManager.ensureNotReachHere(it)
        }
        engine = null
        playerView = null
    }

    /**
     * Restyles the speed tabs for the fullscreen orientation, and sizes ratioView to the video's
     * aspect ratio inside its parent. It runs on video size changes and on layout changes, and
     * does nothing until both video dimensions are known. The horizontal tab style is used only in
     * fullscreen with a landscape video.
     */
    fun updateVideoLayout() {
        if (videoWidth == 0 || videoHeight == 0) return

        // 更新选项卡的文本样式和颜色
        val currentStyleId = if (fullScreenHandler?.isFullScreen() == true && !isPortrait) {
            R.style.LM_Player_Tab_Horizontal
        } else {
            R.style.LM_Player_Tab
        }
        speedTabLayout?.let { tabLayout ->
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(
                    viewConfig.accentColor, // 选中状态下的颜色
                    -1                      // 默认状态下的白色
                )
            )

            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                tab?.customView
                    ?.findViewById<TextView>(android.R.id.text1)
                    ?.let { textView ->
                        TextViewCompat.setTextAppearance(textView, currentStyleId)
                        textView.setTextColor(colorStateList)
                    }
            }
        }

        // The ratio goes to the constraint layout as a plain number; 1920x1080, for example, gives
        // about 1.7778.
        val aspectRatio = videoWidth / (videoHeight + 1e-5f)
        (ratioView?.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = aspectRatio.toString()

        (ratioView?.parent as? ViewGroup)?.let { parent ->
            val overflow = (aspectRatio * parent.height - parent.width).toInt()
            val topMargin: Int
            val bottomMargin: Int
            // Range playback keeps 40 dp of margin above and below the video.
            if (isRangePlayback) {
                topMargin = SizeUtil.dp2px(40.0F)
                bottomMargin = SizeUtil.dp2px(40.0F)
            } else {
                topMargin = 0
                bottomMargin = 0
            }
            // -1 为 MATCH_PARENT，0 为按约束计算
            val width: Int
            val height: Int
            // overflow is how far a full-height video would exceed the parent's width. With ratio
            // 1.7778 in a 1080x1920 parent, 1.7778*1920-1080 gives about 2333, so the width fills
            // and the height follows the ratio. In a 2400x1080 parent it gives 1920-2400 = -480,
            // so the height fills and the width follows the ratio. Within ±1, both dimensions
            // fill.
            if (overflow > 1) {
                width = -1
                height = 0
            } else {
                width = if (overflow < -1) 0 else -1
                height = -1
            }
            ratioView?.setLayoutSize(
                width = width,
                height = height,
                marginTop = topMargin,
                marginBottom = bottomMargin
            )
            ratioView?.let { view ->
                view.post {
                    videoSizeListener?.onSizeChanged(view.width, view.height, view.left, view.top)
                }
            }
        }
    }

    /**
     * These builder setters only store values. Each takes effect when its value is next read: in
     * into(), at the first frame, or on lifecycle events.
     */
    fun setAutoPlay(autoPlay: Boolean) = apply {
        this.autoPlay = autoPlay
    }

    fun setStartPosition(position: Int) = apply {
        this.startPosition = position
    }

    /**
     * 生命周期 onResume 时是否恢复播放
     */
    fun setResumeWhenVisible(resume: Boolean) = apply {
        this.resumeWhenVisible = resume
    }

    /**
     * Only the stored flag changes, and the engine receives it at the first frame.
     * PlayerHolder.setMuted is the path that also updates the engine and focus.
     */
    fun setMuted(muted: Boolean) = apply {
        this.isMuted = muted
    }

    fun setLooping(looping: Boolean) = apply {
        this.isLooping = looping
    }

    /**
     * Stores the speed without touching the engine. into() later applies it and marks the matching
     * tab selected.
     */
    fun setSpeedValue(speed: Float) = apply {
        this.currentSpeed = PlayerSpeed(speed)
    }

    /**
     * Hiding the control bar means the speed panel replaces it: the tab container shows, the style
     * switches to NONE, and listeners get onSpeedPanelChanged(true). Showing it returns to the
     * default style, whose setControlBarStyle call comes back here and stops at the equality
     * check.
     */
    fun setControlBarHidden(hidden: Boolean) {
        if (isControlBarHidden == hidden) return
        isControlBarHidden = hidden

        tabContainer?.setVisible(hidden)
        setControlBarStyle(if (hidden) ControlBarStyle.NONE else defaultControlBarStyle)
        internalVideoEngineListener.onSpeedPanelChanged(hidden)
    }

    /**
     * Formats milliseconds as minutes and seconds, without wrapping minutes into hours: 125000
     * gives 02:05 and 3700000 gives 61:40.
     */
    private fun formatTime(timeMs: Int): String {
        val seconds = timeMs / 1000
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * Only prefetches the image. The view itself is loaded from coverUrl by updateCover in into().
     */
    fun setCoverUrl(url: String): PlayerX {
        this.coverUrl = url
        if (url.isNotEmpty()) {
            imageLoader.prefetch(ModuleCommon.getApp(), url)
        }
        return this
    }

    fun setScene(scene: String): PlayerX {
        BLog.d("PlayerX", "setScene: $scene")
        this.scene = scene
        engine?.setSubTag(scene)
        return this
    }

    /**
     * Returns null, without touching the container, when the source is missing or invalid.
     * Otherwise it wires views, engine, audio, surface, seek and speed controls from the current
     * config and returns a new PlayerHolder.
     */
    fun into(container: ViewGroup, cachedEngine: TTVideoEngine?): PlayerHolder? {
        BLog.d("PlayerX", "[$this] player into: $playerSource")

        val source = playerSource?.takeIf { it.isValid } ?: return null

        val inflater = LayoutInflater.from(container.context)
        this.container = container

        playerView = inflater.inflate(R.layout.lm_player_x_view, container, false)
        ratioView = playerView?.findViewById(R.id.video_ratio)
        textureView = playerView?.findViewById(R.id.video_view)

        coverView = playerView?.findViewById(R.id.iv_cover)

        // Adds the optional main-play layout, a loading view unless loading is disabled, and a
        // retry view, under the state names used by the playback handlers.
        stateLayout = playerView?.findViewById<StateViewGroupLayout>(R.id.state_layout)?.also {
            if (viewConfig.showMainPlay) {
                inflater.inflate(
                    R.layout.lm_player_state_main_play,
                    it, true
                )
            }
            if (!viewConfig.disableLoading) {
                if (viewConfig.loadingWhite)
                    it.addStateView(PlayerContext.whiteLoadViewProvider(it), "loading")
                else
                    it.addStateView(PlayerContext.loadViewProvider(it), "loading")
            }
            it.addRetryView("fail", R.string.lm_player_load_failed)
        }

        container.addView(playerView)
        playerView?.addOnLayoutChangeListener(layoutChangeListener)

        // onDown returns true so the touch layer keeps receiving the rest of each gesture. Single
        // taps act only once they can no longer become double taps.
        val gestureDetector = GestureDetector(
            container.context,
            object : SimpleOnGestureListenerCompileSDK33() {
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    internalVideoEngineListener.onDoubleTap()
                    return handleClickAction(doubleTapAction)
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    internalVideoEngineListener.onSingleTap()
                    return handleClickAction(singleTapAction)
                }

                // Returns false only for INVALID, leaving the tap unhandled. VISIBILITY toggles
                // between NONE and the default style, and SIMPLE_PROGRESS_VISIBILITY toggles
                // between LIGHT and the default.
                private fun handleClickAction(action: ClickPlayerAction): Boolean {
                    when (action) {
                        ClickPlayerAction.INVALID -> return false

                        ClickPlayerAction.PAUSE -> {
                            togglePlayPause()
                        }

                        ClickPlayerAction.VISIBILITY -> {
                            setControlBarStyle(if (controlBarStyle == ControlBarStyle.NONE) defaultControlBarStyle else ControlBarStyle.NONE)
                        }

                        ClickPlayerAction.SIMPLE_PROGRESS_VISIBILITY -> {
                            setControlBarStyle(if (controlBarStyle == ControlBarStyle.LIGHT) defaultControlBarStyle else ControlBarStyle.LIGHT)
                        }
                    }

                    return true
                }
            })

        playerView
            ?.findViewById<View>(R.id.touchLayer)
            ?.setOnTouchListener { _, motionEvent ->
                gestureDetector.onTouchEvent(motionEvent)
            }

        playerView?.setBackgroundColor(viewConfig.backgroundColor)

        // 应用圆角 outline
        updateOutline()

        // The engine is created after the views, counted in the census, and registered with the
        // coordinator under the current scene.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        engine = TTVideoEngine(ModuleCommon.getApp(), 0)
        PlaybackEngineCensus.onEngineStarted()
        playbackSession = PlaybackCoordinator.register(this, scene)

        engine?.setIntOption(509, 1)
        engine?.setIntOption(402, 1)
        engine?.setLooping(isLooping)
        engine?.applySource(source)

        // In range playback, startPosition is ignored and playback starts at startTime. startTime
        // and endTime are also passed to the engine as options.
        if (!isRangePlayback) {
            engine?.setStartTime(startPosition)
        } else {
            engine?.setStartTime(startTime)
            engine?.setIntOption(24, startTime)
            engine?.setIntOption(25, endTime)
        }
        engine?.setListener(internalVideoEngineListener)
        // The engine starts muted. The stored mute and the focus handling that goes with it are
        // applied when the first frame renders.
        engine?.setIsMute(true)
        engine?.setPlaybackParams(PlaybackParams().setSpeed(currentSpeed.value))

        if (resumeWhenVisible || Build.VERSION.SDK_INT >= 37) {
            audioManager = AudioManagerCompat.createAudioManager(container.context)
        }

        updateCover()

        textureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture, width: Int, height: Int
            ) {
                // 优先复用之前保存的 SurfaceTexture
                val savedTexture = surfaceTexture
                // A texture kept from an earlier destroy is put back on the view if the view is
                // not already using it. Otherwise the new texture becomes the engine's surface.
                if (savedTexture != null && textureView?.surfaceTexture !== savedTexture) {
                    textureView?.setSurfaceTexture(savedTexture)
                } else {
                    engine?.setSurface(Surface(surface))
                }
                // Before the first frame, the arrival of a surface may start playback. On API
                // level 37 and above the start goes through canStartPlayback, and the conditions
                // are checked again afterwards because the focus request can change them. Below
                // API 37 the engine simply plays.
                if (!isReady && (resumeWhenVisible || autoPlay || shouldAutoPlay)
                    && (Build.VERSION.SDK_INT < 37 || !isReleased && !isEnded && !isStoppedByUser)
                ) {
                    if (Build.VERSION.SDK_INT >= 37) {
                        if (!canStartPlayback(isMuted())
                            || !(resumeWhenVisible || autoPlay || shouldAutoPlay)
                            || isReleased || isEnded || isStoppedByUser
                        ) {
                            shouldAutoPlay = false
                            audioManager?.abandonFocus()
                            return
                        }
                        resumePlaying()
                    } else {
                        engine?.play()
                    }
                }
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            // Returning false keeps the TextureView from releasing the texture. It is kept for
            // reuse when a surface becomes available again, and released in release(). Once the
            // player is released, the TextureView releases it instead.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                if (isReleased) return true
                surfaceTexture = surface
                return false
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }

        playIcon = playerView?.findViewById(R.id.ic_play)
        currentTimeText = playerView?.findViewById(R.id.currentTime)
        durationText = playerView?.findViewById(R.id.duration)
        progressSlider = playerView?.findViewById(R.id.sliderView)
        simpleProgress = playerView?.findViewById(R.id.simple_progress)

        controlBar = playerView?.findViewById(R.id.control_bar)
        controlBar?.setPadding(
            viewConfig.controlViewPadding.left,
            viewConfig.controlViewPadding.top,
            viewConfig.controlViewPadding.right,
            viewConfig.controlViewPadding.bottom,
        )

        // The slider is drawn in software, with no progress text, in the accent color.
        if (viewConfig.showSeekBar) {
            progressSlider?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            progressSlider?.setDrawProgressText(false)
            progressSlider?.setProcessLineColor(viewConfig.accentColor)
            progressSlider?.setOnSliderChangeListener(object : OnSliderChangeListener {
                // Whether to resume after the drag, recorded again at the start of each drag.
                private var wasPlayingBeforeDrag: Boolean = true

                // The forced pause sets isEnded, so listeners see onPause with ended=true during a
                // drag. onSeekStart gets the slider value, which is relative to startTime in range
                // playback.
                override fun onBegin(value: Int) {
                    super.onBegin(value)
                    wasPlayingBeforeDrag = isPlaying()
                    pausePlaying(force = true)
                    internalVideoEngineListener.onSeekStart(value)
                }

                // Seeks live while the user drags. In range playback, startTime 10000 and slider
                // value 2500 seek to 12500 and report 12500 to onSeeking. Values that would reach
                // endTime, or the duration outside range playback, update the text but are not
                // sought.
                override fun onChange(value: Int) {
                    currentTimeText?.text = value.toLong().formatDuration()
                    // 范围播放时，检查是否超过结束位置
                    if (!isRangePlayback) {
                        val currentEngine = engine ?: return
                        if (value < currentEngine.duration) {
                            engine?.seekTo(value, null)
                            internalVideoEngineListener.onSeeking(value)
                        }
                    } else if (startTime + value < endTime) {
                        engine?.seekTo(startTime + value, null)
                        internalVideoEngineListener.onSeeking(value + startTime)
                    }
                }

                // The final seek applies no bound check. Playback restarts as a manual start only
                // if it was playing when the drag began, and onSeekEnd gets the slider value.
                override fun onFreeze(value: Int) {
                    // 范围播放时，SeekBar 的位置加上 startTime 再 seek
                    if (!isRangePlayback) {
                        engine?.seekTo(value, null)
                    } else {
                        engine?.seekTo(startTime + value, null)
                    }
                    if (wasPlayingBeforeDrag) startPlaying(manually = true)
                    internalVideoEngineListener.onSeekEnd(value)
                }
            })
            simpleProgress?.setProcessLineColor(viewConfig.accentColor)
        } else {
            // With the seek bar off, the progress views are hidden and their references nulled.
            // updateProgress, the polling job and the play-time setting below then skip them.
            currentTimeText?.gone()
            durationText?.gone()
            progressSlider?.gone()
            simpleProgress?.gone()

            currentTimeText = null
            durationText = null
            progressSlider = null
            simpleProgress = null
        }

        if (viewConfig.showPlayIcon) {
            // Clicks less than 100 ms apart are throttled.
            playIcon?.throttleClick(100L) { togglePlayPause() }
        } else {
            playIcon?.gone()
            playIcon = null
        }

        if (viewConfig.showPlayTime) {
            currentTimeText?.visible()
            durationText?.visible()
        } else {
            currentTimeText?.gone()
            durationText?.gone()
        }

        viewConfig.fillWidth?.let {
            progressSlider?.fillWidth = it
            progressSlider?.requestLayout()
        }

        viewConfig.handlePointFill?.let {
            progressSlider?.setHandlePointFill(it)
        }

        speedText = playerView?.findViewById(R.id.speedText)
        speedText?.text = currentSpeed.formatSpeedText()

        // Clicking the speed label opens the speed panel, and clicking its container closes it.
        // One tab is added per speed, with the current speed selected as its tab is added. The
        // selection listener is attached afterwards, so that initial selection does not call
        // setSpeed.
        if (viewConfig.showSpeedControl) {
            tabContainer = playerView?.findViewById(R.id.tabContainer)
            speedTabLayout = playerView?.findViewById(R.id.speedTabLayout)
            speedText?.setVisible(true)
            tabContainer?.throttleClick {
                setControlBarHidden(false)
            }
            speedText?.throttleClick {
                setControlBarHidden(true)
            }
            speedTabLayout?.let { tabLayout ->
                for (speed in PlayerContext.getPlayerSpeeds()) {
                    tabLayout.addTab(
                        tabLayout.newTab()
                            .setCustomView(R.layout.lm_player_speed_tab)
                            .setText(speed.label)
                            .setTag(speed),
                        speed == currentSpeed
                    )
                }

                tabLayout.onTabSelected { tab ->
                    val speed = tab.tag as? PlayerSpeed ?: return@onTabSelected
                    setSpeed(speed)
                }
            }
        } else {
            speedText?.gone()
            tabContainer?.gone()
            speedTabLayout?.gone()
            speedText = null
            tabContainer = null
            speedTabLayout = null
        }

        // Fullscreen changes reach listeners through onFullscreenChanged.
        if (viewConfig.enableFullScreen) {
            fullScreenHandler?.attach(playerView, internalVideoEngineListener::onFullscreenChanged)
        }

        // The config holds a mode value compared with FullScreenIconMode.P2V.value; only P2V is
        // passed on to the handler.
        if (viewConfig.fullScreenIconMode == FullScreenIconMode.P2V.value) {
            fullScreenHandler?.setFullScreenIconMode(FullScreenIconMode.P2V)
        }

        return PlayerHolder()
    }

    /**
     * Only cornerRadius is taken from config. When it differs, it is copied into the current
     * config and the outline is redrawn, while the other fields keep the values into() used.
     */
    fun updateViewConfig(config: PlayerViewConfig) {
        if (viewConfig.cornerRadius != config.cornerRadius) {
            viewConfig = viewConfig.copy(cornerRadius = config.cornerRadius)
            updateOutline()
        }
    }

    /**
     * The equality guard makes repeated calls do nothing and ends the mutual calls with
     * setControlBarHidden. NONE hides everything at once. NORMAL and LIGHT cross-fade over 300 ms:
     * the incoming view becomes visible when its animation starts, and the outgoing one is hidden
     * when its animation ends. Listeners hear the new style before the views change, and any style
     * other than NONE closes the speed panel.
     */
    fun setControlBarStyle(style: ControlBarStyle) {
        if (controlBarStyle == style) return
        controlBarStyle = style
        internalVideoEngineListener.onControlBarStyleChanged(style)
        when (style) {
            ControlBarStyle.NONE -> {
                controlBar?.alpha = 0F
                controlBar?.gone()
                simpleProgress?.alpha = 0F
                simpleProgress?.gone()
            }

            ControlBarStyle.NORMAL -> {
                controlBar?.animate()?.withStartAction { controlBar?.visible() }?.alpha(1F)
                    ?.setDuration(300)?.start()
                simpleProgress?.animate()?.withEndAction { simpleProgress?.gone() }?.alpha(0F)
                    ?.setDuration(300)?.start()
            }

            ControlBarStyle.LIGHT -> {
                simpleProgress?.animate()?.withStartAction { simpleProgress?.visible() }?.alpha(1F)
                    ?.setDuration(300)?.start()

                controlBar?.animate()?.withEndAction { controlBar?.gone() }?.alpha(0F)
                    ?.setDuration(300)?.start()
            }
        }

        if (style != ControlBarStyle.NONE) {
            setControlBarHidden(false)
        }
    }

    /**
     * 设置 ControlBar 的默认显示样式
     */
    fun setDefaultControlBarStyle(style: ControlBarStyle) = apply {
        defaultControlBarStyle = style
    }

    /**
     * 运行时切换视频源：重置 UI 与播放状态，用新 source 重新配置引擎
     */
    fun reloadSource(source: PlayerSource) {
        // The reset order matters. Closing the speed panel and applying NONE run while
        // controlBarStyle still holds the old style, and only then is it nulled so that
        // onEnginePrepared applies a style again. setSpeed may show its toast if the speed was not
        // normal.
        BLog.d("PlayerX", "[$this] player reload: $source")
        // 重置 ControlBar 和倍速
        setControlBarHidden(false)
        setControlBarStyle(ControlBarStyle.NONE)
        setSpeed(PlayerSpeed.normal)

        // 重置播放状态
        isPrepared = false
        // Clearing isPrepared and isReady lets onEnginePrepared and onFirstFrameRendered run again
        // for the new source. A null wasPlayingBeforePause makes the next resume fall back to
        // autoPlay.
        isReady = false
        wasPlayingBeforePause = null
        shouldAutoPlay = false
        controlBarStyle = null

        // 重新显示封面
        coverView?.visible()

        this.playerSource = source

        engine?.applySource(source)

        // The engine stays muted until the new first frame renders. startPlaying may still be
        // refused by the lifecycle or the coordinator.
        engine?.setIsMute(true)
        if (resumeWhenVisible || autoPlay) startPlaying()

        internalVideoEngineListener.onSourceReloaded()
    }
}
