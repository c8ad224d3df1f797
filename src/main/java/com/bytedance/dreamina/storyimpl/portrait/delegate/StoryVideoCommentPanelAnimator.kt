/*
 * Moves and scales a story video's TextureView and play icon as the comment panel opens.
 * animateCommentPanel places the video from the panel height and the display mode. It resets the
 * video when the bottom gap is enough, shifts it up when the top gap absorbs the rest, and
 * otherwise pins it to the top and shrinks it. applyTransition applies per-frame updates, either
 * its own offset-and-scale layout or StoryAnimUtils.applyFrameProgress. createPanelAnimator picks
 * which StoryAnimUtils animator runs the panel.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.animation.Animator
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import com.bytedance.dreamina.storyimpl.util.StoryAnimUtils
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import kotlin.math.min

object StoryVideoCommentPanelAnimator {
    /**
     * Returns null when the TextureView has no measured size; otherwise returns whether the panel
     * is taller than 10dp, which also hides the play icon.
     */
    fun animateCommentPanel(
        max: Int,
        navHeight: Int,
        touchIsolatedBottomArea: Int,
        mode: Int,
        textureView: TextureView,
        ivPlay: ImageView,
        isFullEnabled: Boolean
    ): Boolean? {
        val originalWidth = textureView.width
        val originalHeight = textureView.height

        if (originalWidth <= 0 || originalHeight <= 0) {
            BLog.warn(
                "StoryVideoCommentPanelAnimator",
                "视频实际尺寸无效，跳过过渡动画"
            )
            return null
        }

        // 1. 计算视频区域（3、4 为 StoryVideoDisplayModeResolver 给出的显示模式）
        val realHeight = when (mode) {
            // Mode 3 keeps the view's full height, mode 4 caps it at the touch area, and any other
            // mode takes the whole area.
            3 -> originalHeight
            4 -> min(originalHeight, touchIsolatedBottomArea)
            else -> touchIsolatedBottomArea
        }
        // 视频最终展示区域的 top 和 bottom
        val offY = (touchIsolatedBottomArea - realHeight) / 2
        // Example: area 2000, nav 100 and height 1600 give offY 200, a top gap of 100 and a bottom
        // gap of 200, so edgeDistance is 300.
        val topBaseY = offY - navHeight
        val bottomBaseY = touchIsolatedBottomArea - (offY + realHeight)

        // 2. 计算需要上移的视频区域
        val edgeDistance = topBaseY + bottomBaseY
        // Only the part of the panel taller than the bottom gap needs room. In the example, max
        // 250 shifts up by 50, while max 500 needs 300, exceeds the 100 top gap and goes to
        // moveToTopAndScale.
        val translation = (max - bottomBaseY).coerceAtLeast(0)
        // 3.计算上移
        if (translation <= 0) {
            resetLayout(textureView, ivPlay)
        } else if (translation <= topBaseY) {
            translateUp(translation, textureView, ivPlay)
        } else {
            moveToTopAndScale(
                max,
                edgeDistance,
                topBaseY,
                realHeight,
                textureView,
                ivPlay
            )
        }

        // 是否显示小屏
        val showSmallScreen = max > DisplayUtils.dp2px(10)
        // The play icon is only forced visible when full mode is enabled; otherwise its visibility
        // is left unchanged.
        if (showSmallScreen) {
            ivPlay.invisible()
        } else if (isFullEnabled) {
            ivPlay.visible()
        }
        return showSmallScreen
    }

    private fun resetLayout(textureView: TextureView, ivPlay: ImageView) {
        textureView.translationY = 0f
        ivPlay.translationY = 0f
        StoryAnimUtils.setScaleWithPivot(textureView, 1f, textureView.width / 2f, 0f)
        BLog.debug("StoryVideoCommentPanelAnimator", "底部空间充足，无需调整")
    }

    private fun translateUp(translation: Int, textureView: TextureView, ivPlay: ImageView) {
        textureView.translationY = -translation.toFloat()
        ivPlay.translationY = -translation.toFloat()
        StoryAnimUtils.setScaleWithPivot(textureView, 1f, textureView.width / 2f, 0f)
        BLog.debug(
            "StoryVideoCommentPanelAnimator",
            "上移 ${-translation.toFloat()}, 缩放比例 1f"
        )
    }

    private fun moveToTopAndScale(
        max: Int,
        edgeDistance: Int,
        topBaseY: Int,
        realHeight: Int,
        textureView: TextureView,
        ivPlay: ImageView
    ) {
        textureView.translationY = -topBaseY.toFloat()
        ivPlay.translationY = -topBaseY.toFloat()
        // Panel height that the two gaps cannot absorb is taken from the video height. Max 500
        // with edgeDistance 300 leaves 200, giving a scale of 1400/1600 = 0.875.
        val needScale = max - edgeDistance
        if (needScale > 0) {
            ivPlay.translationY -= needScale / 2f
            val scale = (realHeight - needScale).toFloat() / realHeight
            // The scale is floored at 0.1, so a panel taller than the video never shrinks the view
            // to nothing or below zero; the log still prints the unclamped value.
            StoryAnimUtils.setScaleWithPivot(textureView, scale.coerceAtLeast(0.1f), textureView.width / 2f, 0f)
            BLog.debug(
                "StoryVideoCommentPanelAnimator",
                "上移到顶，仍需缩放，缩放比例 $scale"
            )
        } else {
            StoryAnimUtils.setScaleWithPivot(textureView, 1f, textureView.width / 2f, 0f)
            BLog.debug("StoryVideoCommentPanelAnimator", "上移到顶，无需缩放")
        }
    }

    fun applyTransition(
        scale: Float,
        initialTranslator: Int,
        initialHeight: Int,
        currentTranslationTop: Int,
        currentHeight: Int,
        textureView: TextureView,
        ivPlay: ImageView,
        hasOffset: Boolean
    ) {
        if (hasOffset) {
            layoutWithOffset(
                scale, initialTranslator, initialHeight, currentTranslationTop, currentHeight,
                textureView, ivPlay
            )
        } else {
            applyScale(
                scale, initialHeight, currentTranslationTop, currentHeight, textureView, ivPlay
            )
        }
    }

    // 应用偏移和缩放
    private fun layoutWithOffset(
        scale: Float,
        initialTranslator: Int,
        initialHeight: Int,
        currentTranslationTop: Int,
        currentHeight: Int,
        textureView: TextureView,
        ivPlay: ImageView
    ) {
        // Example: scale −0.5 with initialHeight 400 gives an offset of 200, which also becomes
        // the view's translationY.
        val offset = (1 + scale) * initialHeight

        // 按偏移后的高度计算缩放比例
        val currentHeight = (currentHeight - initialTranslator + initialHeight - offset.toInt())
            .coerceAtMost(currentTranslationTop)

        // The shadowing height is capped at currentTranslationTop, so the ratio is at most 1 for a
        // positive top; a zero top yields 1 instead of dividing by zero. Example: currentHeight
        // 1100, initialTranslator 300 and top 1200 give 1000 and a scale of about 0.833.
        val scale = if (currentTranslationTop == 0) 1f else currentHeight.toFloat() / currentTranslationTop

        StoryAnimUtils.setScaleWithPivot(textureView, scale, textureView.width / 2f, 0f)

        textureView.translationY = offset

        // The play icon moves up by half of the lost height, which is −100 in the example.
        ivPlay.translationY = (currentHeight - currentTranslationTop) / 2f
    }

    // 根据缩放比例应用动画
    private fun applyScale(
        scale: Float,
        initialHeight: Int,
        currentTranslationTop: Int,
        currentHeight: Int,
        textureView: TextureView,
        ivPlay: ImageView
    ) {
        // The progress passed on is the incoming scale plus one, and currentHeight is passed as
        // currentBottom.
        StoryAnimUtils.applyFrameProgress(
            view = textureView,
            ivPlay = ivPlay,
            initialHeight = initialHeight,
            currentBottom = currentHeight,
            currentTop = currentTranslationTop,
            scaleProgress = scale + 1,
        )
    }

    /**
     * Only the frame variant receives commentVideoFrame; the visibility variant gets the same
     * views, margin and height without it.
     */
    fun createPanelAnimator(
        withFrame: Boolean,
        container: View,
        textureView: TextureView,
        ivPlay: ImageView,
        marginStart: Int,
        commentHeight: Int,
        commentVideoFrame: StoryAnimUtils.CommentPanelVideoFrame?
    ): Animator {
        return if (withFrame) {
            StoryAnimUtils.createCommentAnimator(
                container, textureView, ivPlay, marginStart, commentHeight, commentVideoFrame
            )
        } else {
            StoryAnimUtils.createCommentVisibilityAnimator(
                container, textureView, ivPlay, marginStart, commentHeight
            )
        }
    }
}
