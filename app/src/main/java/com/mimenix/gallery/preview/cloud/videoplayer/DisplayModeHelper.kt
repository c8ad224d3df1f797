/*
 * Sizes and centers a target view inside a FrameLayout container so the video keeps its aspect
 * ratio under the chosen display mode. Each setter stores its value and calls scheduleUpdate,
 * which posts applyLayout to the target view's next animation frame. applyLayout reads the
 * container size and the video ratio, then writes the target's FrameLayout.LayoutParams. Nothing
 * is laid out until the container, the target and a positive video size are all set, and in custom
 * mode no update is posted.
 */
package com.mimenix.gallery.preview.cloud.videoplayer

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

class DisplayModeHelper {
    private var container: FrameLayout? = null
    private var targetView: View? = null
    private var videoHeight: Int = 0
    private var videoWidth: Int = 0
    private var sampleAspectRatio: Float = 0.0f
    private var customAspectRatio: Float = 0.0f
    private var displayMode = DisplayMode.DISPLAY_MODE_ASPECT_FIT
    /**
     * One shared runnable, so a pending post can be removed and replaced.
     */
    private val layoutRunnable = Runnable { applyLayout() }

    fun getDisplayMode(): DisplayMode {
        return displayMode
    }

    // Returns -1 while the video size is not known yet
    private fun computeAspectRatio(): Float {
        return if (videoWidth > 0 && videoHeight > 0) {
            val ratio = if (sampleAspectRatio > 0)
                videoWidth.toFloat() / videoHeight * sampleAspectRatio
            else videoWidth.toFloat() / videoHeight
            ratio
        } else -1.0f
    }

    fun scheduleUpdate() {

        val view = targetView ?: return
        if (displayMode == DisplayMode.DISPLAY_MODE_CUSTOM) return
        // Removing the pending post first means several setter calls in one frame produce a single
        // layout pass.
        view.removeCallbacks(layoutRunnable)
        view.postOnAnimation(layoutRunnable)

    }

    private fun applyLayout() {

        container ?: return
        var newHeight: Int
        var newWidth: Int

        val view = targetView ?: return
        val displayMode = displayMode
        val ratio = if (customAspectRatio > 0) customAspectRatio else computeAspectRatio()
        // While the video size is unknown, the current layout params are left untouched.
        if (ratio < 0) return

        var availableWidth = container!!.width
        var availableHeight = container!!.height
        val availableRatio = availableWidth / availableHeight.toFloat()

        when (displayMode) {

            DisplayMode.DISPLAY_MODE_DEFAULT,
            DisplayMode.DISPLAY_MODE_CUSTOM -> {
                newHeight = availableHeight
                newWidth = availableWidth
            }

            DisplayMode.DISPLAY_MODE_ASPECT_FIT -> {
                // If the video is relatively wider than the container, it fills the width. For
                // example, a 1920x1080 video (1.778) in a 1080x1920 container (0.5625) gives
                // 1080x607.
                if (ratio >= availableRatio) {
                    newHeight = (availableWidth / ratio).toInt()
                    newWidth = availableWidth
                } else {
                    newHeight = availableHeight
                    newWidth = (availableHeight * ratio).toInt()
                }
            }

            DisplayMode.DISPLAY_MODE_ASPECT_FILL -> {
                // This is the opposite choice from fit, so one side overflows: the same example
                // gives 3413x1920, cropped by the container.
                if (ratio >= availableRatio) {
                    newHeight = availableHeight
                    newWidth = (availableHeight * ratio).toInt()
                } else {
                    newHeight = (availableWidth / ratio).toInt()
                    newWidth = availableWidth
                }
            }

            DisplayMode.DISPLAY_MODE_ASPECT_FILL_X -> {
                newHeight = (availableWidth / ratio).toInt()
                newWidth = availableWidth
            }

            DisplayMode.DISPLAY_MODE_ASPECT_FILL_Y -> {
                newHeight = availableHeight
                newWidth = (availableHeight * ratio).toInt()
            }
        }

        val layoutParams = (view.layoutParams as FrameLayout.LayoutParams)

        // Layout is only requested when something changed, which avoids extra layout passes.
        if (layoutParams.height != newHeight
            || layoutParams.width != newWidth
            || layoutParams.gravity != Gravity.CENTER
        ) {
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = newWidth
            layoutParams.height = newHeight

            view.requestLayout()
        }
    }

    fun setSampleAspectRatio(ratio: Float) {
        sampleAspectRatio = ratio
        scheduleUpdate()
    }

    fun setTargetView(targetView: View?) {
        this.targetView = targetView
        scheduleUpdate()
    }

    fun setContainer(container: FrameLayout?) {
        this.container = container
        scheduleUpdate()
    }

    fun setDisplayMode(displayMode: DisplayMode) {
        this.displayMode = displayMode
        scheduleUpdate()
    }

    fun setVideoSize(width: Int, height: Int) {
        this.videoWidth = width
        this.videoHeight = height
        scheduleUpdate()
    }
}
