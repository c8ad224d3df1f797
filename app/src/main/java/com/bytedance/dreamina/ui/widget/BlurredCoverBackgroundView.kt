package com.bytedance.dreamina.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.filter.IterativeBoxBlurFilter
import com.facebook.imagepipeline.request.BasePostprocessor
import com.facebook.imagepipeline.request.ImageRequestBuilder

/**
 * A background that shows a cover image blurred and cropped to fill the view, behind the media
 * laid over it.
 */
class BlurredCoverBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val imageView = SimpleDraweeView(context).also {
        it.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows [uri] blurred, or [fallbackUrl] when the uri is null or empty. */
    fun setImage(uri: String?, fallbackUrl: String?) {
        load(uri, fallbackUrl)
    }

    /** Loads the first non-empty of [url] and [fallbackUrl]; with neither, clears the view. */
    fun load(url: String?, fallbackUrl: String?) {
        val source = url?.takeIf { it.isNotEmpty() } ?: fallbackUrl?.takeIf { it.isNotEmpty() }
        if (source == null) {
            clear()
            return
        }
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(source))
            .setPostprocessor(BlurPostprocessor)
            .build()
        imageView.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(imageView.controller)
            .build()
    }

    fun clear() {
        imageView.controller = null
    }

    private object BlurPostprocessor : BasePostprocessor() {
        private const val ITERATIONS = 3
        private const val RADIUS = 25

        override fun process(bitmap: Bitmap) {
            IterativeBoxBlurFilter.boxBlurBitmapInPlace(bitmap, ITERATIONS, RADIUS)
        }
    }
}
