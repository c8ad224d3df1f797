/*
 * Loads images into SimpleDraweeView instances through Fresco's pipeline, applying resize, decode
 * options, rounding, borders, placeholders and load callbacks. A call to load goes through
 * loadByFrescoWithCallback, which builds the request and listener and then picks a resize size.
 * That size comes from the explicit width and height, or from the view's measured size. If neither
 * is set, it posts loadWithResize so the view can be measured first. Both paths end in loadImage,
 * which installs the controller and hierarchy settings on the main thread. The companion's
 * requestedUris map holds the last URI requested per view. It lets repeat loads be skipped, and
 * the failure, blur, placeholder and bitmap paths clear it.
 */
package com.mimenix.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.services.apm.api.EnsureManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.backend.AnimationBackendDelegate
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.CloseableAnimatedImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.BasePostprocessor
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.log.BLog
import com.mimenix.performance.experience.ExperienceOptimizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.WeakHashMap

/**
 * Holds no per-instance state; each method first checks PatchProxy.a with a method-specific id and
 * returns immediately when that result's a flag is set, so none of the work below runs in that
 * case.
 */
class FrescoLoader : IImageLoader {

    /**
     * Runs the block inline when already on the main looper; from any other thread it queues the
     * block on the view's message queue through runBlock, so it runs later and only if the view's
     * queue processes it.
     */
    private fun runOnMainThread(view: View, block: () -> Unit) {
        if (PatchProxy.a(arrayOf(view, block), this, changeQuickRedirect, false, 148083).a) {
            return
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            view.post { runBlock(block) }
        } else {
            block()
        }
    }

    /**
     * Reached through draweeView.post when no explicit size and no measured size were known, so by
     * the time it runs the view may have been laid out. A measured 300x200 view that is not
     * animating gets ResizeOptions(300, 200); a view still at 0 on either side, or any animating
     * request, gets null and loads at full size.
     */
    private fun loadWithResize(
        animating: Boolean,
        draweeView: SimpleDraweeView,
        fresco: FrescoLoader,
        builder: ImageRequestBuilder,
        listener: ControllerListener<ImageInfo>,
        placeholderRes: Int,
        cornerRadius: Int,
        cornerRadii: FloatArray?,
        circle: Boolean,
        borderSize: Float,
        borderColor: Int,
        fadeInAnimation: Boolean,
        scaleType: ScalingUtils.ScaleType?,
        lowResImageRequest: ImageRequestBuilder?
    ) {
        if (PatchProxy.a(arrayOf(animating, draweeView, fresco, builder, listener, placeholderRes, cornerRadius, cornerRadii, circle, borderSize, borderColor, fadeInAnimation, scaleType, lowResImageRequest), null, changeQuickRedirect, true, 148078).a) {
            return
        }
        // Both dimensions must be positive, since a zero-sized ResizeOptions would not describe a
        // usable target.
        val options = if (!animating && draweeView.measuredWidth > 0 && draweeView.measuredHeight > 0) {
            ResizeOptions(draweeView.measuredWidth, draweeView.measuredHeight)
        } else null

        fresco.loadImage(
            draweeView,
            builder,
            listener,
            options,
            placeholderRes,
            cornerRadius,
            cornerRadii,
            circle,
            borderSize,
            borderColor,
            fadeInAnimation,
            scaleType,
            lowResImageRequest
        )
    }

    /**
     * Public entry point; forwards to loadByFrescoWithCallback with no postprocessor, and replaces
     * a null autoPlayAnim with a lambda returning progressiveRender, so progressiveRender then
     * decides whether the image is treated as an animation.
     */
    override fun load(
        url: String?,
        draweeView: SimpleDraweeView,
        placeholderRes: Int,
        fadeInAnimation: Boolean,
        progressiveRender: Boolean,
        cornerRadius: Int,
        cornerRadii: FloatArray?,
        url_mode: Boolean,
        borderSize: Float,
        borderColor: Int,
        width: Int,
        height: Int,
        needResize: Boolean,
        scaleType: ScalingUtils.ScaleType?,
        mediaType: MediaType?,
        forceStatic: Boolean,
        autoPlayAnim: (() -> Boolean)?,
        loadErrorListener: ((exception: Throwable?) -> Unit)?,
        loadSuccessListener: (() -> Unit)?,
        sizeAfterDecode: ((size: Pair<Int, Int>) -> Unit)?,
        animatableListener: ((animatable: Animatable?) -> Unit)?,
        containerName: String?,
        customParams: Map<String, String>?,
        bitmapConfig: Bitmap.Config?,
        lowResImage: String?
    ) {
        if (PatchProxy.a(arrayOf(url, draweeView, placeholderRes, fadeInAnimation, progressiveRender, cornerRadius, cornerRadii, url_mode, borderSize, borderColor, width, height, needResize, scaleType, mediaType, forceStatic, autoPlayAnim, loadErrorListener, loadSuccessListener, sizeAfterDecode, animatableListener, containerName, customParams, bitmapConfig, lowResImage), this, changeQuickRedirect, false, 148076).a) {
            return
        }
        loadByFrescoWithCallback(
            url,
            draweeView,
            placeholderRes,
            width,
            height,
            cornerRadius,
            cornerRadii,
            url_mode,
            borderSize,
            borderColor,
            fadeInAnimation,
            needResize,
            scaleType,
            mediaType,
            forceStatic,
            autoPlayAnim ?: { progressiveRender },
            loadErrorListener,
            loadSuccessListener,
            sizeAfterDecode,
            animatableListener,
            containerName,
            customParams,
            null,
            bitmapConfig,
            lowResImage
        )
    }

    /**
     * Applies the resize options to both the main and low-res builders before building them, then
     * configures the view on the main thread; url_mode here receives the caller's circle flag.
     */
    private fun loadImage(
        draweeView: SimpleDraweeView,
        builder: ImageRequestBuilder,
        listener: ControllerListener<ImageInfo>,
        options: ResizeOptions?,
        placeholderRes: Int,
        cornerRadius: Int,
        cornerRadii: FloatArray?,
        url_mode: Boolean,
        borderSize: Float,
        borderColor: Int,
        fadeInAnimation: Boolean,
        scaleType: ScalingUtils.ScaleType?,
        lowResImageRequest: ImageRequestBuilder?
    ) {
        if (PatchProxy.a(arrayOf(draweeView, builder, listener, options, placeholderRes, cornerRadius, cornerRadii, url_mode, borderSize, borderColor, fadeInAnimation, scaleType, lowResImageRequest), this, changeQuickRedirect, false, 148081).a) {
            return
        }
        if (options != null) {
            // The low-res request gets the same target size so both stages decode to matching
            // dimensions.
            builder.resizeOptions = options
            lowResImageRequest?.resizeOptions = options
        }
        runOnMainThread(draweeView) {
            if (PatchProxy.a(arrayOf(), this, changeQuickRedirect, false, 148065).a) {
                return@runOnMainThread
            }
            // Report a failure if Fresco cannot provide a controller builder.
            try {
                Fresco.newDraweeControllerBuilder()
            } catch (e: Exception) {
                // The view id, converted to a string, stands in for the url argument because no
                // request has been submitted yet.
                listener.onFailure(draweeView.id.toString(), e)
                return@runOnMainThread
            }
            // Passing the view's current controller as the old controller lets Fresco reuse it
            // rather than allocate a new one where possible.
            val pipeControllerBuilder = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.controller)
                .setControllerListener(listener)
                .setImageRequest(builder.build())
            if (lowResImageRequest != null) {
                pipeControllerBuilder.lowResImageRequest = lowResImageRequest.build()
            }
            val finalController = pipeControllerBuilder.build()

            if (fadeInAnimation) {
                // Only set when fading is requested; with fadeInAnimation false the hierarchy
                // keeps whatever fade duration it already had.
                draweeView.hierarchy.fadeDuration = 500
            }
            draweeView.controller = finalController
            // The same resource serves as both placeholder and failure image, and neither is set
            // when isOldAndroid returns true.
            if (placeholderRes != 0 && !isOldAndroid()) {
                draweeView.hierarchy.setPlaceholderImage(placeholderRes)
                draweeView.hierarchy.setFailureImage(placeholderRes)
            }
            // A single nonzero cornerRadius takes precedence; cornerRadii is only used when
            // cornerRadius is 0 and the array has entries.
            if (cornerRadius != 0) {
                val roundingParams = RoundingParams.fromCornersRadius(cornerRadius.toFloat())
                draweeView.hierarchy.roundingParams = roundingParams
            } else if (cornerRadii != null && cornerRadii.isNotEmpty()) {
                val roundingParams = RoundingParams.fromCornersRadii(cornerRadii)
                draweeView.hierarchy.roundingParams = roundingParams
            }
            // The border is added to whatever rounding params the hierarchy now holds; when none
            // exist the safe call skips setBorder and null is written back, so no border appears.
            if (borderColor != 0 && borderSize != 0.0f) {
                val roundingParams: RoundingParams? = draweeView.hierarchy.roundingParams
                roundingParams?.setBorder(borderColor, borderSize)
                draweeView.hierarchy.roundingParams = roundingParams
            }
            if (scaleType != null) {
                draweeView.hierarchy.actualImageScaleType = scaleType
            }
            // Builds on the params already on the hierarchy, or fresh ones when none, so corner or
            // border settings made above are carried into the circle setting.
            if (url_mode) {
                val roundingParams: RoundingParams = draweeView.hierarchy.roundingParams
                    ?: RoundingParams()
                roundingParams.roundAsCircle = true
                draweeView.hierarchy.roundingParams = roundingParams
            }
        }
    }

    /**
     * Runs on an IO coroutine so the caller is not blocked. The when picks the first true branch:
     * memory=true clears only memory caches even if disk is also true, disk=true alone clears only
     * disk caches, and both false clears every cache. Failures are logged and not rethrown.
     */
    override fun clearCache(memory: Boolean, disk: Boolean) {
        if (PatchProxy.a(arrayOf(memory, disk), this, changeQuickRedirect, false, 148086).a) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val pipeline = Fresco.getImagePipeline()
                when {
                    memory -> {
                        pipeline.clearMemoryCaches()
                    }
                    disk -> {
                        pipeline.clearDiskCaches()
                    }
                    else -> {
                        pipeline.clearCaches()
                    }
                }
            } catch (e: Exception) {
                BLog.e("Fresco", "clearCache - fail - $e")
            }
        }
    }

    /**
     * Returns true only for API levels 26 through 29; loadImage uses it to decide whether to set
     * placeholder and failure images.
     */
    fun isOldAndroid(): Boolean {
        return Build.VERSION.SDK_INT == 29 ||
                Build.VERSION.SDK_INT == 28 ||
                Build.VERSION.SDK_INT == 27 ||
                Build.VERSION.SDK_INT == 26
    }

    constructor() {
        if (PatchProxy.a(arrayOf(), this, changeQuickRedirect, false, 148084).a) {
        }
    }

    /**
     * Builds the main request, the optional low-res request and the listener, then hands them to
     * loadImage or loadWithResize. Any throwable while building is caught below, so callers see
     * failures only through the error callback.
     */
    private fun loadByFrescoWithCallback(
        url: String?,
        draweeView: SimpleDraweeView,
        placeholderRes: Int,
        width: Int,
        height: Int,
        cornerRadius: Int,
        cornerRadii: FloatArray?,
        isCircle: Boolean,
        borderWidth: Float,
        borderColor: Int,
        fadeIn: Boolean,
        needResize: Boolean,
        scaleType: ScalingUtils.ScaleType?,
        mediaType: MediaType?,
        forceStatic: Boolean,
        autoPlayAnim: (() -> Boolean)?,
        error: ((throwable: Throwable?) -> Unit)?,
        finish: (() -> Unit)?,
        resolution: ((size: Pair<Int, Int>) -> Unit)?,
        animatableFinish: ((animatable: Animatable?) -> Unit)?,
        containerName: String?,
        customParams: Map<String, String>?,
        postprocessor: BasePostprocessor?,
        bitmapConfig: Bitmap.Config?,
        lowResImage: String?
    ) {
        if (PatchProxy.a(arrayOf(url, draweeView, placeholderRes, width, height, cornerRadius, cornerRadii, isCircle, borderWidth, borderColor, fadeIn, needResize, scaleType, mediaType, forceStatic, autoPlayAnim, error, finish, resolution, animatableFinish, containerName, customParams, postprocessor, bitmapConfig, lowResImage), this, changeQuickRedirect, false, 148074).a) {
            return
        }
        try {
            var uri = FrescoUtils.toUri(url)
            // A repeat request for the URI last recorded for this view is dropped unless
            // needResize is set. An empty URI string is never treated as a repeat.
            if (!needResize && uri.toString().isNotEmpty() && uri == draweeView.imageUri) {
                return
            } else if (needResize) {
                // Evicting forces the pipeline to fetch and decode again instead of serving a
                // cached copy at the old size.
                Fresco.getImagePipeline().evictFromCache(uri)
            }
            // Recorded before uri is reassigned below for the low-res image, so the map always
            // holds the main image's URI.
            requestedUris[draweeView] = uri

            // Progressive rendering follows the fade-in flag rather than a separate option.
            val builder = ImageRequestBuilder.newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(fadeIn)
                .setPostprocessor(postprocessor)
            val lowResImageRequest = if (lowResImage.isNotEmpty()) {
                uri = FrescoUtils.toUri(lowResImage)
                ImageRequestBuilder.newBuilderWithSource(uri)
                    .setProgressiveRenderingEnabled(fadeIn)
                    .setPostprocessor(postprocessor)
            } else null
            // autoPlayAnim is invoked here once to decide decoding and resizing, and again in
            // onFinalImageSet to decide whether to start playback, so its answer may differ
            // between the two calls.
            val isAnimation = autoPlayAnim?.invoke() ?: false
            if (isAnimation) {
                val preDecodeFrameCount = if (ExperienceOptimizer.isDeviceSupported) 2 else 3
                val imageDecodeOptions = ImageDecodeOptions.newBuilder()
                    .setForceStaticImage(forceStatic)
                    .build()

                // When animating, only forceStatic is applied; bitmapConfig is ignored in that
                // case. For example, animating with forceStatic=false and ARGB_8888 decodes with
                // default config.
                builder.imageDecodeOptions = imageDecodeOptions
                lowResImageRequest?.imageDecodeOptions = imageDecodeOptions
            } else if (bitmapConfig != null) {
                val imageDecodeOptions = ImageDecodeOptions.newBuilder()
                    .setBitmapConfig(bitmapConfig)
                    .build()
                builder.imageDecodeOptions = imageDecodeOptions
                lowResImageRequest?.imageDecodeOptions = imageDecodeOptions
            }
            when (mediaType) {
                MediaType.IMAGE -> {
                }

                MediaType.VIDEO -> {
                }

                else -> {
                }
            }

            val listener = object : ControllerListener<ImageInfo> {
                override fun onSubmit(url: String?, callerContext: Any?) {
                }

                // Runs after the final image is set. It adjusts the animation, starts playback
                // when autoPlayAnim is present, returns true and the animatable is not already
                // running, and then reports back. The callbacks run in order: resolution, then
                // finish, then animatableFinish.
                override fun onFinalImageSet(url: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    if (PatchProxy.a(arrayOf(url, imageInfo, animatable), this, changeQuickRedirect, false, 148062).a) {
                        return
                    }
                    // Each animated image that finishes loading has its loop count set to 0.
                    // Fresco's AnimatedDrawable2 takes its loop count from the backend, so the
                    // backend is wrapped.
                    if (imageInfo is CloseableAnimatedImage && animatable is AnimatedDrawable2) {
                        animatable.animationBackend = object : AnimationBackendDelegate<AnimationBackend>(animatable.animationBackend) {
                            override fun getLoopCount(): Int = 0
                        }
                    }
                    if (autoPlayAnim != null && animatable != null && autoPlayAnim() && !animatable.isRunning) {
                        animatable.start()
                    }
                    // A missing imageInfo is reported as (0, 0) rather than skipping the size
                    // callback.
                    resolution?.invoke(
                        Pair(
                            imageInfo?.width ?: 0,
                            imageInfo?.height ?: 0
                        )
                    )
                    finish?.invoke()
                    animatableFinish?.invoke(animatable)
                }

                override fun onIntermediateImageSet(url: String?, imageInfo: ImageInfo?) {
                }

                override fun onIntermediateImageFailed(url: String?, throwable: Throwable?) {
                }

                // Removing the record means a retry with the same URL is not mistaken for a repeat
                // and skipped by the check at the top of loadByFrescoWithCallback.
                override fun onFailure(url: String?, throwable: Throwable?) {
                    if (PatchProxy.a(arrayOf(url, throwable), this, changeQuickRedirect, false, 148063).a) {
                        return
                    }
                    requestedUris.remove(draweeView)
                    error?.invoke(throwable)
                }

                override fun onRelease(url: String?) {
                }
            }
            // Explicit width and height win over the measured size. For example, width=120 and
            // height=80 give ResizeOptions(120, 80) even if the view measures 300x200, and
            // measured size is used only when either explicit value is not positive.
            if ((height > 0 && width > 0) || (draweeView.measuredWidth > 0 && draweeView.measuredHeight > 0)) {
                var options: ResizeOptions? = null
                // Animated images are loaded without resizing.
                if (!isAnimation) {
                    if (height > 0 && width > 0) {
                        options = ResizeOptions(width, height)
                    } else if (draweeView.measuredWidth > 0 && draweeView.measuredHeight > 0) {
                        options = ResizeOptions(draweeView.measuredWidth, draweeView.measuredHeight)
                    }
                }

                runOnMainThread(draweeView) {
                    if (PatchProxy.a(arrayOf(), this, changeQuickRedirect, false, 148059).a) {
                        return@runOnMainThread
                    }
                    loadImage(
                        draweeView,
                        builder,
                        listener,
                        options,
                        placeholderRes,
                        cornerRadius,
                        cornerRadii,
                        isCircle,
                        borderWidth,
                        borderColor,
                        fadeIn,
                        scaleType,
                        lowResImageRequest
                    )
                }
            } else {
                // With no size known yet, posting defers the work until after the view's queued
                // layout has had a chance to run, when loadWithResize reads the measured size
                // again.
                draweeView.post {
                    loadWithResize(
                        isAnimation,
                        draweeView,
                        this@FrescoLoader,
                        builder,
                        listener,
                        placeholderRes,
                        cornerRadius,
                        cornerRadii,
                        isCircle,
                        borderWidth,
                        borderColor,
                        fadeIn,
                        scaleType,
                        lowResImageRequest
                    )
                }
            }
        } catch (e: Throwable) {
            // Exceptions thrown while building the request are logged and reported to the error
            // callback.
            BLog.e("FrescoLoader", "load image fail - e - $e")
            // Cleared so a later load of the same URL is not skipped as a repeat after this
            // failure.
            requestedUris.remove(draweeView)
            error?.invoke(e)
        }
    }

    /**
     * Loads a blurred, static preview. bitRatio is passed as the blur postprocessor's iteration
     * count and blurRadius as its radius. The decode options force a static preview frame in
     * ARGB_8888. Unlike showUrlBlur, it runs on the calling thread, and runCatching discards any
     * failure silently.
     */
    override fun loadPlaceholder(draweeView: SimpleDraweeView, url: String, blurRadius: Int, bitRatio: Int, cornerRadius: Int) {
        if (PatchProxy.a(arrayOf(draweeView, url, blurRadius, bitRatio, cornerRadius), this, changeQuickRedirect, false, 148072).a) {
            return
        }
        runCatching {
            // The view will no longer show the URI recorded for it, so the record is dropped to
            // keep a later load of that URI from being skipped.
            requestedUris.remove(draweeView)
            val imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(FrescoUtils.toUri(url))
                .setPostprocessor(IterativeBoxBlurPostProcessor(bitRatio, blurRadius))
                .setImageDecodeOptions(
                    ImageDecodeOptions.newBuilder()
                        .setForceStaticImage(true)
                        .setDecodePreviewFrame(true)
                        .setBitmapConfig(Bitmap.Config.ARGB_8888)
                        .build()
                )
                .build()

            val imagePipeline = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.controller)
                .setImageRequest(imageRequestBuilder)
                .build()
            draweeView.controller = imagePipeline

            if (cornerRadius != 0) {
                val roundingParams = RoundingParams.fromCornersRadius(cornerRadius.toFloat())
                draweeView.hierarchy.roundingParams = roundingParams
            }
        }
    }

    /**
     * successDrawable is passed through to showUrlBlur.
     */
    override fun loadWithBlur(draweeView: SimpleDraweeView, url: String, blurRadius: Int, bitRatio: Int, successDrawable: Drawable?, cornerRadius: Int) {
        if (PatchProxy.a(arrayOf(draweeView, url, blurRadius, bitRatio, successDrawable, cornerRadius), this, changeQuickRedirect, false, 148073).a) {
            return
        }
        showUrlBlur(draweeView, url, bitRatio, blurRadius, successDrawable, cornerRadius)
    }

    /**
     * Posts the blurred load to the main thread with no extra decode options. Failures are logged
     * rather than reported to the caller, and successDrawable is not read by this code.
     */
    private fun showUrlBlur(
        draweeView: SimpleDraweeView,
        url: String,
        bit_ratio: Int,
        blur_radius: Int,
        successDrawable: Drawable?,
        cornerRadius: Int
    ) {
        if (PatchProxy.a(arrayOf(draweeView, url, bit_ratio, blur_radius, successDrawable, cornerRadius), this, changeQuickRedirect, false, 148082).a) {
            return
        }
        runOnMainThread(draweeView) {
            if (PatchProxy.a(arrayOf(), this, changeQuickRedirect, false, 148068).a) {
                return@runOnMainThread
            }
            try {
                requestedUris.remove(draweeView)
                val imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(FrescoUtils.toUri(url))
                    .setPostprocessor(IterativeBoxBlurPostProcessor(bit_ratio, blur_radius))
                    .build()
                val imagePipeline = Fresco.newDraweeControllerBuilder()
                    .setOldController(draweeView.controller)
                    .setImageRequest(imageRequestBuilder)
                    .build()
                draweeView.controller = imagePipeline

                if (cornerRadius != 0) {
                    val roundingParams = RoundingParams.fromCornersRadius(cornerRadius.toFloat())
                    draweeView.hierarchy.roundingParams = roundingParams
                }
            } catch (e: Exception) {
                BLog.e("Fresco", "showUrlBlur - fail - $e")
            }
        }
    }

    /**
     * Fetches and decodes into the bitmap memory cache only, using the context's simple class name
     * as the caller context; it does not touch any view or requestedUris.
     */
    override fun prefetch(context: Context, url: String) {
        if (PatchProxy.a(arrayOf(context, url), this, changeQuickRedirect, false, 148085).a) {
            return
        }
        Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(url), context.javaClass.simpleName)
    }

    /**
     * Sets the bitmap directly on the view, bypassing Fresco's pipeline. The URI record is dropped
     * first so a later load of the previously requested URL is not skipped. Any throwable is
     * handed to EnsureManager.a instead of propagating.
     */
    override fun setBitmap(bitmap: Bitmap, draweeView: SimpleDraweeView) {
        if (PatchProxy.a(arrayOf(bitmap, draweeView), this, changeQuickRedirect, false, 148071).a) {
            return
        }
        try {
            requestedUris.remove(draweeView)
            draweeView.setImageBitmap(bitmap)
        } catch (e: Throwable) {
            EnsureManager.a(e)
        }
    }

    /**
     * Static helper that runOnMainThread posts to the view's queue; it runs the block unless the
     * PatchProxy.a check returns early.
     */
    private fun runBlock(block: () -> Unit) {
        if (PatchProxy.a(arrayOf(block), null, changeQuickRedirect, true, 148075).a) {
            return
        }
        block()
    }

    companion object {
        /**
         * Shared by all instances and passed into every PatchProxy.a call in this class; it is
         * null until assigned from elsewhere.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // The URI last requested for each view; the served Fresco keeps no public record of it.
        private val requestedUris: MutableMap<SimpleDraweeView, Uri> =
            Collections.synchronizedMap(WeakHashMap<SimpleDraweeView, Uri>())

        /**
         * Reads this view's recorded URI; it is null when the view has never been loaded through
         * this class or its entry was removed. Weak keys let views be collected without explicit
         * cleanup, and the synchronized wrapper is needed because entries are written both on
         * calling threads and in main-thread callbacks.
         */
        private val SimpleDraweeView.imageUri: Uri?
            get() = requestedUris[this]
    }
}
