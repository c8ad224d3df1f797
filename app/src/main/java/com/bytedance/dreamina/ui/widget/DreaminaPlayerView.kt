/*
 * Hosts a looping video player, optionally paired with an audio track, inside a card whose inner
 * player box is resized to fit the video's aspect ratio. Call setupPlayer first to record the
 * flags and lifecycle owner. loadData then waits for layout if needed, sizes the box and calls
 * playVideo, which builds a fresh TextureView, binds the lazily created player and adds the
 * optional play button. The player's callbacks go through one listener that updates shared state
 * (duration, prepared) and forwards events to an internal UI adapter and an external listener.
 * Slider drags and lifecycle events then pause, seek, resume or release the same player.
 */
package com.bytedance.dreamina.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.ui.font.setFontFromAsset
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.utils.TimeExecUtils
import com.lm.components.logservice.alog.BLog
import com.mimenix.infrastructure.util.SizeUtil as SizeUtils
import com.ss.ttvideoengine.utils.Error
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.toPx
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.libmedia.player.DreaminaVideoAudioPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.ui.FloatSliderView
import com.mimenix.ui.OnFloatSliderChangeListener
import com.mimenix.ui.util.DisplayUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DreaminaPlayerView @JvmOverloads
constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AspectRatioConstraintLayout(context, attr, defStyleAttr) {

    // Read in the init block, so it must keep its declared value at construction time.
    private var layoutRes: Int = R.layout.layout_simple_player_view

    private var surfaceContainer: View? = null

    private var progressSlider: FloatSliderView? = null

    private var progressText: TextView? = null

    private var overlayView: View? = null

    private var timeText: TextView? = null

    // Set from the player's onPrepared callback and used for the total-time label and slider
    // progress labels; stays 0 until the first prepare.
    private var duration: Long = 0

    private var controlsContainer: ViewGroup? = null

    private var playerContainer: ConstraintLayout? = null

    private var pauseOverlay: View? = null

    // Time spent in the player's initialize call during the last bind, or -1 before any bind.
    private var loadDuration: Long = -1

    private var showPlayButton = false

    private var lifecycleOwner: LifecycleOwner? = null

    private var playButton: ImageView? = null

    private var playerMode = 0

    // Assigned in init so it can capture this view; the listener object itself is only built on
    // first use in bindAndPlay.
    private var playListenerLazy: Lazy<DreaminaVideoAudioPlayer.VideoAudioPlayerListener>

    private var playerListener: DreaminaPlayerListenerAdapter? = null

    // 播放器状态回调
    private var internalListener: DreaminaPlayerListenerAdapter? = null

    // Reset to false for every new video in playVideo and set true in onPrepared; lifecycle
    // resume/pause and the play-button handlers act only when it is true.
    private var prepared = false

    private var startTime: Long = -1

    private var lifecycleObserver: LifecycleEventObserver? = null

    private var observedLifecycle: Lifecycle? = null

    // Lazy, so no player exists until getPlayer is first called; every method here then shares
    // this one instance across loads.
    private val playerLazy = lazy {
        DreaminaVideoAudioPlayer(
            false,
            PlayerOptions(),
            PlayerOptions()
        )
    }

    // Declared before init because bindViews, called from init, attaches this listener to the
    // slider.
    private val slideChangeListener = object : OnFloatSliderChangeListener() {
        // Dragging pauses playback, thickens the slider line and swaps the pause overlay for the
        // time controls until the drag ends.
        override fun onStartTrackingTouch(progress: Float) {
            if (getPlayer().isPlaying()) {
                getPlayer().pause()
            }

            progressSlider?.setLineWidth(SizeUtils.dp2px(8f))
            pauseOverlay?.visibility = View.GONE
            controlsContainer?.visibility = View.VISIBLE
            sliding = false
        }

        override fun onProgressChanged(progress: Float) {
            updateProgressText(progress)
        }

        // Progress is a percentage: with progress 50 and a player duration of 10000, the seek
        // target is 0.5 × 10000 = 5000.
        override fun onStopTrackingTouch(progress: Float) {
            updateProgressText(progress)

            // seek
            val curProgress = progress / 100.toLong()
            val pos = curProgress * getPlayer().duration()
            getPlayer().seekTo(pos.toInt())

            // resume
            if (!getPlayer().isPlaying()) {
                getPlayer().start()
            }

            // Restores the thin line and the overlay/controls visibility that onStartTrackingTouch
            // changed.
            progressSlider?.setLineWidth(SizeUtils.dp2px(2f))
            pauseOverlay?.visibility = View.VISIBLE
            controlsContainer?.visibility = View.GONE
            sliding = true;
            lifecycleOwner?.lifecycleScope?.launch {
                delay(1000);
            }
        }

        override fun isDraggable() = true
    }

    init {
        // Inflated with attachToRoot true, so bindViews can find the child views directly on this
        // layout.
        LayoutInflater.from(context).inflate(layoutRes, this, true)
        bindViews()

        // Routes player events by kind: progress, playing, paused and stopped reach only
        // internalListener; errors and render start reach only playerListener; prepared reaches
        // both.
        playListenerLazy = lazy {
            object : DreaminaVideoAudioPlayer.VideoAudioPlayerListener {
                override fun onPlaybackProgress(position: Int, progress: Float) {
                    internalListener?.onProgressChange(progress)
                }

                override fun onError(error: Error) {
                    playerListener?.onError(error)
                }

                override fun onPrepared(duration: Int) {
                    BLog.i(TAG, "onPrepare, duration: $duration")
                    // Duration and prepared are stored before the listeners run, so the total-time
                    // label and the stop/pause button checks see the new values.
                    this@DreaminaPlayerView.duration = duration.toLong()
                    prepared = true

                    internalListener?.onPrepared()
                    playerListener?.onPrepared()
                }

                override fun onRenderStart() {
                    BLog.i(TAG, "onRenderStart")
                    playerListener?.onRenderStart()
                }

                override fun onPlaying() {
                    internalListener?.onPlayStart()
                }

                override fun onPaused() {
                    BLog.i(TAG, "onPaused")
                    internalListener?.onPause()
                }

                override fun onStopped() {
                    BLog.i(TAG, "onStopped")
                    internalListener?.onStop()
                }

                // Buffering, completion, first display and seek ends need nothing from this view.
                override fun onBufferEnd() {}

                override fun onPlaybackCompleted() {}

                override fun onReadyForDisplay() {}

                override fun onSeekCompleted() {}
            }
        }
    }

    // Must run before loadData: addPlayButton reads showPlayButton when each video is bound.
    // Without the play-button flag, internalListener stays null, so the slider, time label and
    // button get no playback updates.
    fun setupPlayer(
        playerMode: Int,
        lifecycleOwner: LifecycleOwner,
        showPlayButton: Boolean,
        showProgress: Boolean
    ) {
        this.playerMode = playerMode
        this.lifecycleOwner = lifecycleOwner
        this.showPlayButton = showPlayButton

        // Each call replaces the previously registered lifecycle observer.
        observeLifecycle(lifecycleOwner)
        if (showPlayButton) {
            initPlayerListener()
        }
        setOverlayVisible(showProgress)
    }

    // Each load stops the current playback and removes the previous texture view and play button
    // before adding new ones.
    fun loadData(
        playUrl: String,
        audioUrl: String? = null,
        width: Int,
        height: Int,
        radius: Float = DisplayUtils.dpToPxFloatValue(8)
    ) {
        releasePlayer()
        playerContainer?.removeAllViews()

        BLog.i(TAG, "loadData $playUrl, audioUrl: $audioUrl width: $width, height: $height")
        // 布局已完成，直接调整并播放
        if (isLaidOut && !isLayoutRequested) {
            resizePlayer(width, height)
            playVideo(playUrl, audioUrl, radius)
        } else {
            // 监听布局变化后再调用
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the listener fires only once per load, not on every later
                    // layout pass.
                    v.removeOnLayoutChangeListener(this)

                    resizePlayer(width, height)
                    playVideo(playUrl, audioUrl, radius)
                }
            })
        }
    }

    // Only stops playback; the player instance is kept for the next load and released only on
    // ON_DESTROY.
    fun releasePlayer() {
        getPlayer().stop()
    }

    private fun initPlayerListener() {
        // Drives the built-in controls: the play button is shown on pause or stop once prepared,
        // hidden when playback starts, and the slider follows progress.
        internalListener = object : DreaminaPlayerListenerAdapter {
            override fun onRenderStart() {
                super.onRenderStart()
            }

            override fun onStop() {
                super.onStop()

                if (prepared) {
                    playButton?.visible()
                }
            }

            override fun onResume() {
                super.onResume()
            }

            override fun onPrepared() {
                super.onPrepared()
                // Uses the duration stored just before this callback in the player listener.
                timeText?.text = TimeExecUtils.formatDuration(duration.toInt(), false)
            }

            override fun onPause() {
                super.onPause()

                if (prepared) {
                    playButton?.visible()
                }
            }

            override fun onPlayStart() {
                super.onPlayStart()

                playButton?.invisible()
            }

            override fun onProgressChange(progress: Float) {
                super.onProgressChange(progress)
                // Slider errors are logged so a bad progress value cannot break the player
                // callback.
                try {
                    progressSlider?.setCurrPosition(progress.toFloat())
                } catch (e: Exception) {
                    BLog.e(TAG, "onPlayProgressChange error $e")
                }
            }

            override fun onError(error: Error?) {
                super.onError(error)
            }

            override fun onErrorMessage(errMsg: String) {
                super.onErrorMessage(errMsg)
            }
        }
    }

    // Only one external listener is kept; a later call replaces the earlier one.
    fun setPlayerListener(listener: DreaminaPlayerListenerAdapter) {
        playerListener = listener
    }

    // The button is 48dp, centred by constraining all four sides to the parent, and starts hidden
    // until a pause or stop shows it.
    private fun addPlayButton(textureView: TextureView) {
        if (showPlayButton) {
            val playButton = ImageView(context)
            playButton.layoutParams = ConstraintLayout.LayoutParams(48.toPx, 48.toPx).apply {
                this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                this.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }

            playButton.setImageResource(R.drawable.pause_simple_player)
            this.playButton = playButton
            playerContainer?.addView(playButton)
            this.playButton?.invisible()

            // Tapping the video only pauses; resuming is done through the play button, which also
            // tells the external listener.
            textureView.setOnDebouncedClickListener {
                if (getPlayer().isPlaying()) {
                    getPlayer().pause()
                }
            }

            playButton.setOnDebouncedClickListener {
                getPlayer().start()
                playerListener?.onResume()
            }
        }
    }

    private fun setOverlayVisible(visible: Boolean) {
        overlayView?.setVisible(visible)
    }

    // Progress is a percentage of the stored duration: with duration 60000 and progress 25, per is
    // 0.25 and 15000 is shown and returned.
    fun updateProgressText(progress: Float): Int {
        val per = progress / 100.0f
        val seconds = (duration * per).toInt()
        progressText?.text = TimeExecUtils.formatDuration(seconds, true)
        return seconds
    }

    private fun bindViews() {
        surfaceContainer = findViewById(R.id.video_surface_container)
        playerContainer = findViewById(R.id.device_player_container)
        progressSlider = findViewById<FloatSliderView?>(R.id.progress_slider)?.apply {

            // The top padding adds a touch area above the drawn slider line.
            setPadding(0, SizeUtils.dp2px(40f), 0, 0)
            setCurrPosition(0f)
            setOnSliderChangeListener(slideChangeListener)
        }

        overlayView = findViewById(R.id.simple_player_view_overlay)
        controlsContainer = findViewById(R.id.simple_player_controls_container)

        progressText = findViewById<TextView>(R.id.simple_play_progress_text).apply {
            setFontFromAsset("font/Montserrat_SemiBold_Mono.ttf")
        }

        timeText = findViewById<TextView>(R.id.let_time_text).apply {
            setFontFromAsset("font/Montserrat_SemiBold_Mono.ttf")
        }

    }

    // Toggled by the slider listener: false while a drag is in progress, true once it ends.
    private var sliding = true

    // Fits the video into the surface container, keeping its aspect ratio and centring it. If any
    // size is still zero, the call is posted to run again later.
    fun resizePlayer(width: Int, height: Int) {
        val viewWidth = surfaceContainer?.width ?: 0
        val viewHeight = surfaceContainer?.height ?: 0
        BLog.i(TAG, "resizePlayer $width, $height, $viewWidth, $viewHeight")
        if (width == 0 || height == 0 || viewWidth == 0 || viewHeight == 0) {
            surfaceContainer?.post {
                resizePlayer(width, height)
            }
            return
        }

        playerContainer?.run {
            val aspectRatio = width.toFloat() / height
            val containerAspectRatio = viewWidth.toFloat() / viewHeight

            // Example: a 1920x1080 video (1.78) in a 1080x1920 container (0.56) is wider, so it
            // gets 1080 wide and 1080 / 1.78 = 607 high.
            if (aspectRatio > containerAspectRatio) {
                // 以宽度为参考
                val playerWidth = viewWidth
                val playerHeight = (viewWidth / aspectRatio)
                layoutParams = ConstraintLayout.LayoutParams(
                    playerWidth,
                    playerHeight.toInt()
                ).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }

                BLog.i(TAG, "resizePlayer adapt width, $playerWidth, $playerHeight")
            } else {
                // 以高度为参考
                val playerHeight = viewHeight
                val playerWidth = (viewHeight * aspectRatio)
                layoutParams = ConstraintLayout.LayoutParams(
                    playerWidth.toInt(),
                    playerHeight
                ).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
                BLog.i(TAG, "resizePlayer adapt height, $playerWidth, $playerHeight")
            }
        }
    }

    fun playVideo(
        videoPath: String,
        audioPath: String?,
        radius: Float
    ) {
        // Cleared so lifecycle and button handlers ignore the new video until it reports prepared.
        prepared = false
        val textureView = TextureView(context)
        bindAndPlay(videoPath, audioPath, textureView)
        // Inserted at index 0 so the play button, added afterwards, is drawn above the video.
        playerContainer?.addView(textureView, 0, ViewGroup.LayoutParams(-1, -1))

        playerContainer?.let { ViewUtils.setRoundCorner(it, radius) }
        // Needed so the rounded outline set just above actually clips the texture view's corners.
        playerContainer?.clipToOutline = true
        addPlayButton(textureView)
    }

    private fun getPlayListener(): DreaminaVideoAudioPlayer.VideoAudioPlayerListener {
        return playListenerLazy.value
    }

    fun getPlayer(): DreaminaVideoAudioPlayer {
        return playerLazy.value
    }

    // An empty video URL reports an error message and skips binding; the texture view is still
    // added by playVideo. Otherwise the player is initialised on the texture view, with an audio
    // player when an audio URL is given, then set to loop and started at once.
    private fun bindAndPlay(
        videoUrl: String, audioUrl: String?,
        textureView: TextureView,
    ) {
        BLog.i(TAG, "bindSimplePlayerAndPlay $videoUrl")
        if (videoUrl.isEmpty()) {
            playerListener?.onErrorMessage("video url is empty")
            return
        }

        startTime = System.currentTimeMillis()
        getPlayer().initialize(textureView, withAudioPlayer = audioUrl.isNotEmpty())

        // Measures only the initialize call, not loading or preparing the media.
        loadDuration = System.currentTimeMillis() - startTime
        getPlayer().setListener(getPlayListener())

        getPlayer().setVideoUrl(videoUrl = videoUrl, audioUrl = audioUrl)
        getPlayer().setLooping(true)
        getPlayer().start()
    }

    // Returns an empty string when the player reports no current URL.
    fun getCurPlayUrl(): String {
        return getPlayer().currentVideoUrl() ?: ""
    }

    // Detaches the observer from the previously observed lifecycle first, so repeated setupPlayer
    // calls never leave two observers driving the player.
    private fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleObserver?.let { observedLifecycle?.removeObserver(it) }
        val observer = LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    BLog.i(TAG, "onResume ${prepared}")
                    if (prepared) {
                        getPlayer().start()
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    BLog.i(TAG, "onPause ${prepared}")
                    if (prepared) {
                        getPlayer().pause()
                    }
                }

                // Stops, then releases the shared player; if no player was created yet, getPlayer
                // creates one here just to release it.
                Lifecycle.Event.ON_DESTROY -> {
                    BLog.i(TAG, "onDestroy $prepared")
                    releasePlayer()
                    getPlayer().release()
                }

                else -> Unit
            }
        }
        lifecycleObserver = observer
        observedLifecycle = lifecycleOwner.lifecycle
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    // Every method has an empty default body, so implementers override only the events they need.
    interface DreaminaPlayerListenerAdapter {
        fun onRenderStart() {}
        fun onProgressChange(progress: Float) {}
        fun onError(error: Error?) {}
        fun onErrorMessage(errMsg: String) {}
        fun onPrepared() {}
        fun onPlayStart() {}
        fun onPause() {}
        fun onStop() {}
        fun onResume() {}
    }

    private companion object {
        private const val TAG = "DreaminaPlayerView"
    }
}
