/*
 * A VideoView that measures itself to the largest size with the video's aspect ratio that fits the
 * space it is offered. The parent frame then centres it.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

import android.content.Context
import android.view.View
import android.widget.VideoView
import kotlin.math.roundToInt

class HomepageAspectFitVideoView(context: Context) : VideoView(context) {
    private var videoWidth = 0
    private var videoHeight = 0

    fun setVideoSize(width: Int, height: Int) {
        // Negative sizes become 0. onMeasure treats 0 as an unknown size.
        videoWidth = width.coerceAtLeast(0)
        videoHeight = height.coerceAtLeast(0)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val availableHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        // With no space, or no known video size, it fills the whole offered area.
        if (availableWidth <= 0 || availableHeight <= 0 || videoWidth <= 0 || videoHeight <= 0) {
            setMeasuredDimension(availableWidth, availableHeight)
            return
        }

        val videoRatio = videoWidth.toFloat() / videoHeight
        val viewRatio = availableWidth.toFloat() / availableHeight
        val targetWidth: Int
        val targetHeight: Int
        // Video 2000x1000 (ratio 2.0) in 1000x1000 (ratio 1.0) is wider, so it gets 1000x500.
        // Video 1000x2000 (ratio 0.5) gets 500x1000.
        if (videoRatio > viewRatio) {
            targetWidth = availableWidth
            targetHeight = (availableWidth / videoRatio).roundToInt()
        } else {
            targetWidth = (availableHeight * videoRatio).roundToInt()
            targetHeight = availableHeight
        }
        // Clamping keeps a rounded-up side from going past the offered size.
        setMeasuredDimension(
            targetWidth.coerceAtMost(availableWidth),
            targetHeight.coerceAtMost(availableHeight)
        )
    }
}
