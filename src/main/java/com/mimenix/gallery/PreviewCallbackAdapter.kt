package com.mimenix.gallery

/**
 * 预览回调
 */
abstract class PreviewCallbackAdapter : IPreviewCallback {
    override fun onItemUpdated(position: Int, data: GalleryData) {}

    override fun setPlaying(isPlay: Boolean) {}

    override fun onItemShown(data: GalleryData) {
        super.onItemShown(data)
    }

    override fun isFullScreen(): Boolean = false

    override fun onItemPreviewed(data: GalleryData) {
        super.onItemPreviewed(data)
    }

    override fun getItemLabel(data: GalleryData): String = ""

    override fun onItemDeleted(data: GalleryData) {}
    override fun isLooping(): Boolean = true
}
