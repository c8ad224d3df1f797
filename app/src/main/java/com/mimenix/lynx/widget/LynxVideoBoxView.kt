/*
 * Hosts a video element for Lynx pages: a VideoPlayer renders into a TextureView, with a poster
 * image stacked above it until playback starts. Setters only store props; those that go through
 * markPendingUpdate raise a flag, and onPropsUpdateOnce then applies layout, poster scale, poster
 * image, volume and autoplay or preload in one batch. Engine callbacks and explicit calls such as
 * pause and seek become named events passed through reportState to the reporter set by
 * setStateChangeReporter. The host's lifecycle drives the rest: resume registers the volume
 * receiver and may restart playback, pause unregisters it, and detach releases the player and
 * blocks any later playReal.
 */
package com.mimenix.lynx.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.TextureView
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.xelement.DeclarativeVideoPlayBoxView
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error
import com.mimenix.core.image.getImageLoader
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.libmedia.VideoPlayer
import com.mimenix.libmedia.VideoPlayerManager
import com.mimenix.libmedia.listener.SimpleVideoEngineListener
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import com.mimenix.performance.PerformanceManagerHelper

/**
 * The view observes the lifecycle of its context's baseContext, but only when that base context is
 * a LifecycleOwner; otherwise no lifecycle callbacks ever arrive.
 */
class LynxVideoBoxView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DeclarativeVideoPlayBoxView(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    lateinit var poster: SimpleDraweeView
    private var src: String = ""
    private var muted = false
    private var rate: Int = 166
    private var singlePlayer = false
    private var autoPlay = false
    private var loop = false
    private var objectFit: String = "fill"
    private var posters: String = ""
    private var autoLifecycle: Boolean = true
    private var deviceChangeAware: Boolean = false
    private var preload: Boolean = false
    /**
     * Starts on a 0–100 scale taken from the system music stream, e.g. stream level 6 of max 15
     * gives 40.
     */
    private var volume: Float = get100CurrentVolume()
    var player: VideoPlayer? = null
    /**
     * Start offset for the next playback; playReal seeks to it after starting and then resets it
     * to 0, so it is used only once.
     */
    var position: Int = 0
    private lateinit var textureView: TextureView
    /**
     * Post-incremented on each completion, so the first onCompleted carries times=1, the next
     * times=2.
     */
    var completionCount = 1
    /**
     * Set by an explicit pause and cleared only when a start really runs; while true, onResume
     * does not restart playback.
     */
    var paused: Boolean = false
    private lateinit var volumeReceiver: BroadcastReceiver
    private var stateChangeReporter: ((String, Map<String, Any>, DeclarativeVideoPlayBoxView) -> Unit)? = null
    private var pendingUpdate = false
    /**
     * Never reset once set, so after detach every playReal call is refused.
     */
    private var detached = false

    init {
        poster = SimpleDraweeView(context)
        textureView = TextureView(context)
        volumeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Follow changes of the system music stream volume
                if ("android.media.VOLUME_CHANGED_ACTION" == intent?.action) {
                    // Only music-stream changes are followed. setVolume only stores the value and
                    // marks it pending, so the new level reaches the player on the next
                    // onPropsUpdateOnce or playback start.
                    if (intent?.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
                        setVolume(get100CurrentVolume())
                    }
                }
            }
        }

        (context as? ContextWrapper)?.baseContext?.let {
            (it as? LifecycleOwner)?.lifecycle
        }?.addObserver(this)

        // The texture goes in first so the poster draws above the video until playback state 1
        // hides it.
        addView(textureView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(poster, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        initPlayer()

    }

    override fun onPropsUpdateOnce() {
        if (pendingUpdate) {
            applyPendingUpdate()
        }
    }

    /**
     * After the normal request, relayout measures and lays out the children at the current size
     * straight away instead of waiting for the next layout pass.
     */
    override fun requestLayout() {
        super.requestLayout()
        relayout()
    }

    private fun initPlayer() {
        player = VideoPlayer(context, textureView).apply {
            setScene("lynx_video_box")
            setVideoEngineListener(object : SimpleVideoEngineListener() {
                override fun onCompletion(engine: TTVideoEngine?) {
                    super.onCompletion(engine)
                    reportState("onCompleted", mapOf(Pair("times", completionCount++)))
                }

                override fun onError(error: Error?) {
                    super.onError(error)
                    reportState("onPlayFailed", HashMap<String, String>())
                }

                override fun onPlaybackStateChanged(engine: TTVideoEngine?, playbackState: Int) {
                    super.onPlaybackStateChanged(engine, playbackState)
                    // Engine state 1 hides the poster and reports onPlay, 2 reports onPause and 3
                    // reports onPlayFailed; any other state is ignored.
                    when (playbackState) {
                        1 -> {
                            poster.gone()
                            reportState("onPlay", HashMap())
                        }
                        2 -> {
                            reportState("onPause", mapOf())
                        }
                        3 -> {
                            reportState("onPlayFailed", HashMap())
                        }
                        else -> {}
                    }
                }

            })
        }
    }

    private fun registerVolumeReceiver() {
        val filter = IntentFilter().apply {
            addAction("android.media.VOLUME_CHANGED_ACTION")
        }
        // Registered on the application context, so the Activity context does not own the
        // receiver.
        ModuleCommon.application.registerReceiver(volumeReceiver, filter)
    }

    private fun unregisterVolumeReceiver() {
        // The receiver is registered in onResume and unregistered in onPause and on detach. Android
        // throws if it is not registered, e.g. a pause before any resume or a detach after a pause.
        try {
            ModuleCommon.application.unregisterReceiver(volumeReceiver)
        } catch (e: Exception) {
            ExceptionPrinter.print(e)
        }
    }

    private fun getSystemCurrentVolume(): Float {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
    }

    private fun getSystemMaxVolume(): Float {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
    }

    fun get100CurrentVolume(): Float {
        // Float division, so a max of 0 gives NaN or Infinity and does not throw.
        return 100 * getSystemCurrentVolume() / getSystemMaxVolume()
    }

    override fun pause() {
        player?.pause()
        // Marking paused keeps a later onResume from restarting what the caller stopped.
        paused = true
        reportState("onPause", HashMap())
    }

    private fun relayout() {
        // Does nothing before the view has a non-zero size.
        if (width > 0 && height > 0) {
            measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            layout(left, top, left + width, top + height)
        }
    }

    fun applyVolume() {
        if (muted) {
            player?.setMute(true)
        } else {
            player?.setMute(false)
            // Turns the 0–100 value back into stream units: 40 with a max of 15 gives 6.0.
            val volume = volume * getSystemMaxVolume() / 100f
            player?.setVolume(volume)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? ContextWrapper)?.baseContext?.let {
            (it as? LifecycleOwner)?.lifecycle
        }?.removeObserver(this)
        unregisterVolumeReceiver()
        detached = true
        player?.release()
    }

    private fun applyPendingUpdate() {
        // Order of a batch: layout, then poster scale and image, then volume, then start or cache.
        // The flag is cleared last.
        requestLayout()
        this.poster.scaleType = when {
            objectFit == "contain" -> ImageView.ScaleType.FIT_CENTER
            objectFit == "cover" -> ImageView.ScaleType.CENTER_CROP
            else -> ImageView.ScaleType.FIT_XY
        }
        getImageLoader().load(posters, this.poster)
        applyVolume()
        // Autoplay wins; preload only queues src for caching when autoplay is off.
        if (autoPlay) {
            playReal()
        } else if (preload) {
            VideoPlayerManager.addCacheTask(src)
        }
        pendingUpdate = false
    }

    override fun setAutoLifecycle(autoLifecycle: Boolean) {
        this.autoLifecycle = autoLifecycle
    }

    override fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    override fun setDeviceChangeAware(deviceChangeAware: Boolean) {
        this.deviceChangeAware = deviceChangeAware
    }

    override fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    override fun setPreload(preload: Boolean) {
        this.preload = preload
    }

    override fun setRate(rate: Int) {
        this.rate = rate
    }

    override fun setSinglePlayer(singlePlayer: Boolean) {
        this.singlePlayer = singlePlayer
    }

    override fun setStateChangeReporter(reporter: ((String, Map<String, Any>, DeclarativeVideoPlayBoxView) -> Unit)?) {
        stateChangeReporter = reporter
    }

    // Remembers that a prop changed so it is applied in onPropsUpdateOnce
    private fun markPendingUpdate(changed: Boolean): Boolean {
        if (changed) {
            pendingUpdate = true
        }
        return changed
    }

    override fun setInitTime(initTime: Int) {
        // The change is compared before the assignment, so setting the same offset again does not
        // trigger a batch.
        markPendingUpdate(position != initTime)
        position = initTime
    }

    override fun setMuted(muted: Boolean) {
        markPendingUpdate(this.muted != muted)
        this.muted = muted
    }

    override fun setObjectFit(objectFit: String) {
        this.objectFit = objectFit
    }

    override fun onPause(owner: LifecycleOwner) {
        // The player is paused without setting paused, so onResume may restart it. With
        // autoLifecycle off or singlePlayer on, playback continues in the background.
        if (player?.isPlaybackPlaying() == true && autoLifecycle && !singlePlayer) {
            player?.pause()
            reportState("onPause", HashMap())
        }
        unregisterVolumeReceiver()
    }

    override fun onResume(owner: LifecycleOwner) {
        registerVolumeReceiver()
        val player = player ?: return
        // Restarts only a live view that is idle and that the caller did not pause, and only when
        // lifecycle handling is on and singlePlayer is off.
        if (!detached && !player.isPlaybackPlaying() && autoLifecycle && !paused && !singlePlayer) {
            playReal()
        }
    }

    override fun setPoster(poster: String) {
        markPendingUpdate(this.posters != poster)
        this.posters = poster
    }

    override fun setVolume(volume: Float) {
        markPendingUpdate(this.volume != volume)
        this.volume = volume
    }

    /**
     * Drops the observer when the host is destroyed, even if the view was never detached.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        (context as? ContextWrapper)?.baseContext?.let {
            (it as? LifecycleOwner)?.lifecycle
        }?.removeObserver(this)
    }

    override fun playReal(onStarted: (() -> Unit)?) {
        // An empty source or a detached view stops here with an error log, so onStarted never
        // runs.
        if (TextUtils.isEmpty(src) || detached) {
            BLog.error("LynxVideoBoxView", "illegal params: mVideoUrl: $src, mDetached: $detached")
            return
        }
        player?.setPlayUrl(src)
        if (PerformanceManagerHelper.logEnabled) {
            BLog.info("postOnUiThread", "LynxVideoBoxView playReal")
        }
        // The start is delayed 100 ms and checks the lifecycle only then. If the host is not
        // resumed, nothing starts, position is kept for a later start and onStarted is skipped.
        postOnMainThread(100) {
            // Only start playback while the hosting lifecycle is resumed
            val lifecycleOwner = (context as? ContextWrapper)?.baseContext as? LifecycleOwner
            if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                // The offset is captured before the reset so that seekTo, issued after
                // startPlayback, still gets it.
                val startAt = position
                player?.startPlayback()
                if (startAt > 0) {
                    player?.seekTo(startAt) {}
                }
                position = 0
                // Reapplies mute and volume, since props may have changed while the player was
                // idle.
                applyVolume()
                onStarted?.invoke()
                paused = false
            }
        }
    }

    override fun setSrc(src: String) {
        runCatching {
            this.src = if (src.startsWith("video://")) {
                val uri = Uri.parse(src)
                uri.getQueryParameter("play_url") ?: ""
            } else {
                src
            }
        }.onFailure {
            BLog.error("LynxVideoBoxView", "setSrc parse error: ${it.message}")
        }
    }

    override fun performZoom() {}

    override fun performZoomOut() {}

    override fun seek(progress: Int, bResume: Boolean) {
        position = progress
        // The seek runs only once playReal starts playback, so with an empty src, a
        // detached view or a non-resumed host, no seek happens and onSeeked is never reported. By
        // the time the callback runs, playReal has already reset position to 0.
        playReal {
            player?.seekTo(progress) {
                reportState("onSeeked", mapOf(Pair("progress", progress)))
            }
        }
    }

    /**
     * Every event is printed. It reaches the page only when a reporter has been set.
     */
    fun reportState(name: String, params: Map<String, Any>) {
        println("LynxVideoBoxView- $name")
        stateChangeReporter?.invoke(name, params, this)
    }
}
