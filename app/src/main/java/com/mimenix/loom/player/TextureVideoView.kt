/*
 * Plays a video through MediaPlayer into a TextureView inside a FrameLayout, with a colored
 * placeholder drawn above it until the first frame renders. Nothing opens until the TextureView's
 * SurfaceTexture is available. Then openVideo builds the player and prepares it asynchronously,
 * and the prepared callback applies looping, volume and video size and starts playback if it was
 * asked for. Play requests go through setPlaying, which keeps the wish in shouldPlay, so calls
 * made before preparation still take effect. The view also serves as the MediaPlayerControl for an
 * optional MediaController, and updateVideoLayout resizes the centered TextureView to the video's
 * aspect ratio.
 */
package com.mimenix.loom.player

import android.content.Context
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.MediaController
import kotlin.math.roundToInt

/**
 * onLoading is only called here with false, once preparation finishes. onError receives a readable
 * message built from a MediaPlayer error code or an exception.
 */
class TextureVideoView(
    context: Context,
    private var src: String,
    private var showControls: Boolean,
    private var muted: Boolean,
    private var looping: Boolean,
    initialPlay: Boolean,
    initialPlaceholderColor: Int?,
    private var onLoading: (Boolean) -> Unit,
    private var onError: (String) -> Unit
) : FrameLayout(context), TextureView.SurfaceTextureListener, MediaController.MediaPlayerControl {

    /** How the video fills the view: whole inside it, or covering it with the overflow cut. */
    enum class ScaleType { FIT_CENTER, CENTER_CROP }

    /** The form layouts inflate: no source yet, no controls, paused until started. */
    constructor(context: Context, attrs: AttributeSet?) : this(context, "", false, false, false, false, null, {}, {})

    /**
     * Its size is set by updateVideoLayout and its center gravity splits any spare or overflowing
     * area evenly around it.
     */
    private val textureView = TextureView(context)
    /**
     * Added after the TextureView so it draws on top. It hides once the first frame renders, or at
     * once when no color is given.
     */
    private val placeholderView = View(context)
    private var mediaPlayer: MediaPlayer? = null
    private var mediaController: MediaController? = null
    private var surface: Surface? = null
    /**
     * The requested play state, kept even while no prepared player exists so the prepared callback
     * can act on it.
     */
    private var shouldPlay = initialPlay
    /**
     * Gates the MediaPlayerControl methods, since MediaPlayer only answers duration, position and
     * seek calls once prepared. Every release clears it.
     */
    private var prepared = false
    /**
     * Set by the first rendering-start info event, so a later setPlaceholderColor call keeps the
     * placeholder hidden.
     */
    private var renderStarted = false
    /**
     * The last percentage from the buffering listener, 0 until one arrives.
     */
    private var bufferPercent = 0
    /**
     * Both stay 0 until the player reports a size, and updateVideoLayout does nothing while either
     * is 0.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    private var completionListener: (() -> Unit)? = null
    private var preparedListener: (() -> Unit)? = null

    /**
     * The JvmName gives the setter its own JVM name so it does not clash with the setScaleType
     * function below. Each assignment reruns the layout.
     */
    var scaleType: ScaleType = ScaleType.FIT_CENTER
        @JvmName("applyScaleType") set(value) {
            field = value
            updateVideoLayout()
        }

    val videoPath: String
        get() = src

    init {
        textureView.surfaceTextureListener = this
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(placeholderView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setPlaceholderColor(initialPlaceholderColor)
        // The controller exists only when controls are shown. It is anchored to this view and
        // drives playback through the MediaPlayerControl overrides here.
        if (showControls) {
            mediaController = MediaController(context).also {
                it.setAnchorView(this)
                it.setMediaPlayer(this)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Each touch down toggles the controller, but only after preparation. The event still goes
        // to the FrameLayout handler, whose result is returned.
        if (showControls && prepared && event.actionMasked == MotionEvent.ACTION_DOWN) {
            mediaController?.let {
                if (it.isShowing) {
                    it.hide()
                } else {
                    it.show()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun pause() {
        setPlaying(false)
    }

    override fun getDuration(): Int {
        // Gives -1 while unprepared or when no player exists.
        return if (prepared) {
            mediaPlayer?.duration ?: -1
        } else {
            -1
        }
    }

    override fun getCurrentPosition(): Int {
        return if (prepared) {
            mediaPlayer?.currentPosition ?: 0
        } else {
            0
        }
    }

    override fun seekTo(pos: Int) {
        // A seek before preparation is dropped, and the prepared callback seeks to 0 anyway when
        // it starts playback.
        if (prepared) {
            mediaPlayer?.seekTo(pos)
        }
    }

    override fun isPlaying(): Boolean {
        return prepared && mediaPlayer?.isPlaying == true
    }

    override fun getBufferPercentage(): Int {
        return bufferPercent
    }

    /**
     * With these returning true, the controller always offers pause and seeking in both
     * directions.
     */
    override fun canPause(): Boolean {
        return true
    }

    override fun canSeekBackward(): Boolean {
        return true
    }

    override fun canSeekForward(): Boolean {
        return true
    }

    override fun getAudioSessionId(): Int {
        return mediaPlayer?.audioSessionId ?: 0
    }

    override fun start() {
        setPlaying(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching frees the player, while the Surface itself is freed by the texture-destroyed
        // callback.
        releasePlayer()
    }

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // Wraps the new SurfaceTexture. openVideo then either builds a player for it or moves the
        // existing player onto it.
        surface = Surface(surfaceTexture)
        openVideo()
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        // The player is detached before the Surface is released so it stops rendering into it, and
        // returning true lets the TextureView free its SurfaceTexture. The player stays alive and
        // rebinds when a new texture appears.
        mediaPlayer?.setSurface(null)
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
    }

    fun setPlaying(playing: Boolean) {
        // The wish is stored before the early returns, so a call made with no player, or before
        // preparation, still takes effect in the prepared callback.
        shouldPlay = playing
        val player = mediaPlayer ?: return
        if (!prepared) return
        if (playing && !player.isPlaying) {
            player.start()
        } else if (!playing && player.isPlaying) {
            player.pause()
        }
        // Follows the requested state even when the player was already in it.
        keepScreenOn = playing
    }

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun setLooping(looping: Boolean) {
        // Stored for players created later and applied at once to the current one.
        this.looping = looping
        mediaPlayer?.isLooping = looping
    }

    fun setVolume(volume: Float) {
        // Only zero or non-zero is remembered. The prepared callback sets either 0 or full volume,
        // so a value such as 0.5 given before preparation becomes 1.
        muted = volume == 0f
        mediaPlayer?.setVolume(volume, volume)
    }

    /** A new path drops the current player; the next surface or the current one opens the new source. */
    fun setVideoPath(path: String) {
        src = path
        releasePlayer()
        openVideo()
    }

    fun setOnCompletionListener(listener: (() -> Unit)?) {
        completionListener = listener
    }

    fun setPreparedListener(listener: (() -> Unit)?) {
        preparedListener = listener
    }

    fun resume() {
        setPlaying(true)
    }

    fun release() {
        releasePlayer()
    }

    /** Plays again from the first frame. */
    fun a() {
        seekTo(0)
        start()
    }

    /** Stops: pauses and goes back to the first frame. */
    fun b() {
        pause()
        seekTo(0)
    }

    /** Pauses on the current frame. */
    fun c() {
        pause()
    }

    fun setPlaceholderColor(color: Int?) {
        // The view's own background shows around a letterboxed video, while the placeholder covers
        // the whole view until it is hidden.
        setBackgroundColor(color ?: Color.TRANSPARENT)
        placeholderView.setBackgroundColor(color ?: Color.TRANSPARENT)
        // Nothing here makes the placeholder visible again once it is GONE, so a later color only
        // changes the backgrounds.
        if (color == null || renderStarted) {
            placeholderView.visibility = View.GONE
        }
    }

    private fun openVideo() {
        // Without a Surface nothing happens, and onSurfaceTextureAvailable calls this again once
        // one exists.
        val targetSurface = surface ?: return
        // A new player is built only when none exists. setVideoPath releases the old player first
        // so that the new source takes this branch.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            prepared = false
            try {
                mediaPlayer?.apply {
                    setDataSource(context, Uri.parse(src))
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                            .build()
                    )
                    setSurface(targetSurface)
                    // Runs when prepareAsync finishes and applies the looping, mute and play
                    // settings as they are then, since they may have changed after openVideo.
                    setOnPreparedListener { player ->
                        prepared = true
                        onLoading(false)
                        setVideoSize(player.videoWidth, player.videoHeight)
                        player.isLooping = looping
                        if (muted) {
                            player.setVolume(0f, 0f)
                        } else {
                            player.setVolume(1f, 1f)
                        }
                        if (shouldPlay) {
                            // Starting always seeks to 0 first, so a requested start plays from
                            // the beginning.
                            player.seekTo(0)
                            player.start()
                            keepScreenOn = true
                        }
                        // The controller is enabled only now that duration and position calls are
                        // valid.
                        mediaController?.isEnabled = true
                        preparedListener?.invoke()
                    }
                    setOnCompletionListener {
                        completionListener?.invoke()
                    }
                    setOnVideoSizeChangedListener { _, width, height ->
                        if (width > 0 && height > 0) {
                            setVideoSize(width, height)
                        }
                    }
                    setOnBufferingUpdateListener { _, percent ->
                        bufferPercent = percent
                    }
                    setOnInfoListener { _, what, _ ->
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            renderStarted = true
                            placeholderView.visibility = View.GONE
                        }
                        false
                    }
                    setOnErrorListener { _, what, extra ->
                        val errorMsg = when (what) {
                            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> "Media server died"
                            MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> "Unsupported media: $extra"
                            MediaPlayer.MEDIA_ERROR_TIMED_OUT -> "Timed out: $extra"
                            MediaPlayer.MEDIA_ERROR_IO -> "I/O error: $extra"
                            MediaPlayer.MEDIA_ERROR_MALFORMED -> "Malformed media: $extra"
                            MediaPlayer.MEDIA_ERROR_UNKNOWN -> "Unknown media error: $extra"
                            else -> "Unknown error: what=$what, extra=$extra"
                        }
                        onError(errorMsg)
                        releasePlayer()
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener.
                        true
                    }
                    // Preparation runs in the background and ends in either the prepared listener
                    // or the error listener.
                    prepareAsync()
                }
            } catch (e: Exception) {
                onError("Failed to open video: ${e.message}")
                releasePlayer()
            }
        } else {
            // An existing player, such as one kept after its texture was destroyed, moves onto the
            // new Surface and keeps its state.
            mediaPlayer?.setSurface(targetSurface)
        }
    }

    private fun releasePlayer() {
        // Clears preparation and the screen-on flag so that queries fall back to their unprepared
        // defaults. The Surface is left alone, since the texture callbacks own it.
        prepared = false
        keepScreenOn = false
        mediaController?.hide()
        mediaPlayer?.apply {
            reset()
            release()
        }
        mediaPlayer = null
    }

    private fun setVideoSize(width: Int, height: Int) {
        // Called from the prepared and size-change listeners, which store the size here and then
        // redo the layout.
        videoWidth = width
        videoHeight = height
        updateVideoLayout()
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        // A new view size changes the target size as well.
        updateVideoLayout()
    }

    private fun updateVideoLayout() {
        // Skips until the view has been measured and the video size is known.
        if (width <= 0 || height <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            return
        }

        val viewRatio = width / height.toFloat()
        val videoRatio = videoWidth / videoHeight.toFloat()

        val targetWidth: Int
        val targetHeight: Int
        // Example: a 1920x1080 video in a 1080x1920 view gives a videoRatio of about 1.78 against
        // a viewRatio of 0.5625.
        if (scaleType == ScaleType.CENTER_CROP) {
            // Covers the view; the parent clips what overflows.
            if (videoRatio > viewRatio) {
                // In that example the height is 1920 and the width about 3413, with the sides cut
                // off.
                targetHeight = height
                targetWidth = (height * videoRatio).roundToInt()
            } else {
                targetWidth = width
                targetHeight = (width / videoRatio).roundToInt()
            }
        } else if (videoRatio > viewRatio) {
            // In that example with FIT_CENTER, the width is 1080 and the height about 608, leaving
            // bands above and below.
            targetWidth = width
            // coerceIn keeps the rounded side between 1 and the view's own size.
            targetHeight = (width / videoRatio).roundToInt().coerceIn(1, height)
        } else {
            targetHeight = height
            targetWidth = (height * videoRatio).roundToInt().coerceIn(1, width)
        }

        // Assigning new LayoutParams requests a fresh layout of the TextureView.
        textureView.layoutParams = LayoutParams(
            targetWidth,
            targetHeight,
            Gravity.CENTER
        )
    }
}
