/*
 * Combines an image, a circular progress ring and a text label, all inflated from one layout, into
 * a single FrameLayout. Each child is looked up by id on first access and then cached. The
 * constructor inflates the layout before it touches any child, sets up the ring as a pure circle
 * with a 3dp overlay stroke, resets the progress to zero and sets the label's font. After that,
 * setProgress, setText and setImageBackground each pass their value straight to one child.
 */
package com.bytedance.dreamina.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.dreamina.ui.font.font
import com.ralmedor.and.R
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.getImageLoader
import com.mimenix.core.utils.SizeUtil

class ImageCircleProgressView : FrameLayout {
    /**
     * The lazy keeps the first lookup result, so a child that is read before inflation finds
     * nothing and never looks again.
     */
    private val progressTvLazy = kotlin.lazy {
        findViewById<TextView>(R.id.progress_tv)
    }
    private val loadingViewLazy = kotlin.lazy {
        findViewById<GradientCircleProgressView>(R.id.loading_view)
    }
    private val imageViewLazy = kotlin.lazy {
        findViewById<SimpleDraweeView>(R.id.image_view)
    }

    private val imageView: SimpleDraweeView
        get() = imageViewLazy.value

    private val loadingView: GradientCircleProgressView
        get() = loadingViewLazy.value

    private val progressTv
        get() = progressTvLazy.value

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        // This must come before the child properties below are read, because their lookups search
        // the views this call adds.
        inflate(context, R.layout.f4, this)

        loadingView.setUsePureCircle(true)
        // dp2px turns 3dp into pixels for the current screen density.
        loadingView.setOverlayRingStrokeWidth(SizeUtil.dp2px(3f))

        loadingView.setProgress(0f)

        progressTv.font = "font/Montserrat_SemiBold_Mono.ttf"
    }

    fun setProgress(progress: Float) {
        loadingView.setProgress(progress)
    }

    fun setText(text: String) {
        progressTv.text = text
    }

    /**
     * The image is loaded through the shared image loader rather than set directly on the view.
     */
    fun setImageBackground(url: String) {
        getImageLoader().loadImage(url, imageView)
    }
}
