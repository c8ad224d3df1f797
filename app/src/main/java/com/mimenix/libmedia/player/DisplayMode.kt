/*
 * Sizes a render view inside its container from a numbered display mode and the video's aspect
 * ratio. Each setter for aspectRatio, target, container and displayMode, and also setVideoSize,
 * calls scheduleLayout. That call cancels any pending pass on the target and posts a new one for
 * the next animation frame, so a burst of changes collapses into one applyLayout. applyLayout
 * reads the container's current size, computes the target's width and height, and writes layout
 * params only when they change.
 */
package com.mimenix.libmedia.player

import android.view.View
import android.view.ViewGroup

class DisplayMode {
    /**
     * A value above 0 overrides the ratio derived from the video size. Leaving it at 0 means the
     * ratio is derived.
     */
    var aspectRatio: Float = 0f
        set(value) {
            field = value
            scheduleLayout()
        }

    var target: View? = null
        set(value) {
            field = value
            scheduleLayout()
        }

    var container: ViewGroup? = null
        set(value) {
            field = value
            scheduleLayout()
        }

    var displayMode: Int = 0
        set(value) {
            field = value
            scheduleLayout()
        }

    /** displayMode under the name the video delegate uses. */
    var mode: Int
        get() = displayMode
        set(value) {
            displayMode = value
        }

    fun bindContainer(container: ViewGroup) {
        this.container = container
    }

    fun bindRenderView(view: View) {
        target = view
    }

    fun setVideoRatio(ratio: Float) {
        aspectRatio = ratio
    }

    private var videoWidth = 0
    private var videoHeight = 0
    private var pixelRatio: Float = 0f

    private val layoutRunnable = Runnable { applyLayout() }

    fun scheduleLayout() {
        // With no target, nothing is posted. Setting target later schedules the pending pass.
        val t = target ?: return
        t.removeCallbacks(layoutRunnable)
        t.postOnAnimation(layoutRunnable)
    }

    fun setVideoSize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
        scheduleLayout()
    }

    private fun applyLayout() {
        val container = container ?: return
        val viewWidth = container.width
        val viewHeight = container.height

        val view = target ?: return
        val mode = displayMode
        // Uses the explicit ratio if it is set. Otherwise computeAspectRatio returns -1 while the
        // video size is unknown, and the next line then skips the layout.
        var ratio = if (aspectRatio > 0f) aspectRatio else computeAspectRatio()
        if (ratio < 0) return

        var finalWidth = viewWidth
        var finalHeight = viewHeight
        val containerRatio = viewWidth.toFloat() / viewHeight

        // Mode 0 keeps the container's full size and stretches the video. Any mode outside 0 to 4
        // throws.
        when (mode) {
            // 铺满容器
            0 -> {
            }

            // 宽度撑满，高度按比例
            1 -> {
                finalHeight = (viewWidth / ratio).toInt()
            }

            // 高度撑满，宽度按比例
            2 -> {
                finalWidth = (viewHeight * ratio).toInt()
            }

            // 完整显示在容器内
            3 -> {
                // For example, with a 1080x1920 container (ratio 0.5625) and a 16:9 video (about
                // 1.778), the ratio is at least the container ratio, so the height becomes 607 and
                // the width stays 1080.
                if (ratio >= containerRatio.toFloat()) {
                    finalHeight = (viewWidth / ratio).toInt()
                } else {
                    finalWidth = (viewHeight * ratio).toInt()
                }
            }

            // 覆盖整个容器
            4 -> {
                // With the same 1080x1920 container and 16:9 video, the width becomes 3413 and the
                // height stays 1920, so the view overflows the container to cover it.
                if (ratio >= containerRatio.toFloat()) {
                    finalWidth = (viewHeight * ratio).toInt()
                } else {
                    finalHeight = (viewWidth / ratio).toInt()
                }
            }

            else -> throw IllegalArgumentException("unknown displayMode = $mode")
        }

        val layoutParams = view.layoutParams ?: return
        // Reassigning layoutParams requests a new layout, so it is skipped when the size is
        // unchanged.
        if (layoutParams.height != finalHeight || layoutParams.width != finalWidth) {
            layoutParams.width = finalWidth
            layoutParams.height = finalHeight
            view.layoutParams = layoutParams
        }
    }

    private fun computeAspectRatio(): Float {
        val w = videoWidth
        val h = videoHeight
        var ratio = if (w > 0 && h > 0) w.toFloat() / h else -1f
        if (ratio > 0f && pixelRatio > 0f) ratio *= pixelRatio

        return ratio
    }

    companion object {
        const val scale = 8

        /**
         * Translates an external mode number into one of this class's modes: 0 becomes 1, 4
         * becomes 2, and everything else becomes 0.
         */
        fun mapMode(mode: Int): Int = when (mode) {
            0 -> 1
            1, 2, 3 -> 0
            4 -> 2
            else -> 0
        }

        /** [mapMode] under the name the player uses. */
        fun getDisplayMode(mode: Int): Int = mapMode(mode)
    }
}
