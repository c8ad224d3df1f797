/*
 * Builds the animators that shrink a story's video into a small peek frame when a comment panel
 * opens and restore it when the panel closes, along with fade, mask, seek-bar and press-feedback
 * animators. The show entry point and the hide entry point each choose a portrait path or a
 * landscape path. The portrait path animates a pixel height and scales the texture by height over
 * player height. The landscape path animates a 0..1 progress through applyFrameProgress. Both
 * paths change only scale, pivot and translation on the texture view and translationY on the play
 * icon, and resetTransforms returns them to identity.
 */
package com.bytedance.dreamina.storyimpl.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.animation.doOnEnd
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.ui.widget.DreaminaSliderView
import com.mimenix.ui.activity.getStatusBarHeight
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setViewSize
import kotlin.math.roundToInt

object StoryAnimUtils {
    /**
     * On-screen geometry of the texture in parent coordinates after scale and translation:
     * horizontal centre, top edge and height. applyFrameProgress interpolates from it toward the
     * peek frame.
     */
    data class CommentPanelVideoFrame(
        val centerX: Float,
        val top: Float,
        val height: Float
    )

    /**
     * Peek height is 27% of the player height, rounded and kept within 1..playerHeight, so 1000
     * gives 270 and 2 gives 1. maxOffset is returned only when playerHeight is zero or negative,
     * so callers' dimension acts as a fallback, not as a cap.
     */
    fun scaleOffset(playerHeight: Int, maxOffset: Int): Int {
        if (playerHeight <= 0) return maxOffset
        return (playerHeight * 0.27f)
            .roundToInt()
            .coerceIn(1, playerHeight)
    }

    /**
     * Fades to transparent while moving up by 20dp, both over 240 ms. Both play times are preset
     * in proportion to how far alpha already is from 1, so alpha 0.5 gives 120 ms of 240.
     */
    fun createFadeOutAnimator(view: View): Animator {
        val alpha = ObjectAnimator.ofFloat(
            view,
            "alpha",
            view.alpha,
            0f
        ).apply {
            duration = 240
            currentPlayTime =
                (duration * (1 - view.alpha)).toLong()
        }

        val translateY = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.translationY,
            -DisplayUtils.dp2px(20).toFloat() // 上移距离跟随 alpha 动画，越模糊上移越多
        ).apply {
            duration = 240
            currentPlayTime =
                (duration * (1 - view.alpha)).toLong()
        }

        return AnimatorSet().apply {
            playTogether(alpha, translateY)
        }
    }

    /**
     * Uniform scale around the given pivot. Every caller in this object passes the horizontal
     * centre and a pivotY of 0, so shrinking keeps the texture's top edge fixed.
     */
    fun applyScale(view: View, scale: Float, pivotX: Float, pivotY: Float) {
        view.apply {
            this.pivotX = pivotX
            this.pivotY = pivotY
            scaleY = scale
            scaleX = scale
        }
    }

    /**
     * Clears translations on both views and rescales only the texture view to 1; the play icon's
     * scale is left untouched, and the texture pivot stays at top-centre.
     */
    fun resetTransforms(textureView: View, ivPlay: ImageView) {
        textureView.translationX = 0f
        textureView.translationY = 0f
        ivPlay.translationX = 0f
        ivPlay.translationY = 0f
        applyScale(textureView, 1f, textureView.width / 2f, 0f)
    }

    fun applyFrameProgress(
        textureView: View,
        ivPlay: ImageView,
        playerHeight: Int,
        peekHeight: Int,
        peekTranslationY: Int,
        progress: Float,
        frame: CommentPanelVideoFrame? = null
    ) {
        // Before layout the texture height is 0, so playerHeight is used instead; if both are zero
        // or less, nothing is changed.
        val fullHeight = textureView.height.takeIf { it > 0 } ?: playerHeight
        if (fullHeight <= 0) {
            return
        }
        val t = progress.coerceIn(0f, 1f)
        // The peek height is capped at the full height, so the frame only ever shrinks.
        val targetHeight = peekHeight.coerceAtMost(fullHeight)

        // Without a frame, the start is the texture's untransformed layout rect. A frame from
        // getVideoFrame lets the motion begin from wherever an earlier transform left the texture.
        val currentFrame = frame ?: CommentPanelVideoFrame(
            textureView.left + (textureView.width / 2f),
            textureView.top.toFloat(),
            fullHeight.toFloat()
        )

        // Linear interpolation by t: a frame height of 1000 with target 270 gives 635 at t 0.5.
        val height =
            currentFrame.height + (targetHeight.toFloat() - currentFrame.height) * t
        // The centre moves back to the layout centre, so any horizontal offset in the start frame
        // is gone at t 1.
        val centerX =
            currentFrame.centerX + (textureView.left + textureView.width / 2f - currentFrame.centerX) * t
        // The top moves from the frame's top to peekTranslationY, which both callers fill with the
        // status bar height.
        val translationY = currentFrame.top + (peekTranslationY.toFloat() - currentFrame.top) * t
        // Scale is the interpolated height over the full height, for example 635 / 1000 = 0.635,
        // with the top edge as pivot.
        applyScale(textureView, height / fullHeight, textureView.width / 2f, 0f)
        // View translations are relative to the layout position, so the layout top and layout
        // centre are subtracted from the absolute targets.
        textureView.translationY = translationY - textureView.top
        textureView.translationX = centerX - (textureView.left + textureView.width / 2f)

        // The icon is shifted by the frame's top and moved up by half the height lost against
        // playerHeight: height 270 of 1000 with top 50 gives 50 - 365 = -315.
        ivPlay.translationY = translationY + (height - playerHeight) / 2f
    }

    // Type 2 always uses the portrait animation; type 4 only when the texture is no taller than the player.
    private fun isCompactLayout(
        textureView: View,
        playerHeight: Int,
        orientation: Int
    ): Boolean {
        return orientation == 2 ||
            (orientation == 4 && textureView.height <= playerHeight)
    }

    /**
     * Recovers the visible frame from the view's transforms: left = layout left + translationX +
     * pivotX * (1 - scale). With width 400, pivotX 200 and scale 0.5, left is 100 and the centre
     * stays at 200. A scale of zero or less is read as 1.
     */
    fun getVideoFrame(textureView: View): CommentPanelVideoFrame {
        val scaleX = if (textureView.scaleX > 0f) textureView.scaleX else 1f
        val scaleY = if (textureView.scaleY > 0f) textureView.scaleY else 1f
        val left = textureView.left + textureView.translationX + textureView.pivotX * (1f - scaleX)
        val top = textureView.top + textureView.translationY + textureView.pivotY * (1f - scaleY)
        return CommentPanelVideoFrame(
            centerX = left + textureView.width * scaleX / 2f,
            top = top,
            height = textureView.height * scaleY
        )
    }

    /**
     * Mirror of the fade-out: alpha goes to 1 and translationY to 0 over 240 ms. The play time is
     * preset from the current alpha, so alpha 0.25 gives 60 ms.
     */
    fun createShowAnimator(view: View): Animator {
        val alpha = ObjectAnimator.ofFloat(
            view,
            "alpha",
            view.alpha,
            1f
        ).apply {
            duration = 240
            currentPlayTime = (duration * view.alpha).toLong()
        }
        val translateY = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.translationY,
            0f
        ).apply {
            duration = 240
            currentPlayTime = (duration * view.alpha).toLong()
        }

        return AnimatorSet().apply {
            playTogether(alpha, translateY)
        }
    }

    /** The play icon's entry: it shrinks from fromSize to toSize while it fades in. */
    fun createPlayAnimator(view: View, fromSize: Int, toSize: Int): Animator {
        // The start scale is the size ratio, so 72 to 48 starts at 1.5. A toSize of zero or less
        // starts at 1, which avoids dividing by zero.
        val startScale = if (toSize > 0) fromSize.toFloat() / toSize else 1f
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
            )
            // The set's duration is applied to all three children.
            duration = 240
        }
    }

    /**
     * Animates the container linearly from sourceWH to targetWH, using the duration from the
     * comment_area_size_duration resource.
     */
    fun createSizeAnimator(videoContainer: View, sourceWH: Int, targetWH: Int): Animator {
        val res = videoContainer.resources
        return ValueAnimator.ofInt(sourceWH, targetWH).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                // The same value is passed as both dimensions.
                updateContainerSize(videoContainer, value)
            }
            duration = res.getInteger(R.integer.comment_area_size_duration).toLong()
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Same resource duration as the size animator, but decelerating, and it writes the container's
     * alpha on each frame.
     */
    fun createAlphaAnimator(videoContainer: View, fromAlpha: Float, toAlpha: Float): Animator {
        val res = videoContainer.resources
        return ValueAnimator.ofFloat(fromAlpha, toAlpha).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                updateContainerAlpha(videoContainer, value)
            }
            duration = res.getInteger(R.integer.comment_area_size_duration).toLong()
            interpolator = DecelerateInterpolator()
        }
    }

    /**
     * Three 150 ms linear animators played together, so line width, handle radius and handle alpha
     * move in lockstep.
     */
    fun createSeekBarAnimator(
        seekBar: DreaminaSliderView,
        startLineWidth: Int,
        endLineWidth: Int,
        startHandleRadius: Float,
        endHandleRadius: Float,
        startHandleAlpha: Float,
        endHandleAlpha: Float
    ): Animator {
        val lineWidthAnim = ValueAnimator.ofInt(startLineWidth, endLineWidth).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                updateLineWidth(seekBar, value)
            }
            duration = 150
            interpolator = LinearInterpolator()
        }

        val handleRadiusAnim = ValueAnimator.ofFloat(startHandleRadius, endHandleRadius).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                updateHandleRadius(seekBar, value)
            }
            duration = 150
            interpolator = LinearInterpolator()
        }

        val handleAlphaAnim = ValueAnimator.ofFloat(startHandleAlpha, endHandleAlpha).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                updateHandleAlpha(seekBar, value)
            }
            duration = 150
            interpolator = LinearInterpolator()
        }

        return AnimatorSet().apply {
            playTogether(lineWidthAnim, handleRadiusAnim, handleAlphaAnim)
        }
    }

    private fun updateContainerSize(videoContainer: View, value: Int) {
        videoContainer.apply {
            setViewSize(value, value)
        }
    }

    private fun updateContainerAlpha(videoContainer: View, value: Float) {
        videoContainer.apply {
            alpha = value
        }
    }

    private fun updateLineWidth(seekBar: DreaminaSliderView, width: Int) {
        seekBar.lineWidth = width
    }

    private fun updateHandleRadius(seekBar: DreaminaSliderView, radius: Float) {
        seekBar.handleRadius = radius
    }

    private fun updateHandleAlpha(seekBar: DreaminaSliderView, alpha: Float) {
        seekBar.setHandleRadiusAlpha(alpha)
    }

    /**
     * Animates a height from the container's current height down to the peek height; each frame,
     * onPortraitShowUpdate turns the value into scale and offsets.
     */
    private fun createShowPortraitAnimator(
        videoContainer: View,
        textureView: View,
        ivPlay: ImageView,
        playerHeight: Int
    ): Animator {
        val res = videoContainer.resources
        val peekHeight = scaleOffset(
            playerHeight,
            res.getDimensionPixelOffset(R.dimen.comment_panel_peek_translation_y)
        )
        // The status bar height is 0 when the container's context is not an Activity.
        val statusBarHeight = (videoContainer.context as? Activity)?.getStatusBarHeight() ?: 0
        // Captured once, so every frame measures progress against the same start height.
        val startHeight = videoContainer.height
        return ValueAnimator.ofInt(videoContainer.height, peekHeight).apply {
            addUpdateListener {
                onPortraitShowUpdate(
                    playerHeight,
                    textureView,
                    ivPlay,
                    startHeight,
                    peekHeight,
                    statusBarHeight,
                    it
                )
            }
            duration = res.getInteger(R.integer.comment_area_show_duration).toLong()
            interpolator = DecelerateInterpolator()
        }
    }

    /**
     * Fades the mask in over 160 ms, with the play time preset from the current alpha.
     */
    fun createMaskShowAnimator(mask: View): Animator {
        return ObjectAnimator.ofFloat(
            mask,
            "alpha",
            mask.alpha,
            1f
        ).apply {
            duration = 160
            currentPlayTime = (duration * mask.alpha).toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun onPortraitShowUpdate(
        playerHeight: Int,
        textureView: View,
        ivPlay: ImageView,
        startHeight: Int,
        peekHeight: Int,
        statusBarHeight: Int,
        it: ValueAnimator
    ) {
        val value = it.animatedValue as Int
        // A playerHeight of 0 keeps the scale at 1 instead of dividing by zero.
        val frameScale = if (playerHeight == 0) 1f else value / playerHeight.toFloat()
        applyScale(
            textureView,
            frameScale,
            textureView.width / 2f,
            0f
        )
        // Keeps the icon centred in the shrinking frame: a value of 270 with playerHeight 1000
        // gives -365.
        ivPlay.translationY = (value - playerHeight) / 2f
        // Texture translation grows linearly from 0 at startHeight to statusBarHeight at
        // peekHeight.
        textureView.translationY =
            (value - startHeight).toFloat() / (peekHeight - startHeight) * statusBarHeight
    }

    /**
     * Reverse of the portrait show: the height runs from the peek height back to playerHeight with
     * acceleration, and transforms are cleared at the end.
     */
    private fun hidePortraitVideoComment(
        videoContainer: View,
        textureView: View,
        ivPlay: ImageView,
        playerHeight: Int
    ): Animator {
        val context = videoContainer.context
        val res = context.resources
        val peekHeight = scaleOffset(
            playerHeight,
            res.getDimensionPixelOffset(R.dimen.comment_panel_peek_translation_y)
        )
        // The icon starts where the show left it: peek 270 with player 1000 gives -365.
        val ivPlayStartOffset = (peekHeight - playerHeight) / 2f
        val statusBarHeight = (context as? Activity)?.getStatusBarHeight() ?: 0
        return ValueAnimator.ofInt(peekHeight, playerHeight).apply {
            addUpdateListener {
                onPortraitHideUpdate(
                    playerHeight,
                    textureView,
                    ivPlay,
                    ivPlayStartOffset,
                    peekHeight,
                    statusBarHeight,
                    it
                )
            }
            duration = res.getInteger(R.integer.comment_area_hide_duration).toLong()
            interpolator = AccelerateInterpolator()
            doOnEnd {
                // Snaps both views to identity once the hide finishes.
                resetTransforms(textureView, ivPlay)
            }
        }
    }

    private fun onPortraitHideUpdate(
        playerHeight: Int,
        textureView: View,
        ivPlay: ImageView,
        ivPlayStartOffset: Float,
        peekHeight: Int,
        statusBarHeight: Int,
        it: ValueAnimator
    ) {
        val value = it.animatedValue as Int
        val frameScale = if (playerHeight == 0) 1f else value / playerHeight.toFloat()
        applyScale(
            textureView,
            frameScale,
            textureView.width / 2f,
            0f
        )
        // Moves from the start offset back to 0: -365 + (1000 - 270) / 2 = 0 at the end.
        ivPlay.translationY = ivPlayStartOffset + (value - peekHeight) / 2f
        // Texture translation falls from statusBarHeight at the peek height to 0 at playerHeight.
        textureView.translationY =
            (1 - (value - peekHeight).toFloat() / (playerHeight - peekHeight)) * statusBarHeight
    }

    fun createCommentAnimator(
        videoContainer: View,
        textureView: View,
        ivPlay: ImageView,
        playerHeight: Int,
        orientation: Int,
        frame: CommentPanelVideoFrame?
    ): Animator {
        // Transforms are cleared first, so any frame meant to start from the current transformed
        // position must be captured with getVideoFrame before this call.
        resetTransforms(textureView, ivPlay)
        return if (isCompactLayout(textureView, playerHeight, orientation)) {
            createShowPortraitAnimator(videoContainer, textureView, ivPlay, playerHeight)
        } else {
            createShowLandscapeAnimator(
                videoContainer,
                textureView,
                ivPlay,
                playerHeight,
                frame
            )
        }
    }

    /**
     * Drives progress from 0 to 1 through applyFrameProgress, starting from frame when one is
     * given and otherwise from the layout rect.
     */
    private fun createShowLandscapeAnimator(
        videoContainer: View,
        textureView: View,
        ivPlay: ImageView,
        playerHeight: Int,
        frame: CommentPanelVideoFrame?
    ): Animator {
        val res = videoContainer.resources
        val peekHeight = scaleOffset(
            playerHeight,
            res.getDimensionPixelOffset(R.dimen.comment_panel_peek_translation_y)
        )
        val statusBarHeight = (videoContainer.context as? Activity)?.getStatusBarHeight() ?: 0
        return ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                onFrameUpdate(
                    textureView,
                    ivPlay,
                    playerHeight,
                    peekHeight,
                    statusBarHeight,
                    frame,
                    it
                )
            }
            duration = res.getInteger(R.integer.comment_area_show_duration).toLong()
            interpolator = DecelerateInterpolator()
        }
    }

    /**
     * Unlike the show entry point, this does not reset transforms first; each hide path starts
     * from the peek state.
     */
    fun createCommentVisibilityAnimator(
        videoContainer: View,
        textureView: View,
        ivPlay: ImageView,
        playerHeight: Int,
        orientation: Int
    ): Animator {
        return if (isCompactLayout(textureView, playerHeight, orientation)) {
            hidePortraitVideoComment(videoContainer, textureView, ivPlay, playerHeight)
        } else {
            hideLandscapeVideoComment(videoContainer, textureView, ivPlay, playerHeight)
        }
    }

    /**
     * Progress runs from 1 back to 0 without a frame, so the return ends at the layout rect, not
     * at any frame the show started from.
     */
    private fun hideLandscapeVideoComment(
        videoContainer: View,
        textureView: View,
        ivPlay: ImageView,
        playerHeight: Int
    ): Animator {
        val res = videoContainer.resources
        val peekHeight = scaleOffset(
            playerHeight,
            res.getDimensionPixelOffset(R.dimen.comment_panel_peek_translation_y)
        )
        val statusBarHeight = (videoContainer.context as? Activity)?.getStatusBarHeight() ?: 0
        return ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                onFrameProgressUpdate(
                    textureView,
                    ivPlay,
                    playerHeight,
                    peekHeight,
                    statusBarHeight,
                    it
                )
            }
            doOnEnd {
                // The reset is posted, so it runs from the view's message queue after the end
                // callback returns.
                textureView.post {
                    resetTransforms(textureView, ivPlay)
                }
            }
            duration = res.getInteger(R.integer.comment_area_hide_duration).toLong()
            interpolator = AccelerateInterpolator()
        }
    }

    /** [setTouchAnimation] under the name the operation delegates use. */
    fun bindPressAnim(container: View, icon: View) = setTouchAnimation(container, icon)

    /**
     * A press on the icon shrinks it to 0.8 over 60 ms; a release, cancel or outside event on the
     * container scales it back to 1. Both listeners return false, so the touch still reaches
     * normal handling. The two animator variables are shared by both listeners.
     */
    fun setTouchAnimation(container: View, icon: View) {
        var scaleUpAnimator: Animator? = null
        var scaleDownAnimator: Animator? = null

        fun createScaleAnimator(value: Float): ObjectAnimator {
            return ObjectAnimator.ofPropertyValuesHolder(
                icon,
                PropertyValuesHolder.ofFloat("scaleX", value),
                PropertyValuesHolder.ofFloat("scaleY", value)
            ).apply {
                duration = 60
            }
        }
        icon.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // A new press drops any pending or running scale-up.
                scaleUpAnimator?.cancel()
                scaleUpAnimator = null

                scaleDownAnimator = createScaleAnimator(0.8f)
                scaleDownAnimator?.start()
            }
            false
        }
        container.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE -> {
                    // A scale-up is already started or scheduled, so repeated release events are
                    // ignored.
                    if (scaleUpAnimator != null) {
                        return@setOnTouchListener false
                    }
                    // If there was no press, or its shrink has finished, the icon scales back up
                    // at once.
                    if (scaleDownAnimator == null || !scaleDownAnimator!!.isRunning) {
                        val anim = createScaleAnimator(1f)
                        anim.start()
                        scaleUpAnimator = anim
                    } else {
                        // Let the press-down scale finish before scaling back up.
                        scaleUpAnimator = createScaleAnimator(1f)
                        scaleDownAnimator?.doOnEnd {
                            scaleUpAnimator?.start()
                        }
                    }
                }
            }
            false
        }
    }

    /**
     * Dims from the current alpha to 0.3 over 120 ms, linearly, with no preset play time.
     */
    fun createDimAnimator(view: View): Animator {
        return ObjectAnimator.ofFloat(view, "alpha", view.alpha, 0.3f).apply {
            duration = 120
            interpolator = LinearInterpolator()
        }
    }

    fun createFadeInAnimator(view: View): Animator {
        return ObjectAnimator.ofFloat(view, "alpha", view.alpha, 1f).apply {
            duration = 120
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Fades the mask out over 160 ms, with the play time preset from how far alpha is below 1.
     */
    fun createMaskHideAnimator(mask: View): Animator {
        return ObjectAnimator.ofFloat(
            mask,
            "alpha",
            mask.alpha,
            0f
        ).apply {
            duration = 160
            currentPlayTime = (duration * (1 - mask.alpha)).toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * Passes the status bar height as peekTranslationY, so the peek frame's top ends at that
     * height.
     */
    private fun onFrameUpdate(
        textureView: View,
        ivPlay: ImageView,
        playerHeight: Int,
        peekHeight: Int,
        statusBarHeight: Int,
        frame: CommentPanelVideoFrame?,
        it: ValueAnimator
    ) {
        val progress = it.animatedValue as Float
        applyFrameProgress(
            textureView,
            ivPlay,
            playerHeight,
            peekHeight,
            statusBarHeight,
            progress,
            frame
        )
    }

    /**
     * Same as onFrameUpdate, but without a frame, so applyFrameProgress interpolates from the
     * texture's layout rect.
     */
    private fun onFrameProgressUpdate(
        textureView: View,
        ivPlay: ImageView,
        playerHeight: Int,
        peekHeight: Int,
        statusBarHeight: Int,
        it: ValueAnimator
    ) {
        val progress = it.animatedValue as Float
        applyFrameProgress(
            textureView,
            ivPlay,
            playerHeight,
            peekHeight,
            statusBarHeight,
            progress
        )
    }
}
