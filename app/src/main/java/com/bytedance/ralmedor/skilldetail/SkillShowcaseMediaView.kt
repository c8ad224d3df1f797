/*
 * Hosts one skill showcase, either a video played through a lazily created DreaminaPlayer on a
 * TextureView or a still image in a SimpleDraweeView, over a blurred background. bind resets the
 * view, stores the item, the callbacks and the active flag, and picks the renderer; applyMode then
 * lays out rounded detail framing or full-bleed expanded framing. Player state is driven by the
 * active and paused flags, and the player listener checks those flags again whenever playback
 * changes. The aspect ratio comes from decoded video or image dimensions and feeds the detail-mode
 * sizing in updateLayoutParams.
 */
package com.bytedance.ralmedor.skilldetail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.view.isVisible
import com.bytedance.dreamina.settings.story.DecodeConfig
import com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig
import com.bytedance.dreamina.ui.widget.BlurredCoverBackgroundView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.ttvideoengine.utils.Error
import com.mimenix.config.obtainConfig
import com.mimenix.core.image.imageLoader
import com.mimenix.libmedia.player.DisplayMode
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import kotlin.math.roundToInt

class SkillShowcaseMediaView(
    context: Context,
    mode: SkillShowcaseMode
) : FrameLayout(context) {
    private var mode = mode
    /**
     * Added first, so it draws beneath the container and shows around the fitted media in detail
     * mode.
     */
    private val blurredCover = BlurredCoverBackgroundView(context)
    /**
     * Holds the texture, the cover, the play button, the progress bar and the expand button,
     * stacked in that order. Only this container is resized and rounded.
     */
    private val container = FrameLayout(context)
    val textureView = TextureView(context)
    private val coverImage = SimpleDraweeView(context)
    private val progressContainer = FrameLayout(context)
    private val progressFill = View(context)
    private val expandButton = ImageButton(context)
    private val playPauseButton = ImageButton(context)
    private val displayMode = DisplayMode()

    /**
     * Stays null until ensurePlayer finds a non-blank URL. reset releases it and sets it back to
     * null.
     */
    private var player: DreaminaPlayer? = null
    private var showcase: SkillShowcase? = null
    private var active = false
    /**
     * A user pause that stays set even when the view is made inactive. Only start, togglePlayback,
     * bind and reset clear it.
     */
    var paused = false
    var loopable = false
    var aspectRatio = 16f / 9f
    private var progress = 0f
    private var detailTopInset = 0
    var playbackEndCallback: (() -> Unit)? = null
    var progressCallback: ((Long, Long) -> Unit)? = null
    private var pausedIndicatorCallback: ((Boolean) -> Unit)? = null

    init {
        setBackgroundColor(Color.TRANSPARENT)
        // A GradientDrawable is set here so that applyMode can cast it and change its corner
        // radius. With any other background, the radius update is skipped.
        container.background = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
        }

        addView(blurredCover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        textureView.isOpaque = false
        container.addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        })
        container.addView(coverImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        playPauseButton.setImageResource(R.drawable.skill_detail_detail_play)
        playPauseButton.setBackgroundColor(Color.TRANSPARENT)
        playPauseButton.setPadding(0, 0, 0, 0)
        playPauseButton.visibility = View.GONE
        playPauseButton.setOnClickListener {
            togglePlayback()
        }
        container.addView(playPauseButton, LayoutParams(80.dpToPx(), 80.dpToPx()).apply {
            gravity = Gravity.CENTER
        })

        progressContainer.setBackgroundColor(Color.argb(51, 255, 255, 255))
        progressFill.setBackgroundColor(Color.argb(204, 255, 255, 255))
        // The fill starts at zero width. scheduleWidthUpdate later sizes it as a fraction of the
        // track.
        progressContainer.addView(progressFill, LayoutParams(0, LayoutParams.MATCH_PARENT))
        container.addView(progressContainer, LayoutParams(LayoutParams.MATCH_PARENT, 2.dpToPx()).apply {
            gravity = Gravity.BOTTOM
        })

        expandButton.setImageResource(R.drawable.skill_detail_detail_icon_fullscreen)
        expandButton.setBackgroundColor(Color.TRANSPARENT)
        expandButton.background = GradientDrawable().apply {
            setColor(Color.argb(51, 0, 0, 0))
            shape = GradientDrawable.OVAL
        }
        container.addView(expandButton, LayoutParams(24.dpToPx(), 24.dpToPx()).apply {
            gravity = Gravity.END or Gravity.TOP
            topMargin = 10.dpToPx()
            rightMargin = 10.dpToPx()
        })

        // displayMode must be wired up before applyMode runs, because applyMode calls
        // displayMode.scheduleLayout.
        displayMode.container = container
        displayMode.target = textureView
        displayMode.aspectRatio = aspectRatio
        applyMode()
    }

    private fun ensurePlayer() {
        if (player != null) {
            return
        }
        // Without a usable URL, no player is created, and callers that then read player see null.
        val url = showcase?.url?.takeUnless { it.isBlank() } ?: return
        val sceneName = pageTag
        // Hardware decoding is used only when the config blocks neither H.264 nor H.265.
        val useHardDecode = !(obtainConfig(PlayerOptionHardDecodeConfig::class) as DecodeConfig).getIsH264Block() &&
            !(obtainConfig(PlayerOptionHardDecodeConfig::class) as DecodeConfig).getIsH265Block()
        val newPlayer = DreaminaPlayer(false, PlayerOptions(useHardDecode, scene = sceneName))
        newPlayer.setScene(sceneName)
        newPlayer.setPlayerListener(object : DreaminaPlayer.PlayerListener {
            override fun onReadyForDisplay2() {
                updateAspectRatio()
                // Playback starts here, when the first frame is ready, but only if the view is
                // still active and not paused at that moment.
                if (active && !paused) {
                    newPlayer.play()
                }
            }

            override fun onPrepared2(it: Int) {
                updateAspectRatio()
            }

            override fun onPaused() {
            }

            override fun onStopped() {
            }

            override fun onPlaying() {
                // If play was issued and the view became inactive or paused before playback began,
                // this stops it again.
                if (!active || paused) {
                    newPlayer.pause()
                }
            }

            override fun onPlaybackCompleted() {
                // When looping, the end callback is never fired, so the host only advances
                // non-looping items.
                if (active && !paused && !loopable) {
                    playbackEndCallback?.invoke()
                }
            }

            override fun onError2(code: Error?) {
                // On error, the surface is hidden and the blurred background shows through.
                textureView.isVisible = false
            }

            override fun onPlaybackTimeUpdate(it: Int) {
                updateProgress(it.toLong(), newPlayer.getDuration())
                progressCallback?.invoke(it.toLong(), newPlayer.getDuration())
            }
        })
        newPlayer.init(textureView, false, null, 0)
        newPlayer.setVideoUrl(false, url, null, false)
        newPlayer.setLooping(loopable)
        newPlayer.setMuted(false)
        newPlayer.pauseOnFocusLoss = true
        player = newPlayer
    }

    private fun applyMode() {
        val isExpanded = mode == SkillShowcaseMode.EXPANDED
        // Corner radius and clipping give detail mode its 24dp rounded card. Expanded mode has
        // square edges and fills the view.
        blurredCover.isVisible = true
        (container.background as? GradientDrawable)?.cornerRadius =
            if (isExpanded) 0f else 24.dpToPx().toFloat()
        container.clipToOutline = !isExpanded
        coverImage.hierarchy.actualImageScaleType =
            if (isExpanded) ScalingUtils.ScaleType.CENTER_CROP else ScalingUtils.ScaleType.FIT_CENTER
        coverImage.hierarchy.roundingParams =
            RoundingParams.fromCornersRadius(if (isExpanded) 0f else 24.dpToPx().toFloat())
        expandButton.isVisible = !isExpanded
        // The progress bar appears only for video in detail mode. It reads showcase, so bind calls
        // applyMode again after storing the item.
        progressContainer.isVisible = !isExpanded && showcase?.type == SkillShowcaseType.VIDEO
        displayMode.displayMode = videoScaleMode
        player?.setDisplayMode(0)
        updateControls()
        updateLayoutParams()
        displayMode.scheduleLayout()
    }

    private val videoScaleMode: Int
        get() = when {
            // The returned values are only passed to displayMode. Portrait media in expanded mode
            // gets a different value from every other case.
            mode == SkillShowcaseMode.EXPANDED && aspectRatio < 1f -> 4
            else -> 3
        }

    /**
     * Used as the player's scene. It is read once, when the player is created, so a later mode
     * change does not update it.
     */
    private val pageTag: String
        get() = if (mode == SkillShowcaseMode.EXPANDED) "pippit_skill_detail_fullscreen" else "pippit_skill_detail_showcase"

    // In detail mode the media is fitted into the area below the top inset, keeping its aspect ratio.
    private fun updateLayoutParams() {
        // Before the first layout pass the size is zero, so nothing happens here. onSizeChanged
        // calls this again later.
        if (width <= 0 || height <= 0) {
            return
        }
        val params = if (mode == SkillShowcaseMode.EXPANDED) {
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        } else {
            // The available height subtracts the top inset and the padding, icon and corner
            // allowances, and each dimension is floored at 1. Example at density 1, 400x800 with a
            // 50 inset: area 368x676. A 16:9 ratio (1.78) exceeds 368/676 (0.54), so the media is
            // 368x207 with top margin 50+10+(676-207)/2 = 294. A 0.5 ratio gives 338x676 with top
            // margin 60.
            val mediaAreaWidth = (width - SkillShowcaseSidePadding * 2).coerceAtLeast(1)
            val mediaAreaHeight = (height
                - detailTopInset
                - SkillShowcaseTopPadding
                - SkillShowcaseIconSize
                - SkillShowcaseCornerRadius
                - SkillShowcaseBottomPadding).coerceAtLeast(1)
            val safeAspectRatio = if (aspectRatio > 0f) aspectRatio else 16f / 9f
            val widthFromHeight = (mediaAreaHeight * safeAspectRatio).roundToInt().coerceAtLeast(1)
            val targetWidth: Int
            val targetHeight: Int
            if (safeAspectRatio >= mediaAreaWidth / mediaAreaHeight.toFloat()) {
                targetWidth = mediaAreaWidth
                targetHeight = (targetWidth / safeAspectRatio).roundToInt().coerceAtLeast(1)
            } else {
                targetWidth = widthFromHeight
                targetHeight = mediaAreaHeight
            }
            LayoutParams(targetWidth, targetHeight).apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                topMargin = detailTopInset + SkillShowcaseTopPadding + (mediaAreaHeight - targetHeight) / 2
            }
        }
        container.layoutParams = params
    }

    fun setDetailTopInset(inset: Int) {
        // Negative insets are clamped to 0.
        detailTopInset = Math.max(inset, 0)
        updateLayoutParams()
    }

    fun setActive(active: Boolean) {
        this.active = active
        updateControls()
        // Only an unpaused video both creates the player and plays. Images and paused videos just
        // pause any existing player.
        if (active && !paused && showcase?.type == SkillShowcaseType.VIDEO) {
            ensurePlayer()
            player?.play()
        } else {
            player?.pause()
        }
    }

    fun setMode(mode: SkillShowcaseMode) {
        if (this.mode == mode) {
            return
        }
        this.mode = mode
        updateControls()
        applyMode()
    }

    fun seekTo(position: Long) {
        // The player takes an Int, so the position is clamped to 0..Int.MAX_VALUE before
        // conversion.
        player?.seekTo(position.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt())
    }

    fun getPlaybackPosition(): Long {
        return player?.getCurrentPlaybackTime2() ?: 0L
    }

    fun getDuration(): Long {
        return player?.getDuration() ?: 0L
    }

    fun updateProgress(position: Long, duration: Long) {
        // Example: position 1500 of 6000 gives 0.25, so a 300px track gets a 75px fill. A duration
        // of 0 or less gives 0.
        progress = if (duration > 0) (position.toFloat() / duration.toFloat()).coerceIn(0.0f, 1.0f) else 0f
        scheduleWidthUpdate()
    }

    fun resetToStart() {
        // Restarting only happens when playback is expected. A paused or inactive view keeps its
        // position.
        if (active && !paused) {
            player?.seekTo(0)
            player?.play()
        }
    }

    fun pause() {
        // For non-video items this returns early, so paused stays false.
        if (showcase?.type != SkillShowcaseType.VIDEO) {
            return
        }
        paused = true
        player?.pause()
        updateControls()
    }

    fun updateAspectRatio() {
        val videoPlayer = player ?: return
        val videoWidth = videoPlayer.getVideoWidth2()
        val videoHeight = videoPlayer.getVideoHeight2()
        // Zero video dimensions leave the previous ratio in place, but the scale mode is still
        // refreshed below.
        if (videoWidth > 0 && videoHeight > 0) {
            aspectRatio = videoWidth.toFloat() / videoHeight.toFloat()
            displayMode.aspectRatio = aspectRatio
            updateLayoutParams()
        }
        displayMode.displayMode = videoScaleMode
    }

    private fun showVideoSurface() {
        coverImage.isVisible = false
        textureView.isVisible = true
        // An inactive item waits for setActive(true) or togglePlayback to create its player.
        if (active) {
            ensurePlayer()
        }
    }

    // Clears a user pause and plays the bound video as the active item.
    fun start() {
        paused = false
        setActive(true)
    }

    fun togglePlayback() {
        if (!active || showcase?.type != SkillShowcaseType.VIDEO) {
            return
        }
        // The player is created on demand. If it still cannot be created (blank URL), the toggle
        // does nothing.
        val videoPlayer = player ?: run {
            ensurePlayer()
            player ?: return
        }
        if (paused) {
            paused = false
            updateControls()
            videoPlayer.play()
        } else {
            pause()
        }
    }

    private fun updateControls() {
        // The indicator result is shown as the centred button in DETAIL mode and is reported
        // through the callback in EXPANDED mode. In any other mode, neither happens.
        val showPlaying = shouldShowPausedIndicator(active, showcase?.type, paused)
        playPauseButton.isVisible = showPlaying && mode == SkillShowcaseMode.DETAIL
        pausedIndicatorCallback?.invoke(showPlaying && mode == SkillShowcaseMode.EXPANDED)
    }

    private fun scheduleWidthUpdate() {
        // Posting defers the sizing until the track has been measured. It reads progress when the
        // task runs, so the latest value wins.
        progressContainer.post {
            val progressLayoutParams = progressFill.layoutParams as LayoutParams
            progressLayoutParams.width = (progressContainer.width * progress).toInt()
            progressFill.layoutParams = progressLayoutParams
        }
    }

    /**
     * mode, active and showcase are not changed here. updateControls runs while the old
     * paused-indicator callback is still set, so that callback is notified before it is cleared.
     */
    fun reset() {
        player?.release()
        player = null
        coverImage.animate().cancel()
        coverImage.alpha = 1f
        coverImage.setImageURI(null as String?)
        textureView.isVisible = false
        progressContainer.isVisible = false
        progress = 0f
        paused = false
        updateControls()
        aspectRatio = 16f / 9f
        scheduleWidthUpdate()
        playbackEndCallback = null
        progressCallback = null
        pausedIndicatorCallback = null
        blurredCover.clear()
    }

    /**
     * Re-fits the container to the new size and schedules displayMode's layout.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            updateLayoutParams()
            displayMode.scheduleLayout()
        }
    }

    override fun onDetachedFromWindow() {
        // Detaching pauses the player but does not release it. Only reset releases it.
        setActive(false)
        super.onDetachedFromWindow()
    }

    fun bind(
        showcase: SkillShowcase,
        backgroundImageUrl: String,
        active: Boolean,
        loopable: Boolean,
        onOpenExpanded: () -> Unit,
        onPlaybackEnd: () -> Unit,
        onProgress: (Long, Long) -> Unit,
        onPausedIndicatorVisibilityChanged: (Boolean) -> Unit
    ) {
        // reset clears the previous item's player, image and callbacks before the new state is
        // stored.
        reset()
        this.showcase = showcase
        this.active = active
        paused = false
        this.loopable = loopable
        playbackEndCallback = onPlaybackEnd
        progressCallback = onProgress
        pausedIndicatorCallback = onPausedIndicatorVisibilityChanged
        blurredCover.load(backgroundImageUrl, null)
        // The expand listener is replaced on every bind, so it always opens the currently bound
        // item.
        expandButton.setOnClickListener {
            onOpenExpanded()
        }
        when (renderer(showcase)) {
            // A video binds without playing. Playback starts once the player reports it is ready
            // for display, if the item is still active.
            SkillShowcaseRenderer.VIDEO -> showVideoSurface()
            SkillShowcaseRenderer.IMAGE -> {
                textureView.isVisible = false
                coverImage.isVisible = true
                val scaleType = if (mode == SkillShowcaseMode.EXPANDED) ScalingUtils.ScaleType.CENTER_CROP else ScalingUtils.ScaleType.FIT_CENTER
                imageLoader.load(
                    showcase.url,
                    coverImage,
                    scaleType = scaleType,
                    sizeAfterDecode = { dimensions ->
                        if (dimensions == null) {
                            // With no decoded size, the current aspect ratio (16:9 after reset)
                            // stays in place.
                            return@load
                        }
                        val imageWidth = dimensions.first
                        val imageHeight = dimensions.second
                        if (imageWidth > 0 && imageHeight > 0) {
                            aspectRatio = imageWidth.toFloat() / imageHeight.toFloat()
                            updateLayoutParams()
                        }
                    }
                )
            }
            else -> Unit
        }
        applyMode()
    }
}

// Detail-mode spacing around the media: the expand icon (24dp, 10dp from the top) and the 24dp corner.
private val SkillShowcaseSidePadding: Int get() = 16.dpToPx()
private val SkillShowcaseTopPadding: Int get() = 10.dpToPx()
private val SkillShowcaseIconSize: Int get() = 24.dpToPx()
private val SkillShowcaseCornerRadius: Int get() = 24.dpToPx()
/**
 * These getters convert to pixels on every read. updateLayoutParams subtracts all of them except
 * the side padding from the height, and subtracts the side padding twice from the width.
 */
private val SkillShowcaseBottomPadding: Int get() = 16.dpToPx()
