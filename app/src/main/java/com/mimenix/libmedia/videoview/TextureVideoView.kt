package com.mimenix.libmedia.videoview

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * The player's render surface: a TextureView that, once it knows the video's size, measures
 * itself to that aspect ratio inside the space it is given.
 */
class TextureVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextureView(context, attrs) {
    private var videoWidth = 0
    private var videoHeight = 0

    fun setVideoSize(width: Int, height: Int) {
        if (width == videoWidth && height == videoHeight) return
        videoWidth = width
        videoHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (videoWidth <= 0 || videoHeight <= 0) return
        val maxWidth = measuredWidth
        val maxHeight = measuredHeight
        if (maxWidth <= 0 || maxHeight <= 0) return
        // Fit inside: the side that would overflow is shrunk to keep the video's ratio.
        if (maxWidth.toLong() * videoHeight > maxHeight.toLong() * videoWidth) {
            setMeasuredDimension((maxHeight.toLong() * videoWidth / videoHeight).toInt(), maxHeight)
        } else {
            setMeasuredDimension(maxWidth, (maxWidth.toLong() * videoHeight / videoWidth).toInt())
        }
    }
}
