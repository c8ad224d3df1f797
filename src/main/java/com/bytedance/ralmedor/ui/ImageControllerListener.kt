/*
 * Fresco controller listener that swaps an optional loading animation, placeholder and error view
 * as an image request starts, fails or completes. Start shows loading and placeholder and hides
 * the error view. Failure reverses that and logs the id. On the final image it hides loading and
 * placeholder, then sizes the drawee to a 51dp-high box with the image's aspect ratio.
 */
package com.bytedance.ralmedor.ui

import android.graphics.drawable.Animatable
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils

internal class ImageControllerListener(
    private val loadingView: LottieAnimationView?,
    private val placeholder: View?,
    private val errorView: View?,
    private val draweeView: SimpleDraweeView,
) : BaseControllerListener<ImageInfo>() {
    override fun onControllerStart(imageRequest: ImageRequest?, startTime: Long) {
        super.onControllerStart(imageRequest, startTime)
        loadingView?.visible()
        placeholder?.visible()
        errorView?.gone()
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        super.onFailure(id, throwable)
        BLog.i("ThumbTabLayout", "onFailure id: $id")
        throwable?.let { BLog.e("ThumbTabLayout", "updateNormalTabContent id: $id", it) }
        loadingView?.gone()
        placeholder?.gone()
        errorView?.visible()
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        loadingView?.gone()
        placeholder?.gone()
        val width = imageInfo?.width ?: 0
        val height = imageInfo?.height ?: 0
        // A drawee with no size yet has not been laid out, so the resize is posted to the parent's
        // queue. If the parent is not a View, no resize happens.
        if (draweeView.width > 0 && draweeView.height > 0) {
            resizeToImage(draweeView, width, height)
        } else {
            // Not laid out yet: resize once the parent has handled the pending layout.
            (draweeView.parent as? View)?.post {
                resizeToImage(draweeView, width, height)
            }
        }
    }

    /** Gives [view] a fixed height of 51dp and a width that keeps the image's aspect ratio. */
    fun resizeToImage(view: View, imageWidth: Int, imageHeight: Int) {
        val desiredHeightPx = DisplayUtils.dpToPxRounded(51)
        val ratio = imageWidth.toFloat() / imageHeight.toFloat()
        val params = view.layoutParams
        // Width follows the image's proportions: if 51dp comes to 153px, a 400x200 image gives
        // ratio 2 and a width of 306px.
        params.width = (desiredHeightPx * ratio).toInt()
        params.height = desiredHeightPx
        // Reassigning layoutParams, rather than only mutating them, makes the view request a new
        // layout with the new size.
        view.layoutParams = params
    }
}
