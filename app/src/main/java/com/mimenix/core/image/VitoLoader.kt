/*
 * Implements the image loader interface on top of Fresco Vito. View loads become ImageOptions
 * built from the caller's placeholder, size, corner radius and a ScaleType mapped to Fresco's own,
 * and are handed to VitoView with a listener that keeps animations looping. Synchronous bitmap
 * fetches go to the image pipeline instead, block a background thread for the decoded result and
 * return an independent ARGB_8888 copy. loadInto only forwards to the callback-taking load.
 */
package com.mimenix.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Looper
import android.widget.ImageView
import com.facebook.common.references.CloseableReference
import com.facebook.common.util.UriUtil
import com.facebook.datasource.DataSources
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.fresco.vito.options.ImageOptions
import com.facebook.fresco.vito.options.RoundingOptions
import com.facebook.fresco.vito.view.VitoView
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.CloseableAnimatedImage
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.mimenix.log.BLog

class VitoLoader : IGlideImageLoader {

    /**
     * Set once in init and shared by the plain load and setPlaceholderRes calls; the
     * callback-taking load builds a fresh listener for each call instead.
     */
    private var imageListener: VitoBaseImageListener? = null

    init {
        imageListener = VitoBaseImageListener()
    }

    /**
     * Any type without a case here, including null, maps to null.
     */
    private fun convertScaleType(type: ScaleType?): ScalingUtils.ScaleType? = when (type) {
        ScaleType.FIT_CENTER -> ScalingUtils.ScaleType.FIT_CENTER
        ScaleType.CENTER_CROP -> ScalingUtils.ScaleType.CENTER_CROP
        ScaleType.CENTER_INSIDE -> ScalingUtils.ScaleType.CENTER_INSIDE
        ScaleType.CENTER -> ScalingUtils.ScaleType.CENTER
        ScaleType.FIT_XY -> ScalingUtils.ScaleType.FIT_XY
        ScaleType.FIT_START -> ScalingUtils.ScaleType.FIT_START
        ScaleType.FIT_END -> ScalingUtils.ScaleType.FIT_END
        else -> null
    }

    override fun load(
        url: String?,
        imageView: ImageView,
        placeholderRes: Int,
        autoPlay: Boolean,
        scaleType: ScaleType?
    ) {
        VitoView.show(FrescoUtils.toUri(url),
            ImageOptions.create()
                .autoPlay(autoPlay)
                .placeholderRes(placeholderRes)
                .scale(convertScaleType(scaleType))
                .build(),
            imageListener,
            imageView
        )
    }

    fun load(
        url: String?,
        placeholderRes: Int,
        imageView: ImageView,
        width: Int,
        height: Int,
        cornerRadius: Int,
        scaleType: ScaleType?,
        onError: ((Throwable) -> Unit)?,
        onSuccess: (() -> Unit)?
    ) {
        val uri = FrescoUtils.toUri(url)
        var options = ImageOptions.create()
            .autoPlay(true)
            .placeholderRes(placeholderRes)

        // Resizing needs both sides positive, so 200 by 0 leaves the image at its decoded size.
        if (width > 0 && height > 0) {
            options = options.resize(ResizeOptions(width, height))
        }

        val scale = convertScaleType(scaleType)
        VitoView.show(uri,
            options.scale(scale)
                .round(RoundingOptions.forCornerRadiusPx(cornerRadius.toFloat()))
                .build(),
            null,
            object : VitoBaseImageListener() {
                // The base handling runs first, then the caller's error callback receives the
                // failure cause.
                override fun onFailure(id: Long, error: Drawable?, throwable: Throwable) {
                    super.onFailure(id, error, throwable)
                    onError?.invoke(throwable)
                }

                // Success is reported only after the final image is set, so the loop-count wrapper
                // is already in place when onSuccess runs.
                override fun onFinalImageSet(
                    id: Long,
                    imageOrigin: Int,
                    imageInfo: ImageInfo?,
                    drawable: Drawable?
                ) {
                    super.onFinalImageSet(id, imageOrigin, imageInfo, drawable)
                    onSuccess?.invoke()
                }
            },
            imageView
        )

    }

    /**
     * The resource is shown as the image itself through a resource URI, with no placeholder of its
     * own.
     */
    override fun setPlaceholderRes(placeholderRes: Int, imageView: ImageView) {
        VitoView.show(UriUtil.getUriForResourceId(placeholderRes),
            ImageOptions.create()
                .autoPlay(true)
                .build(),
            imageListener,
            imageView)
    }

    @Suppress("DEPRECATION")
    override fun loadBitmap(context: Context, url: String, width: Int, height: Int) : Bitmap? {
        // 使用构建器构建 ImageRequest
        val imageRequestBuilder = ImageRequestBuilder
            .newBuilderWithSource(FrescoUtils.toUri(url))
            .setProgressiveRenderingEnabled(true)
        // Both branches ask for the preview frame to be decoded, which the animated-image path
        // below reads.
        if (width > 0 && height > 0) {
            imageRequestBuilder.setResizeOptions(ResizeOptions(width, height))
            imageRequestBuilder
                .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true).build())
        } else {
            imageRequestBuilder.setImageDecodeOptions(ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true).build())
        }

        val imageRequest = imageRequestBuilder.build()

        // 获取 DataSource
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null)

        // Declared outside the try so the finally block can release it on every exit path.
        var ref: CloseableReference<CloseableImage>? = null
        return try {
            // 不允许在主线程获取结果
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Returning here still runs the finally block, so the data source is closed even
                // though it was never waited on.
                return null
            }
            // Blocks this thread until the data source finishes; a failure comes back as a throw
            // that the catch below turns into null.
            ref = DataSources.waitForFinalResult(dataSource)
            if (ref == null) {
                return null
            }

            val image = ref.get()
            if (image is CloseableBitmap) {
                // The copy is a separate bitmap, so it stays valid after the pooled reference is
                // closed in finally.
                image.underlyingBitmap.copy(Bitmap.Config.ARGB_8888, false)
            } else if(image is CloseableAnimatedImage) {
                // use closes the preview reference after copying, and an animated image without a
                // preview yields null.
                val bitmap: Bitmap? = image.imageResult?.previewBitmap?.use {
                    // Scaling happens only when both sides are positive, so 100 by 0 returns an
                    // unscaled copy.
                    if (width > 0 && height > 0)
                        Bitmap.createScaledBitmap(it.get().copy(Bitmap.Config.ARGB_8888, false),
                            width, height, false)
                    else
                        it.get().copy(Bitmap.Config.ARGB_8888, false)
                }
                bitmap
            } else null
        } catch (e: Throwable) {
            // Any throwable, including a failed wait, becomes a null result rather than reaching
            // the caller.
            BLog.a("VitoLoader", "load Bitmap failed", e)
            null
        } finally {
            dataSource.close()
            // Closing the reference after the data source releases the decoded image; a null ref
            // from an early return is tolerated.
            CloseableReference.closeSafely(ref)
        }
    }

    override fun loadInto (
        context: Context,
        url: String?,
        placeholderRes: Int,
        imageView: ImageView,
        width: Int,
        height: Int,
        cornerRadius: Int,
        scaleType: ScaleType?,
        onError: ((Throwable) -> Unit)?,
        onSuccess: (() -> Unit)?
    ) {
        // The context is not used; every argument except it is forwarded unchanged.
        load(url, placeholderRes, imageView, width, height, cornerRadius, scaleType, onError, onSuccess)
    }

}
