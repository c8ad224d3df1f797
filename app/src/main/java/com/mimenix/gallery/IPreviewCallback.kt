/*
 * Declares the callbacks a gallery preview page uses to tell its host about paging, selection,
 * loading and closing. Through it the page also asks the host for labels, selectability, playback
 * state and media params. Hosts must implement the core members, while the rest default to no-ops,
 * fixed answers or forwarders onto the core members.
 */
package com.mimenix.gallery

import com.mimenix.gallery.ui.GalleryParams

interface IPreviewCallback {

    fun onItemShown(data: GalleryData) {}

    fun onPreviewStart()

    fun onPreviewReady()

    fun onPageChanged(position: Int)

    fun onItemPreviewChanged(data: GalleryData?) {
    }

    fun onItemPreviewed(data: GalleryData) {}

    fun onItemSelected(data: GalleryData)

    fun isItemSelectable(data: GalleryData): Boolean

    fun getItemLabel(data: GalleryData): String

    fun onItemUpdated(count: Int, data: GalleryData)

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

    // The preview pages' own events; each has a default so a host overrides only what it handles.
    fun onItemSelected(position: Int, data: GalleryData) {}

    fun onItemDeleted(data: GalleryData) {}

    fun onVisibilityChanged(visible: Boolean) {}

    fun onPageSelected(position: Int) {}

    fun onSelectFromPreview(): Boolean = false

    fun gotoEdit(): Boolean = false

    fun onPreviewStateChanged(state: Boolean) {}

    fun onCutClick() {}

    fun onCancel() {}

    fun onAddButtonClick() {}

    fun shouldInterceptSelect(): Boolean = false

    fun isSelectable(data: GalleryData): Boolean = isItemSelectable(data)

    fun reportPreviewAdd(data: GalleryData) {}

    fun onAddClick(data: GalleryData) {}

    /**
     * Overriding getItemLabel also changes this text.
     */
    fun getConfirmText(data: GalleryData): String = getItemLabel(data)

    fun onCopyrightClick(data: GalleryData) {}

    fun onClose(onPick: Boolean) {}

    /**
     * The button-click flag arrives in onClose as its onPick argument.
     */
    fun onClosePreview(isBtnClick: Boolean) = onClose(isBtnClick)

    fun onConfirm(data: GalleryData) {}

    fun onSelectDone() {}

    fun isSelectEnabled(): Boolean = true

    /**
     * True unless isSelectEnabled is overridden, since that defaults to true.
     */
    fun canSelectDone(): Boolean = isSelectEnabled()

    /**
     * Forwards by position, so path becomes key, uri becomes result, and show becomes isForAudio.
     */
    fun getMediaParam(path: String, uri: String, show: Boolean): GalleryParams.VEMediaParam =
        buildMediaParam(path, uri, show)
}
