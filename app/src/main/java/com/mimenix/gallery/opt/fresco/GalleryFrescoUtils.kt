/*
 * Builds Fresco image requests for gallery media and binds them to SimpleDraweeView controllers on
 * the main thread, or prefetches covers into the bitmap or disk cache on a background executor.
 * Each request is assembled by buildBaseImageRequest, then caller config, then applyCustomParams,
 * so settings from config objects land in a per-builder parameter map before build. Views,
 * builders and their extra data are linked through weak maps, so entries go away with the view or
 * builder. A load that times out is retried once through reloadImage, but only while the view is
 * attached and still points at the failed URI.
 */
package com.mimenix.gallery.opt.fresco

import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.Size
import com.bytedance.android.broker.Broker
import com.bytedance.services.apm.api.EnsureManager
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.info.ImageOriginListener
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.imagepipeline.request.ImageRequestUtils
import com.mimenix.core.image.FrescoUtils
import com.mimenix.gallery.api.GallerySettings
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.opt.common.galleryBackgroundTaskExecutors
import com.mimenix.gallery.opt.common.describeMediaData
import com.mimenix.gallery.opt.common.galleryScope
import com.mimenix.gallery.opt.common.isDebug
import com.mimenix.gallery.opt.common.isMainThread
import com.mimenix.gallery.opt.config.FirstFrameConfig
import com.mimenix.gallery.opt.config.FrescoGalleryCacheConfig
import com.mimenix.gallery.opt.config.GalleryBitmapConfig
import com.mimenix.gallery.opt.config.GalleryBlockOptConfig
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.config.GalleryFastConfig
import com.mimenix.gallery.opt.config.MockBlockTimeout
import com.mimenix.gallery.utils.GalleryLog
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch

object GalleryFrescoUtils {

    /**
     * Read from settings on first use only and kept for the life of the process, so later settings
     * changes do not alter the uri-or-path choice.
     */
    private val forcePath by lazy {
        (Broker.get().with(GallerySettings::class.java).first() as GallerySettings).getAlbumPreviewConfig().forcePath
    }

    // The served Fresco keeps no record of the URI a view was last asked to load, nor custom params
    // or a mime type on a request builder: they are kept here.
    internal val requestedUris = WeakHashMap<SimpleDraweeView, Uri>()
    /**
     * Custom params keyed by builder identity; applyCustomParams and the config steps write here,
     * so a builder must stay referenced until its request is built.
     */
    internal val builderParams: MutableMap<ImageRequestBuilder, MutableMap<String, String>> =
        Collections.synchronizedMap(WeakHashMap())
    /**
     * Mime hint set by buildBaseImageRequest and read by applyCustomParams to choose a per-type
     * timeout; a null hint chooses none.
     */
    private val builderMimeTypes: MutableMap<ImageRequestBuilder, String?> = Collections.synchronizedMap(WeakHashMap())

    init {
        // The flag is set in a launched coroutine, so requests built right after this object is
        // first touched may see the previous value.
        galleryScope.launch {
            ImageRequestUtils.DEBUG = isDebug
        }
    }

    fun preloadCover(
        data: List<MediaData>,
        options: ResizeOptions? = null,
        isBitmapCache: Boolean = true // bitmapCache or diskCache
    ) {
        // Runs off the caller's thread; each item is built and submitted to the pipeline in
        // doPreloadCover.
        galleryBackgroundTaskExecutors.execute {
            doPreloadCover(data, "preloadCover", isBitmapCache, options)
        }
    }

    fun SimpleDraweeView.loadImage(
        tag: String,
        url: String,
        mimeType: String? = null,
        configBuilder: (ImageRequestBuilder.() -> Unit)? = null,
        diagnosisListener: ImageOriginListener? = null,
        logControllerListener: ControllerListener<ImageInfo>? = null
    ) {
        // The thread check sits outside the try, so a wrong-thread call reaches the caller as an
        // exception instead of being reported to the listeners.
        if (!isMainThread()) {
            throw IllegalStateException("must called in main thread!")
        }
        val draweeController = controller as? AbstractDraweeController<*, *>
        // Id of the controller being replaced, used only to label listener callbacks; empty when
        // the view has no controller yet.
        val callerId = draweeController?.id ?: ""
        try {
            val uri = FrescoUtils.toUri(url)
            // Skips rebuilding when the view already holds a load for this URI that has not
            // failed; listeners still get a success, with origin 1000 so describeOrigin shows
            // SAME_URI.
            if (uri.toString().isNotEmpty() && uri == imageUri) {
                logControllerListener?.onFinalImageSet(callerId, null, null)
                // 1000 marks a request skipped because the uri is unchanged
                diagnosisListener?.onImageLoaded(callerId, 1000, true, null)
                return
            }
            // Order matters: the caller's config runs before applyCustomParams, so flags it sets,
            // such as key_is_load_long_time_media from a retry, change which timeouts
            // applyCustomParams adds.
            val requestBuilder = buildBaseImageRequest(uri, mimeType)
                .apply { configBuilder?.invoke(this) }
                .apply { applyCustomParams() }
            val logRequest = requestBuilder.build()
            logCacheKey(tag, logRequest)
            val implLCL = LogControllerListener(tag, logControllerListener)
            // Wraps the logging listener so a TimeoutException can start one retry with the same
            // arguments.
            val timeoutListener = TimeoutControllerListener(this, implLCL, logRequest) { // timeout fail callback
                reloadImage(this@loadImage, tag, url, mimeType, configBuilder, diagnosisListener, logControllerListener)
            }
            controller = Fresco.newDraweeControllerBuilder()
                .setOldController(controller)
                .setImageOriginListener(LogImageOriginListener(tag, diagnosisListener)) // img origin listener
                .setControllerListener(timeoutListener) // callback listener
                .setAutoPlayAnimations(true) // gif auto play
                .setImageRequest(logRequest)
                .build()
            // Recorded only after the controller is in place, so a build error never leaves a URI
            // that would make the next call skip.
            requestedUris[this] = uri
        } catch (e: Throwable) {
            logControllerListener?.onFailure(callerId, e)
            // Origin 1 is reported, which describeOrigin labels UNKNOWN.
            diagnosisListener?.onImageLoaded(callerId, 1, false, null)
            EnsureManager.ensureNotReachHere(e, "fresco build error")
            GalleryLog.logError("FrescoUtils", "fresco build error", e)
        }
    }

    /**
     * A positive size from the provider wins, then the view's measured size; with neither, no
     * resize is set. The chosen size is scaled by the sampling rate and truncated, for example
     * 1080x1920 at 0.5 becomes 540x960.
     */
    fun ImageRequestBuilder.applyResize(view: SimpleDraweeView?, provider: (() -> Size?)?): ImageRequestBuilder {
        var options: ResizeOptions? = null
        val resizeSize = provider?.invoke()
        if (resizeSize != null && resizeSize.height > 0 && resizeSize.width > 0) {
            options = ResizeOptions(resizeSize.width, resizeSize.height)
        } else if (view != null && view.measuredWidth > 0 && view.measuredHeight > 0) {
            options = ResizeOptions(view.measuredWidth, view.measuredHeight)
        }
        if (options != null) {
            // Read only after a size is found, so requests without a size are unaffected by the
            // rate.
            val sampleRatio = GalleryFastConfig.getInstance().bitmapSamplingRate
            setResizeOptions(
                ResizeOptions((options.width * sampleRatio).toInt(), (options.height * sampleRatio).toInt())
            )
        }
        return this
    }

    fun SimpleDraweeView.bindMediaData(
        tag: String,
        mediaData: MediaData,
        configBuilder: (ImageRequestBuilder.() -> Unit)? = null,
        diagnosisListener: ImageOriginListener? = null,
        logControllerListener: BaseControllerListener<ImageInfo>? = null
    ) {
        // The content URI is used unless it is empty or the force-path setting is on; then the
        // file path is loaded.
        loadImage(
            tag,
            if (mediaData.uri.isNotEmpty() && !isForcePath()) mediaData.uri else mediaData.path,
            mediaData.getMimeType(),
            {
                // Set before the caller's config runs, so a caller can overwrite this path entry.
                getCustomParams()["_gallery_media_path_"] = mediaData.path
                configBuilder?.invoke(this)
            },
            diagnosisListener,
            logControllerListener
        )
    }

    /**
     * Maps the origin ints reported to the listeners to log labels; 1000 is the same-URI skip code
     * from loadImage, and unknown values print as the number.
     */
    fun describeOrigin(origin: Int): String {
        return when (origin) {
            5 -> "MEMORY_BITMAP"
            4 -> "MEMORY_ENCODED"
            6 -> "LOCAL"
            2 -> "NETWORK"
            3 -> "DISK"
            1000 -> "SAME_URI"
            1 -> "UNKNOWN"
            else -> "$origin"
        }
    }

    fun ImageRequestBuilder.applyEnterFrom(enterFrom: String): ImageRequestBuilder {
        // Decodes in RGB_565 for entry points the bitmap config enables, using fewer bytes per
        // pixel.
        if (GalleryBitmapConfig.isEnabledFor(enterFrom)) {
            setImageDecodeOptions(ImageDecodeOptions.newBuilder().setBitmapConfig(Bitmap.Config.RGB_565).build())
        }
        val customParams = getCustomParams()
        // First-frame flags are set only when a config exists for this entry point; the retriever
        // cache flags also need cacheMediaMetadataRetriever.
        FirstFrameConfig.getConfigIfEnabled(enterFrom)?.let { firstFrameConfig ->
            customParams["enable_local_video_first_frame"] = "true"
            // enable mmr thread cache, cache release.
            if (firstFrameConfig.cacheMediaMetadataRetriever) {
                customParams["enable_release_mmr"] = "true"
                customParams["enable_thread_cache_mmr"] = "true"
            }
        }
        if (!FirstFrameConfig.isCacheDisabled(sourceUri.toString())) {
            customParams["enable_read_from_disk_cache"] = "false"
            GalleryLog.logInfo("FrescoUtils", "disable read from disk cache")
        } else {
            customParams["enable_read_from_disk_cache"] = "true"
        }
        return this
    }

    /**
     * Returns the same builder so it can be chained; the MockBlockTimeout step gets the builder
     * after the config-driven params above are set.
     */
    fun ImageRequestBuilder.applyCustomParams(): ImageRequestBuilder {
        val customParams = this.getCustomParams()
        if (GalleryCommonConfig.getInstance().enableFrescoNormalFix) {
            customParams["fix_repeat_parse_metadata"] = "true"
        }
        if (GalleryCommonConfig.getInstance().enableRecoverEncodeImage) {
            customParams["enable_recover_encode_img"] = "true"
        }
        if (FrescoGalleryCacheConfig.isEnableCustomCache()) {
            setCacheChoice(ImageRequest.CacheChoice.DYNAMIC)
            setDiskCacheId("gallery_disk_cache")
        }
        // Long-running loads, such as preloads and timeout retries, get no per-media timeout, so a
        // retry is not cut off again by the same limit.
        if (customParams["key_is_load_long_time_media"] != "true") {
            when {
                // The image branch is tested first; the hints from getMimeType are "image/" or
                // "video/", so at most one branch applies.
                builderMimeTypes[this]?.contains("image") == true -> {
                    // only fresco image
                    val imageTimeout = GalleryBlockOptConfig.getInstance().localImageTimeoutMS
                    // Zero or negative timeouts from config mean no entry is added.
                    if (imageTimeout > 0L) {
                        customParams["key_local_media_task_timeout_ms"] = imageTimeout.toString()
                    }
                }

                builderMimeTypes[this]?.contains("video") == true -> {
                    // only fresco video
                    val videoTimeout = GalleryBlockOptConfig.getInstance().localVideoTimeoutMS
                    if (videoTimeout > 0L) {
                        customParams["key_local_media_task_timeout_ms"] = videoTimeout.toString()
                    }
                }
            }
        }

        // Unlike the per-media timeout, the disk read timeout is added for every request,
        // long-running ones included.
        val readTimeout = GalleryBlockOptConfig.getInstance().localVideoReadDiskTimeout
        if (readTimeout > 0L) {
            customParams["key_read_disk_cache_timeout_ms"] = readTimeout.toString()
        }
        if (GalleryBlockOptConfig.getInstance().localVideoDiskAsyncWrite) {
            customParams["enable_local_video_async_cache"] = "true"
        }
        MockBlockTimeout.addMockTimeoutParams(this)
        // Applied for every request from the current fast config, overriding any earlier choice on
        // this builder.
        setLoadThumbnailOnly(GalleryFastConfig.getInstance().loadThumbnailOnly)
        customParams["_gallery_enable_fallback_video_"] = "true"
        GalleryLog.logInfo("FrescoUtils", "set custom params: ${builderParams[this]}")
        return this
    }

    fun formatStackTrace(e: Throwable?): String {
        // Keeps only frames whose class name contains "com.facebook." or "android", joined by
        // newlines; a null throwable or stack gives an empty string.
        return e?.stackTrace?.filter {
            it?.className?.contains("com.facebook.") == true || it?.className?.contains("android") == true
        }?.joinToString("\n") ?: ""
    }

    fun evictMemoryCache(matchUri: Uri) {
        // Drops memory-cache entries for this URI only; the disk cache is left as it is.
        Fresco.getImagePipeline().evictFromMemoryCache(matchUri)
    }

    //region Private methods

    private fun isForcePath(): Boolean {
        return forcePath
    }

    private fun MediaData.resolveMediaUri(): Uri {
        // Same uri-or-path choice as bindMediaData, used for preloads.
        return FrescoUtils.toUri(if (uri.isNotEmpty() && !isForcePath()) uri else path)
    }

    // type 1 is a video
    private fun MediaData.getMimeType() = if (type == 1) "video/" else "image/"

    /**
     * Creates the map on first use, so every step that writes params for one builder shares one
     * map.
     */
    private fun ImageRequestBuilder.getCustomParams(): MutableMap<String, String> {
        // The get and the put run under the map's own lock, so two threads share one map.
        return synchronized(builderParams) { builderParams.getOrPut(this) { mutableMapOf() } }
    }

    private fun buildBaseImageRequest(uri: Uri, mimeType: String?): ImageRequestBuilder {
        // Every request starts at high priority with local thumbnail previews on; callers can
        // change these in their config.
        return ImageRequestBuilder.newBuilderWithSource(uri)
            .setLocalThumbnailPreviewsEnabled(true) // 开启 JPEG 略缩图
            .setRequestPriority(Priority.HIGH) // 加载优先级
            .also { builderMimeTypes[it] = mimeType }
    }

    private fun logCacheKey(tag: String, request: ImageRequest) {
        // The cache key is computed only in debug builds, as the lookup costs work on each
        // request.
        if (isDebug) {
            val cacheKey = Fresco.getImagePipeline().cacheKeyFactory.getBitmapCacheKey(request, null)
            GalleryLog.logInfo(tag, "cacheKey: $cacheKey")
        }
    }

    private fun doPreloadCover(
        data: List<MediaData>,
        tag: String,
        isBitmapCache: Boolean,
        options: ResizeOptions?
    ) {
        // Each item is built and submitted on its own; one item's failure is only logged and does
        // not stop the others.
        data.forEach { mediaData ->
            val imageRequest = buildBaseImageRequest(
                mediaData.resolveMediaUri(),
                mediaData.getMimeType(),
            ).applyResize(null) {
                // With no options the size is -1 by -1, which applyResize rejects, and with no
                // view the request keeps full size.
                Size(options?.width ?: -1, options?.height ?: -1)
            }.apply {
                // Marks preloads as long-running so applyCustomParams adds no per-media task
                // timeout.
                getCustomParams()["key_is_load_long_time_media"] = "true"
            }.applyEnterFrom("preload_cover").applyCustomParams().build()
            GalleryLog.logInfo(tag, "preload($isBitmapCache) start: ${mediaData.describeMediaData()}")
            logCacheKey(tag, imageRequest)
            val imagePipeline = Fresco.getImagePipeline()
            // Only the bitmap path checks the cache first; disk prefetches are always submitted.
            if (isBitmapCache && imagePipeline.isInBitmapMemoryCache(imageRequest)) {
                return@forEach
            }
            val dataSource = if (isBitmapCache) {
                imagePipeline.prefetchToBitmapCache(imageRequest, null)
            } else {
                imagePipeline.prefetchToDiskCache(imageRequest, null)
            }
            // The subscriber only logs and runs on the background executor; results go straight
            // into the pipeline's caches.
            dataSource.subscribe(object : BaseDataSubscriber<Void>() {
                override fun onNewResultImpl(dataSource: DataSource<Void?>) {
                    // do nothing
                }

                override fun onFailureImpl(dataSource: DataSource<Void?>) {
                    GalleryLog.logDebug(tag, "preload($isBitmapCache) fail ${mediaData.describeMediaData()}")
                }

                override fun onCancellation(dataSource: DataSource<Void?>) {
                    super.onCancellation(dataSource)
                    GalleryLog.logDebug(tag, "preload($isBitmapCache) cancel ${mediaData.describeMediaData()}")
                }
            }, galleryBackgroundTaskExecutors)
        }
    }

    private fun reloadImage(
        view: SimpleDraweeView,
        tag: String,
        url: String,
        mimeType: String?,
        configBuilder: (ImageRequestBuilder.() -> Unit)? = null,
        diagnosisListener: ImageOriginListener? = null,
        logControllerListener: ControllerListener<ImageInfo>? = null
    ) {
        // The retry tag gets a "_retry" suffix in logs, and the long-time flag is set after the
        // caller's config so the caller cannot clear it and the retry carries no per-media
        // timeout.
        view.loadImage(tag + "_retry", url, mimeType, configBuilder = {
            configBuilder?.invoke(this)
            // do not need cancel task
            getCustomParams()["key_is_load_long_time_media"] = "true"
        }, diagnosisListener, logControllerListener)
    }

    //endregion

    private class TimeoutControllerListener(
        view: SimpleDraweeView,
        private val delegate: ControllerListener<in ImageInfo>,
        originImageRequest: ImageRequest,
        private val onRetry: () -> Unit
    ) : ControllerListener<ImageInfo> {
        /**
         * Weak so a pending request does not keep a detached view alive; a cleared reference means
         * no retry.
         */
        private val viewRef = WeakReference(view)
        private val originRequest = originImageRequest

        override fun onSubmit(id: String, callerContext: Any?) {
            delegate.onSubmit(id, callerContext)
        }

        override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
            delegate.onFinalImageSet(id, imageInfo, animatable)
        }

        override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
            delegate.onIntermediateImageSet(id, imageInfo)
        }

        override fun onIntermediateImageFailed(id: String, throwable: Throwable) {
            delegate.onIntermediateImageFailed(id, throwable)
        }

        override fun onFailure(id: String, throwable: Throwable) {
            // The delegate is told first, so the caller sees the failure even when a retry
            // follows.
            delegate.onFailure(id, throwable)
            // A failed fetch leaves the view showing no loaded URI, so the next load of it rebuilds.
            val failedUri = viewRef.get()?.let { requestedUris.remove(it) }
            if (throwable is TimeoutException) {
                // only process timeout task
                if (GalleryBlockOptConfig.getInstance().enable) {
                    val view = viewRef.get()
                    val isAttachedToWindow = view?.isAttachedToWindow
                    val imageUri = failedUri
                    GalleryLog.logInfo("Timeout", "check timeoutRequest: ${originRequest.sourceUri}, view: $imageUri, $isAttachedToWindow")
                    // Retries only if the view is still on screen and the URI it was recorded with
                    // is this request's source, so a view since moved to other media is left
                    // alone.
                    if (isAttachedToWindow == true && originRequest.sourceUri == imageUri) {
                        onRetry()
                    }
                }
            }
        }

        override fun onRelease(id: String) {
            delegate.onRelease(id)
        }
    }
}

/** The URI this view was last asked to load through GalleryFrescoUtils, while that load has not failed. */
internal val SimpleDraweeView.imageUri: Uri?
    get() = GalleryFrescoUtils.requestedUris[this]
