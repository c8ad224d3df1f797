/*
 * Measures one Fresco image load for a gallery position and records one outcome for it. Timing
 * starts when the listener is built, and onSubmit posts a timeout check on the view's handler. A
 * success or failure builds an ImageLoadInfo, gives it to LocalTrace, completes deferred and
 * stores it in loadInfo, while the reported flag stops later callbacks from reporting again. The
 * first TimeoutException failure is only noted, so a later result carries isTimeoutBefore. Release
 * cancels the pending check and fails deferred with a CancellationException.
 */
package com.mimenix.gallery.opt.fresco

import android.graphics.drawable.Animatable
import android.os.SystemClock
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.image.ImageInfo
import com.mimenix.core.ext.toInt
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.opt.common.describeMediaData
import com.mimenix.gallery.opt.common.galleryScope
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.trace.ImageLoadInfo
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.utils.GalleryLog
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

class MediaFrescoListener(
    view: SimpleDraweeView,
    private var position: Int,
    private var mediaData: MediaData,
    var localTrace: LocalTrace,
    private var failureCallback: ((Throwable) -> Unit)? = null
) : BaseControllerListener<ImageInfo>() {

    private var imgOrigin: String = ""
    /**
     * Durations count from construction, not from onSubmit: built at 1000 ms and shown at 1350 ms
     * gives loadDuration 350.
     */
    private var startTime: Long = SystemClock.uptimeMillis()
    val deferred: CompletableDeferred<ImageLoadInfo> = CompletableDeferred()

    /**
     * Shared by onFailure and onFinalImageSet, so only the first of them reaches LocalTrace,
     * deferred and loadInfo.
     */
    private var reported: Boolean = false
    var loadInfo: ImageLoadInfo? = null
        private set

    private var timeoutMs: Long = GalleryCommonConfig.getInstance().imageLoadTimeoutMs

    /**
     * The weak reference does not keep the view from being collected, and the timeout check does
     * nothing once it has been.
     */
    private var viewRef: WeakReference<SimpleDraweeView> = WeakReference(view)
    /**
     * Set only by onSubmit and never cleared, so cancelTimeout removes the callback only if one
     * may have been posted.
     */
    private var timeoutScheduled: Boolean = false
    /**
     * Set by the first TimeoutException, which is then skipped; later reports carry this flag.
     */
    private var timeoutBefore: Boolean = false

    fun setImgOrigin(origin: String) {
        imgOrigin = origin
    }

    // Reports a timeout only if the view is still attached and still shows this media
    private val timeoutRunnable: Runnable = Runnable {
        val view = viewRef.get()
        // A view that is detached or now shows a different uri means this load is no longer on
        // screen, so no timeout is reported.
        if (view != null && view.isAttachedToWindow && view.imageUri?.toString() == mediaData.uri) {
            GalleryLog.logError(
                "MediaListener",
                "${SystemClock.uptimeMillis() - startTime} " +
                    "timeout, position: $position, mediaData: ${mediaData.describeMediaData()},"
            )
            galleryScope.launch {
                localTrace.reportTimeout()
            }
        }
    }

    private fun cancelTimeout() {
        if (timeoutScheduled) {
            // The callback is removed through the view's current handler; with no view or no
            // handler, nothing is removed.
            viewRef.get()?.handler?.removeCallbacks(timeoutRunnable)
        }
    }

    override fun onRelease(id: String?) {
        super.onRelease(id)
        cancelTimeout()
        // This has no effect if a result already completed deferred.
        deferred.completeExceptionally(CancellationException("$position load onRelease"))
    }

    override fun onSubmit(id: String?, callerContext: Any?) {
        super.onSubmit(id, callerContext)
        localTrace.checkHeifEnabled(mediaData)

        // Once the trace has reported a timeout, no further check is posted.
        if (!localTrace.isTimeoutReported()) {
            timeoutScheduled = true
            viewRef.get()?.handler?.postDelayed(timeoutRunnable, timeoutMs)
        }
    }

    override fun onFailure(id: String?, throwable: Throwable) {
        GalleryLog.logError("MediaListener", "onFailure: ${mediaData.describeMediaData()}, $id", throwable)
        cancelTimeout()
        val isTimeout = throwable is TimeoutException
        // The first timeout returns early, without a report or failureCallback; a second failure
        // is reported with isTimeoutBefore true.
        if (isTimeout && !timeoutBefore) {
            timeoutBefore = true
            return
        }
        if (!reported) {
            reported = true
            ImageLoadInfo(
                position,
                mediaData,
                false,
                SystemClock.uptimeMillis() - startTime,
                throwable,
                isTimeout = isTimeout,
                isTimeoutBefore = timeoutBefore
            ).let {
                localTrace.onImageLoaded(it)
                if (!deferred.isCompleted) {
                    deferred.complete(it)
                }
                loadInfo = it
            }
            // The callback runs only for the failure that gets reported.
            failureCallback?.invoke(throwable)
        }
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, anim: Animatable?) = super.onFinalImageSet(id, imageInfo, anim).also {
        cancelTimeout()

        // 如果缓存标志没有设置好，从图片中读取
        if (!imgOrigin.contains("MEMORY") && !imgOrigin.contains("SAME_URI")) {
            (imageInfo as? CloseableStaticBitmap)?.let {
                it.extras?.get("is_from_disk_cache")?.toInt()?.let {
                    imgOrigin = GalleryFrescoUtils.describeOrigin(it)
                }
            }
        }

        val info = ImageLoadInfo(
            position,
            mediaData,
            true,
            SystemClock.uptimeMillis() - startTime,
            null,
            imgOrigin,
            false,
            isTimeoutBefore = timeoutBefore
        )
        // A success is still measured after an earlier failure, but it is recorded only if nothing
        // was reported before.
        if (!reported) {
            reported = true
            localTrace.onImageLoaded(info)
            if (!deferred.isCompleted) {
                deferred.complete(info)
            }
            loadInfo = info
        }
    }
}
