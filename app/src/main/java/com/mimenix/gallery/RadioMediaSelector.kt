package com.mimenix.gallery

/**
 * 单选媒体列表选择器
 */
class RadioMediaSelector<Data : GalleryData>(private var onSelectedDataChanged: ((List<Data>) -> Unit)? = null) : InternalSelector<Data>() {
    override val type: MediaSelector.Type = MediaSelector.Type.RADIO

    override fun notifySelectionChanged(selected: List<Data>) {
        onSelectedDataChanged?.invoke(selected)
        super.notifySelectionChanged(selected)
    }

    override fun selectMedia(mediaData: Data, from: String) {
        selectedData.clear()
        selectedData.add(mediaData)
        super.selectMedia(mediaData, from)
    }

    override fun deselectMedia(mediaData: Data, from: String) {
        selectedData.remove(mediaData)
        super.deselectMedia(mediaData, from)
    }
}
