/*
 * Binds one gallery media cell. Construction applies the optional display settings to the
 * inherited deselect icon, overlay, info and subtitle views. Each thumbnail bind takes one of two
 * paths, chosen by a global config flag: a Fresco binding with a fixed resize, or a background
 * decode of a local video thumbnail that falls back to a URL load. The holder keeps one job, and
 * each new load cancels the previous one first.
 */
package com.mimenix.gallery.ui

import android.net.Uri
import android.util.Size
import android.view.View

import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.getImageLoader
import com.mimenix.core.utils.SizeUtil
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.R
import com.mimenix.gallery.Utils
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.fresco.GalleryFrescoUtils
import com.mimenix.gallery.opt.fresco.GalleryFrescoUtils.applyEnterFrom
import com.mimenix.gallery.opt.fresco.GalleryFrescoUtils.applyResize
import com.mimenix.gallery.opt.fresco.GalleryFrescoUtils.bindMediaData
import com.mimenix.gallery.state.GalleryUIStateViewModel
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.findActivity
import com.mimenix.ui.util.setMarginBottom
import com.mimenix.ui.util.setMarginTop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * When itemParam is null, the inherited views keep their default icon, visibility and margins.
 */
class MediaItemViewHolder(view: View, itemParam: SelectedItemParam?) :
    CommonItemViewHolder<GalleryData>(view) {

    private var thumbnailJob: Job? = null

    init {
        if (itemParam != null) {
            // A value of zero or below keeps the default deselect icon.
            if (itemParam.cancelIcon > 0) {
                deselectedView.setImageResource(itemParam.cancelIcon)
            }
            if (!itemParam.maskShow) overlayView?.gone()
            if (!itemParam.showIndex) infoView?.gone() else infoView?.visible()
            if (!itemParam.showBigIndex) subtitleView?.gone() else subtitleView?.visible()
            // A negative value leaves the margin untouched, while zero is applied, so callers can
            // clear a margin explicitly.
            if (itemParam.cancelIconMarginTop >= 0) deselectedView.setMarginTop(itemParam.cancelIconMarginTop)
            if (itemParam.cancelIconMarginBottom >= 0) deselectedView.setMarginBottom(itemParam.cancelIconMarginBottom)
        }
    }

    fun onLoadThumbnail(data: MediaData, ivThumbnail: SimpleDraweeView) {
        // Cancelling here means a recycled cell's earlier background load cannot stay pending
        // alongside the new one.
        thumbnailJob?.cancel()
        thumbnailJob = null
        // A null activity does not stop loading; only a destroyed or finishing activity does.
        val activity = ivThumbnail.context.findActivity()
        if (activity != null && (activity.isDestroyed || activity.isFinishing)) {
            return
        }

        if (GalleryCommonConfig.getInstance().enableNewLoad) {
            ivThumbnail.bindMediaData(
                "MediaItemViewHolder_" + data.path,
                data,
                {
                    // Falls back to an empty string when there is no view model or current state.
                    val enterFrom = GalleryUIStateViewModel.get(activity)?.currentState?.getEnterFrom()
                        ?: ""

                    // The decode size is a fixed 59dp square whatever the view's measured size.
                    applyResize(ivThumbnail) {
                        Size(
                            DisplayUtils.dpToPxRounded(59),
                            DisplayUtils.dpToPxRounded(59)
                        )
                    }
                    applyEnterFrom(enterFrom)
                }
            )
        } else {
            // For example, a material item with a null thumbnailUrl still loads from data.path.
            val url = if (data.fromMaterial && !data.thumbnailUrl.isNullOrEmpty()) {
                data.thumbnailUrl
            } else {
                data.path
            }

            // A measured 200px view requests 100px; an unmeasured view (size 0) falls back to
            // 32dp.
            val width = if (ivThumbnail.width > 0) ivThumbnail.width / 2 else SizeUtil.dpToPx(32f)
            val height = if (ivThumbnail.height > 0) ivThumbnail.height / 2 else SizeUtil.dpToPx(32f)

            // Decode the local thumbnail in the background, then show it on the main thread.
            thumbnailJob = CoroutineScope(Dispatchers.IO).launch {
                // An empty uri means the thumbnail is read from the file path; otherwise it is
                // read from the parsed content uri.
                val bitmap = if (data.uri.isEmpty()) {
                    Utils.getVideoThumbnail(data.path)
                } else {
                    Utils.getVideoThumbnailByUri(Uri.parse(data.uri))
                }

                // This is a child of thumbnailJob, so cancelling that job also cancels this UI
                // update.
                this.launch(Dispatchers.Main.immediate) {
                    if (bitmap != null) {
                        getImageLoader().setBitmap(bitmap, ivThumbnail)
                    } else {
                        // No local thumbnail: load the url with a placeholder, sized to half the view.
                        getImageLoader().load(
                            url,
                            ivThumbnail,
                            R.drawable.bg_preview_item,
                            width = width,
                            height = height
                        )
                    }
                }
            }
        }
    }

    /**
     * Callers must pass a MediaData, because the unchecked cast throws for any other GalleryData.
     */
    override fun bindThumbnail(data: GalleryData, view: SimpleDraweeView) {
        onLoadThumbnail(data as MediaData, view)
    }
}
