/*
 * Gives IPreviewCallback a base where every event does nothing and every query returns a fixed
 * default, so a preview host subclasses it and overrides only what it handles.
 */
package com.mimenix.gallery

import com.mimenix.gallery.ui.GalleryParams

/**
 * 预览回调
 */
abstract class PreviewCallbackAdapter : IPreviewCallback {
    override fun onItemUpdated(position: Int, data: GalleryData) {}

    override fun setPlaying(isPlay: Boolean) {}

    /**
     * Calls the interface's own default body, so whatever behaviour IPreviewCallback defines for
     * this event still runs.
     */
    override fun onItemShown(data: GalleryData) {
        super.onItemShown(data)
    }

    override fun isFullScreen(): Boolean = false

    override fun onItemPreviewed(data: GalleryData) {
        super.onItemPreviewed(data)
    }

    override fun getItemLabel(data: GalleryData): String = ""

    override fun onItemDeleted(data: GalleryData) {}
    /**
     * Looping and item selection default to true, while the other flags default to false.
     */
    override fun isLooping(): Boolean = true

    // The rest of the callback does nothing by default; a host overrides what it handles.
    override fun onItemSelected(data: GalleryData) {}
    override fun onPreviewStart() {}
    override fun onPreviewReady() {}
    override fun onPageChanged(position: Int) {}
    override fun isItemSelectable(data: GalleryData): Boolean = true
    override fun onPreviewExit() {}
    override fun isDragging(): Boolean = false
    /**
     * Builds a new default param on each call and ignores key, result and isForAudio.
     */
    override fun buildMediaParam(key: String, result: String, isForAudio: Boolean): GalleryParams.VEMediaParam =
        GalleryParams.VEMediaParam()
    override fun onLoadingChanged(loading: Boolean) {}
    override fun setMuted(muted: Boolean) {}
    override fun isEditing(): Boolean = false
}
