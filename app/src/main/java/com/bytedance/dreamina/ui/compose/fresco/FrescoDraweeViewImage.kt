/*
 * Shows a network image in Compose by hosting a SimpleDraweeView in AndroidView and loading it
 * through the shared image loader. The arguments become a FrescoDraweeViewImageRequest that is
 * kept in the view's tag. The update block starts a new load only when that tag differs from the
 * current request or no controller is attached. Load callbacks compare the tag with their own
 * request, so a load that has since been replaced reports nothing. Success is held back until the
 * next pre-draw pass through runOnPreDraw.
 */
package com.bytedance.dreamina.ui.compose.fresco

import android.graphics.ColorFilter
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.getImageLoader
import com.mimenix.core.utils.SizeUtil
import com.mimenix.ui.util.setLayoutSize

/**
 * Defers onFinalImageSet to the next pre-draw pass of the view. Nothing is registered when the
 * callback is null or the tree observer is no longer alive.
 */
fun runOnPreDraw(
    view: SimpleDraweeView,
    request: FrescoDraweeViewImageRequest,
    onFinalImageSet: (() -> Unit)?
) {
    if (onFinalImageSet == null) return
    val observer = view.viewTreeObserver
    if (!observer.isAlive) return
    observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

        override fun onPreDraw(): Boolean {
            if (observer.isAlive) {
                // The listener is one-shot; removing it first keeps it from firing on every later
                // frame.
                observer.removeOnPreDrawListener(this)
            }
            // Skips the callback if another request has replaced this one in the tag before
            // drawing, or if the view is not visible on screen.
            if (view.tag == request && view.isShown) {
                onFinalImageSet()
            }
            // Returning true lets the pending draw go ahead.
            return true
        }
    })
    // Requests a draw so that a pre-draw pass, and with it the listener, actually happens.
    view.invalidate()
}

/**
 * @param forceReloadToken appended to the url as force_reload to force reloading the image,
 * only use for edge cases
 * @param gifPlay actual image display animation playback
 * @param skipUpdate passes a no-op onReset to AndroidView, so the view can be reused
 * @param animate actual image displays with animation
 */
@Composable
fun FrescoDraweeViewImage(
    imageUrl: String,
    needBlur: Boolean = false,
    cornerRadius: Int = 0,
    blurRadius: Int = SizeUtil.dpToPx(6f),
    blurIterations: Int = 30,
    forceReloadToken: String? = null,
    gifPlay: Boolean = false,
    scaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.CENTER_CROP,
    modifier: Modifier = Modifier,
    onStart: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    alpha: Float = 1f,
    skipUpdate: Boolean = false,
    animate: Boolean = true,
    colorFilter: ColorFilter? = null,
) {
    // Out-of-range values are clamped, for example 1.5 becomes 1 and -0.2 becomes 0.
    val validAlpha = alpha.coerceIn(0f, 1f)

    // With token "t", "a.png?w=1" becomes "a.png?w=1&force_reload=t" and "a.png" becomes
    // "a.png?force_reload=t".
    val actualImageUrl = if (forceReloadToken != null) {
        if (imageUrl.contains("?")) {
            "${imageUrl}&force_reload=$forceReloadToken"
        } else {
            "$imageUrl?force_reload=$forceReloadToken"
        }
    } else {
        imageUrl
    }

    // Equality of this value decides whether update reloads. tracksDisplay is true when any of the
    // three callbacks is given.
    val requestParams = FrescoDraweeViewImageRequest(
        imageUrl = actualImageUrl,
        needBlur = needBlur,
        cornerRadius = cornerRadius,
        blurRadius = blurRadius,
        blurIterations = blurIterations,
        gifPlay = gifPlay,
        scaleType = scaleType,
        animate = animate,
        tracksDisplay = onStart != null || onSuccess != null || onError != null
    )

    // A null onReset makes AndroidView discard the view instead of reusing it, so the no-op lambda
    // is what allows reuse.
    val localUpdate: ((SimpleDraweeView) -> Unit)? = if (skipUpdate) {
        { _: SimpleDraweeView -> }
    } else {
        null
    }

    AndroidView(
        factory = { context ->
            SimpleDraweeView(context).apply {
                setLayoutSize(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                hierarchy.actualImageScaleType = scaleType
                this.alpha = validAlpha
            }
        },
        modifier = modifier,
        onReset = localUpdate,
        onRelease = {
            it.tag = null
            it.controller = null
            it.hierarchy.reset()
        },
        update = {
            it.alpha = validAlpha
            it.hierarchy.actualImageScaleType = scaleType
            val oldRequest = it.tag as? FrescoDraweeViewImageRequest
            if (oldRequest != requestParams || it.controller == null) {
                // reset the hierarchy only when a different request was shown before
                if (oldRequest != null && oldRequest != requestParams) {
                    // Clears the image of the earlier request before the new one loads.
                    it.hierarchy.reset()
                }
                it.tag = requestParams

                if (!animate) {
                    it.hierarchy.setFadeDuration(0)
                }

                if (needBlur) {
                    // The blur path does not invoke onStart, onSuccess or onError.
                    getImageLoader().loadWithBlur(
                        dv = it,
                        url = actualImageUrl,
                        errorPlace = 0,
                        blurPoint = blurRadius
                    )
                } else {
                    onStart?.invoke()
                    // forceStatic is the inverse of gifPlay, so animated images stay still unless
                    // gifPlay is true.
                    getImageLoader().load(
                        url = actualImageUrl,
                        draweeView = it,
                        forceStatic = !gifPlay,
                        cornerRadius = cornerRadius,
                        loadErrorListener = { throwable ->
                            if (it.tag == requestParams) {
                                // A null throwable is dropped without calling onError.
                                throwable?.let { e -> onError?.invoke(e) }
                            }
                        },
                        sizeAfterDecode = { _ ->
                            if (it.tag == requestParams) {
                                // Decoding alone does not count as success; onSuccess waits until
                                // the view is about to draw.
                                runOnPreDraw(it, requestParams, onSuccess)
                            }
                        },
                    )
                }
            }
            it.hierarchy.setActualImageColorFilter(colorFilter)
        }
    )
}
