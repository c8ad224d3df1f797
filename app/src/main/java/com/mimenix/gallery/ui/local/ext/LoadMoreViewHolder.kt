/*
 * Shows a looping Lottie loading animation in a load-more list row and measures how long that row
 * stays attached, reporting the time through LocalTrace when it detaches. The timer is keyed to
 * the bound item: setMediaData clears it when a different qualifying item arrives, and onAttached
 * starts it only if it is cleared. A report needs setMediaData to have bound an item before
 * detach, and setViewModel supplies the params used to look up the tracer.
 */
package com.mimenix.gallery.ui.local.ext

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.mimenix.config.isLibTrace
import com.mimenix.gallery.R
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.ui.main.MediaGalleryViewModel
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.infrastructure.vm.recyclerview.LifecycleViewHolder
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setViewSize

class LoadMoreViewHolder : LifecycleViewHolder {
    private var viewModel: MediaGalleryViewModel? = null
    private var mediaData: MediaData? = null
    private var animationView: LottieAnimationView? = null

    /**
     * Uptime millis of the first attach for the current item, with -1 meaning not started; because
     * onAttached only writes it while it is at or below zero, reattaching the same item keeps the
     * earlier start.
     */
    private var attachedTime: Long = 0

    constructor(itemView: View) : super(itemView) {
        animationView = itemView.findViewById<LottieAnimationView>(R.id.loadingAnimation)?.apply {
            // The animation asset and the fixed 40x22 dp size both depend on isLibTrace().
            setAnimation(if (isLibTrace()) "cc_loading_c.json" else "lv_loading_s.json")
            if (isLibTrace()) {
                setViewSize(DisplayUtils.dpToPxRounded(40), DisplayUtils.dpToPxRounded(22))
            }
            loop(true)
        }
        attachedTime = -1
    }

    companion object {
        fun create(parent: ViewGroup): LoadMoreViewHolder {
            val itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.gallery_item_load_more, parent, false)
            return LoadMoreViewHolder(itemView)
        }
    }

    override fun onAttached() {
        super.onAttached()

        GalleryLog.logInfo("LoadMoreViewHolder", "onViewAttachedToWindow");

        animationView?.playAnimation()

        if (attachedTime <= 0) {
            attachedTime = SystemClock.uptimeMillis()
        }
    }

    override fun onDetached() {
        super.onDetached()
        animationView?.pauseAnimation()
        // Measured from the first attach, e.g. attached at 1000 ms and detached at 4500 ms gives
        // 3500; a later detach of the same item again counts from 1000.
        val duration = SystemClock.uptimeMillis() - attachedTime
        GalleryLog.logInfo("LoadMoreViewHolder", "onStop, duration:  ${duration}")

        // No report is sent until an item is bound; a null viewModel passes null params to
        // LocalTrace.get.
        val mediaData = mediaData ?: return
        LocalTrace.get(viewModel?.params)?.reportLoadMoreShow(mediaData, duration)
    }

    fun setViewModel(viewModel: MediaGalleryViewModel?) {
        this.viewModel = viewModel
    }

    fun setMediaData(newMediaData: MediaData?) {
        // only the load-more placeholder item is tracked here
        if (newMediaData?.type != 20241113) {
            return
        }

        // Uses equals, so only a different item restarts timing on its next attach.
        if (newMediaData != mediaData) {
            attachedTime = -1
        }
        mediaData = newMediaData
    }
}
