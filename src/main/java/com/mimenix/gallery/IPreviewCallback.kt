package com.mimenix.gallery

import com.mimenix.gallery.ui.GalleryParams

interface IPreviewCallback {

    fun onItemShown(data: GalleryData)

    fun onPreviewStart()

    fun onPreviewReady()

    fun onPageChanged(position: Int)

    /**
     * Has an empty default and takes null, so implementers may skip it.
     */
    fun onItemPreviewChanged(data: GalleryData?) {
    }

    fun onItemPreviewed(data: GalleryData)

    fun onItemSelected(data: GalleryData)

    fun isItemSelectable(data: GalleryData): Boolean

    fun getItemLabel(data: GalleryData): String

    fun onItemUpdated(count: Int, data: GalleryData)

    /**
     * Has an empty default. Every member without a body must be implemented.
     */
    fun checkGalleryData(data: GalleryData) {}

    fun isLooping(): Boolean
    fun setPlaying(playing: Boolean)

    fun isFullScreen(): Boolean

    fun onPreviewExit()

    fun isDragging(): Boolean

    fun buildMediaParam(
        key: String,
        result: String,
        isForAudio: Boolean
    ): GalleryParams.VEMediaParam

    fun onLoadingChanged(loading: Boolean)
    fun setMuted(muted: Boolean)
    fun isEditing(): Boolean
}
