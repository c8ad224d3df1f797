/*
 * Loads album thumbnails into SimpleDraweeViews and keeps a shared list of preloaded media.
 * loadImage is the entry point. It uses Fresco with a request resized to half the view, and falls
 * back to loadImageByBitmap when the AVIF OOM check trips, Fresco is not initialized, building the
 * controller throws, or LoadImageListener gives up after its retry. The bitmap path runs getBitmap
 * on Dispatchers.Default, which decodes an image or extracts a video's first frame and hands it to
 * ApplyBitmapCallback, which posts it to the view. getVideoThumb reads MediaStore thumbnails by
 * media id. Most methods first offer the call to PatchProxy when changeQuickRedirect is set, and
 * return early when the result's a flag is true.
 */
package com.bytedance.dreamina.albumimpl.repository

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import android.webkit.MimeTypeMap
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.mimenix.core.image.FrescoUtils
import com.mimenix.core.memory.OomImageGovernance
import com.mimenix.core.utils.ImageUtils
import com.mimenix.core.utils.SizeUtil
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.ve.utils.VEVideoFramesUtils
import java.io.FileNotFoundException
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AlbumPreload {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Target thumbnail width in pixels, set once in init from 70dp. loadImage also uses it as the
     * resize fallback when a view is not yet measured.
     */
    private var thumbnailWidth = 0

    private var thumbnailHeight = 0

    /**
     * Collections.synchronizedList makes single calls thread safe, but compound updates and
     * iteration must hold the list's own lock.
     */
    private val preloadList =
        Collections.synchronizedList(mutableListOf<MediaResource>())


    fun getPreloadList(): List<MediaResource> {
        // Returns the live synchronized list, not a copy, so later setPreloadList calls show
        // through, and callers iterating it should synchronize on it.
        return preloadList
    }

    fun setPreloadList(datas: List<MediaResource>) {
        if (changeQuickRedirect != null && PatchProxy.a(
                datas,
                this,
                changeQuickRedirect,
                false,
                23111
            ).a
        ) {
            return
        }

        // Clear and addAll run under one lock, so another thread holding the list lock never sees
        // it empty or half filled.
        synchronized(preloadList) {
            preloadList.clear()
            preloadList.addAll(datas)
        }
    }

    init {
        // The sizes are only set when no redirect handles this init; otherwise they keep their
        // default of 0.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 23117).a) {
            thumbnailWidth = SizeUtil.dpToPx(70f)
            thumbnailHeight = SizeUtil.dpToPx(70f)
        }
    }

    fun loadImageByBitmap(
        view: SimpleDraweeView,
        path: String,
        scope: CoroutineScope,
        function: (() -> Unit)?
    ) {
        if (changeQuickRedirect != null && PatchProxy.a(
                view,
                path,
                scope,
                function,
                this,
                changeQuickRedirect,
                false,
                23116
            ).a
        ) {
            return
        }


        // Decoding runs off the main thread on Dispatchers.Default as a job of the caller's scope,
        // and ApplyBitmapCallback posts the result back to the view.
        scope.launch(Dispatchers.Default) {
            getBitmap(path, ApplyBitmapCallback(view, function))
        }
    }

    /**
     * Hands function a decoded thumbnail, or null for an empty path, a missing path, a directory
     * or any exception. For videos, only a non-null frame reaches function, through
     * GetBitmapCallback.
     */
    fun getBitmap(path: String, function: (Bitmap?) -> Unit) {
        if (changeQuickRedirect != null && PatchProxy.a(
                path,
                function,
                this,
                changeQuickRedirect,
                false,
                23110
            ).a
        ) {
            return
        }

        if (path.isEmpty()) {
            return function.invoke(null)
        }

        val file = PolarisFileWrapper(path)
        if (!file.exists() || !file.isFile) {
            function.invoke(null)
            return
        }

        try {
            // Example: a.JPG is treated as an image and decoded with getInsideBitmap, bounded by
            // the 70dp sizes; a.mp4, or a name with no known image type, goes to the video branch.
            if (isImageFile(path)) {
                val bitmap = ImageUtils.getInsideBitmap(
                    path,
                    thumbnailWidth,
                    thumbnailHeight
                )
                function.invoke(bitmap)
            } else {
                // Videos are previewed by their first frame
                VEVideoFramesUtils.extractFramesFrom(
                    path,
                    intArrayOf(0)
                ) { bitmap ->
                    GetBitmapCallback(function).invoke(bitmap)
                }
            }
        } catch (e: Exception) {
            // Any exception from decoding or frame extraction still answers the callback with
            // null, so the caller gets a result.
            BLog.warnf("AlbumPreload", "getBitmap error", e)
            function.invoke(null)
        }
    }

    private fun getThumbnailByMediaId(id: Long): Bitmap? {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(id, this, changeQuickRedirect, false, 23121)
            if (result.a) {
                return result.b as Bitmap?
            }
        }
        // Legacy MediaStore thumbnail lookup by video id at MINI_KIND size. getVideoThumb uses it
        // when the uri route yields nothing.
        val thumbnail = MediaStore.Video.Thumbnails.getThumbnail(
            ModuleCommon.application.contentResolver,
            id,
            MediaStore.Video.Thumbnails.MINI_KIND,
            BitmapFactory.Options()
        )
        return thumbnail
    }

    private fun loadThumbnailFromUri(
        uri: Uri
    ): Bitmap? {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(uri, this, changeQuickRedirect, false, 23114)
            if (result.a) {
                return result.b as Bitmap?
            }
        }
        // ContentResolver.loadThumbnail exists only from Android Q, so older devices get null here
        // and getVideoThumb falls through to getThumbnailByMediaId.
        val thumbnail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ModuleCommon.application.contentResolver.loadThumbnail(
                    uri, Size(640, 480), null
                )
            } catch (e: FileNotFoundException) {
                // A missing thumbnail is only logged at info level; other failures log the
                // throwable. Both cases yield null.
                BLog.info("AlbumPreload","getVideoThumbnail: thumbnail not found:${uri}")
                null
            } catch (e: Exception) {
                BLog.logThrowable("AlbumPreload", e)
                null
            }
        } else {
            null
        }
        return thumbnail
    }

    private fun isImageFile(path: String): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(path, this, changeQuickRedirect, false, 23122)
            if (result.a) {
                return result.e
            }
        }
        // Example: photo.JPG gives JPG, lowercased to jpg, which MimeTypeMap maps to image/jpeg,
        // so the result is true; an extension with no known MIME type gives false.
        val extension = getFileExtensionUpper(path) ?: return false
        val mimeTypeFromExtension = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault())) ?: return false
        return mimeTypeFromExtension.startsWith("image/")
    }

    private fun getFileExtensionUpper(path: String): String {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(path, this, changeQuickRedirect, false, 23109)
            if (result.a) {
                return result.b as String
            }
        }
        // Takes the text after the last dot and uppercases it, so a.tar.gz gives GZ. A dot as the
        // last character, or no dot at all, gives an empty string.
        val lastIndexOfDot = path.lastIndexOf(".")
        val fileExtensionUpper = if (lastIndexOfDot >= 0 && lastIndexOfDot < path.length - 1) path.substring(
            lastIndexOfDot + 1
        ).uppercase(Locale.getDefault()) else ""
        return fileExtensionUpper
    }

    // Size in bytes of a content uri, a file uri or a plain path; -1 when it can't be read
    private fun getFileSize(path: String): Long {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(path, this, changeQuickRedirect, false, 23118)
            if (result.a) {
                return result.h
            }
        }
        // Content uris are measured by statSize through a read-only file descriptor that use
        // closes. File uris use their path. Anything else, such as /sdcard/a.avif with no scheme,
        // is treated as a plain file path.
        return runCatching()
        {
            val uri = Uri.parse(path)
            when (uri.scheme) {
                "content" -> {
                    val fileDesc = ContentResolverWrapper.openFileDescriptor(
                        ModuleCommon.application.contentResolver,
                        uri,
                        "r"
                    )
                    val fileSize = if (fileDesc != null) { fileDesc.use { it.statSize } } else -1L
                    fileSize
                }
                "file" -> PolarisFileWrapper(uri.path ?: "").length()
                else -> PolarisFileWrapper(path).length()
            }
        }.getOrElse {
            -1L
        }
    }

    /**
     * Returns a video thumbnail for a MediaStore id. It tries the Android Q loadThumbnail route on
     * the external video content uri first and the legacy MINI_KIND lookup second; any exception
     * yields null.
     */
    fun getVideoThumb(id: Long): Bitmap? {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(id, this, changeQuickRedirect, false, 23113)
            if (result.a) {
                return result.b as Bitmap?
            }
        }
        val thumbnail = runCatching {
            val insertUri = ContentUris.withAppendedId(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                id
            )
            val bitmap = loadThumbnailFromUri(insertUri) ?: run {
                BLog.info(
                    "AlbumPreload",
                    "getVideoThumb: uriToBitmap fail, try getThumbnail: $id"
                )
                getThumbnailByMediaId(id);
            }

            bitmap
        }.getOrNull()
        return thumbnail
    }

    // AVIF files flagged by the OOM governance are decoded as a bitmap instead of through Fresco
    private fun shouldCheckAvifOom(path: String, mimeType: String): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(path, mimeType, this, changeQuickRedirect, false, 23115)
            if (result.a) {
                return result.e
            }
        }
        // The conditions short-circuit left to right, so the file size is only read for AVIF types
        // while governance is enabled. The size passed can be -1 when it can't be read.
        val shouldBypassMetadata = mimeType.contains("avif", ignoreCase = true) &&
                OomImageGovernance.isGovernanceEnabled() &&
                OomImageGovernance.shouldBypassMetadata(
                    "album_preload",
                    mimeType,
                    getFileSize(path)
                )
        return shouldBypassMetadata
    }

    fun buildImageRequest(path: String, mimeType: String, resizeWidth: Int, resizeHeight: Int): ImageRequest {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(
                path,
                mimeType,
                resizeWidth,
                resizeHeight,
                this,
                changeQuickRedirect,
                false,
                23120
            )
            if (result.a) {
                return result.b as ImageRequest
            }
        }
        // FrescoUtils.pathToUri supplies the source uri; decoding is downscaled to the given size
        // and queued at low priority.
        val imageRequest = ImageRequestBuilder
            .newBuilderWithSource(FrescoUtils.pathToUri(path))
            .setResizeOptions(ResizeOptions(resizeWidth, resizeHeight))
            .setRequestPriority(Priority.LOW)
            .build()
        return imageRequest
    }


    fun loadImage(
        view: SimpleDraweeView,
        path: String,
        mimeType: String,
        scope: CoroutineScope,
        allowRetry: Boolean = true, function: (() -> Unit)? = null
    ) {
        if (changeQuickRedirect != null && PatchProxy.a(
                arrayOf(view, path, mimeType, scope, (if (allowRetry) 1 else 0).toByte(), function),
                this,
                changeQuickRedirect,
                false,
                23112
            ).a
        ) {
            return
        }

        // Resizes to half the measured view, so a 300x300 px view asks for 150x150. A side that
        // measures 0 uses the 70dp thumbnail size instead.
        val resizeWidth = if (view.width > 0) view.width / 2 else thumbnailWidth
        val resizeHeight = if (view.height > 0) view.height / 2 else thumbnailHeight

        // Each of the next three fallbacks calls loadImageByBitmap and returns, so Fresco is used
        // only for unflagged files, when it is initialized and the controller builds.
        if (shouldCheckAvifOom(path = path, mimeType = mimeType)) {
            loadImageByBitmap(view, path, scope, function)
            return
        }

        if (!Fresco.hasBeenInitialized()) {
            BLog.warn(
                "AlbumPreload",
                "loadImage: Fresco not initialized, fallback to bitmap. path:$path"
            )
            loadImageByBitmap(view, path, scope, function)
            return
        }

        val requestBuilder: ImageRequest = buildImageRequest(path, mimeType, resizeWidth, resizeHeight)

        // The listener keeps every argument, so it can restart the load on failure and call
        // function once a final image is set.
        val listener = LoadImageListener(allowRetry, view, path, mimeType, scope, function)

        runCatching {
            // setOldController lets Fresco reuse the view's existing controller instead of always
            // attaching a new one.
            Fresco.newDraweeControllerBuilder()
                .setImageRequest(requestBuilder)
                .setControllerListener(listener)
                .setOldController(view.controller)
                .build()
        }.onSuccess { controller ->
            view.controller = controller
        }.onFailure { throwable ->
            BLog.warnf(
                "AlbumPreload",
                "loadImage: load by Fresco failed, fallback to bitmap. path:$path",
                throwable
            )
            loadImageByBitmap(view, path, scope, function)
        }
    }
}
