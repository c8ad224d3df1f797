package com.bytedance.ralmedor.inspiration.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Up to three creation thumbnails stacked with an overlap; each entry is a Bitmap, an image url
 * or null (a placeholder until the image arrives). currentIndex is the thumbnail shown on top.
 */
class OverlayImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var currentIndex: Int = 0
        private set

    fun setImages(images: List<Any?>, positionIndex: Int) {
        currentIndex = positionIndex
        removeAllViews()
        val size = (THUMB_DP * resources.displayMetrics.density).toInt()
        val step = (OVERLAP_STEP_DP * resources.displayMetrics.density).toInt()
        images.take(MAX_COUNT).forEachIndexed { index, image ->
            val thumb = SimpleDraweeView(context)
            when (image) {
                is Bitmap -> thumb.setImageBitmap(image)
                is String -> thumb.setImageURI(image)
            }
            val params = LayoutParams(size, size)
            params.marginStart = index * step
            addView(thumb, params)
        }
        // The thumbnail at positionIndex is drawn above the others.
        getChildAt(positionIndex)?.bringToFront()
    }

    /** Drops the thumbnails and the images they hold. */
    fun release() {
        removeAllViews()
    }

    private companion object {
        const val MAX_COUNT = 3
        const val THUMB_DP = 36
        const val OVERLAP_STEP_DP = 24
    }
}
