/*
 * Refreshes this fragment's page from each new producer image model. When producerPosition indexes
 * a valid item, that item's images feed the pager adapter and thumbnail tabs, their placeholder
 * ids are queued, and the cover, generate state and bottom layout are refreshed. Afterwards,
 * unless a transition is running, the active pager position is set and a preview is reported.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.FlowCollector

internal class ImageUpdateFlowCollector(val fragment: ProducerImageFragment): FlowCollector<ProducerImage> {
    override suspend fun emit(imageModel: ProducerImage) {
        handleImageUpdate(imageModel)
    }
}

private suspend fun ImageUpdateFlowCollector.handleImageUpdate(imageModel: ProducerImage) {
    BLog.info(
        "ProducerPreviewFragment",
        "producerImageModelFlow size: ${imageModel.items.size}, producerPosition: ${fragment.producerPosition}, currentPosition: ${imageModel.currentPosition}"
    )
    fragment.isMultiSelect = imageModel.config.multiSelect
    // An out-of-range position skips the per-item refresh, but the steps below it still run.
    if (fragment.producerPosition in imageModel.items.indices) {
        val item = imageModel.items[fragment.producerPosition]
        fragment.imagePagerAdapter.updateList(item.images, imageModel, fragment.producerPosition)
        fragment.thumbTabLayout?.setItems(item.images, PicIndexMapHandler(fragment))
        if (fragment.isCurrentProducerPage()) {
            fragment.scrollToPendingItem()
        }
        // A negative pager position is replaced by the item's own index, clamped at 0; for
        // example, an item index of -1 gives 0.
        if ((fragment.viewPager?.currentItem ?: 0) < 0) {
            val safeIndex = if (item.currentIndex < 0) 0 else item.currentIndex
            fragment.viewPager?.setCurrentItem(safeIndex, false)
        }
        fragment.updateCurrentCover()
        fragment.onItemsUpdated(item.images)
        // Null placeholder ids are dropped before they are queued.
        fragment.pendingGenerateIds.addAll(item.images.map { it.placeholderId }.filterNotNull())
        fragment.updateGenerateState(imageModel.items[fragment.producerPosition].status)
        fragment.refreshBottomLayout()
    }
    if (imageModel.hideThumbnail) {
        fragment.thumbTabLayout?.reset()
    }
    fragment.imagePagerAdapter.setInPage(fragment.isCurrentProducerPage())
    // Runs when transitions are off or none is in progress, and the model shows some position; a
    // currentPosition of -1 skips it.
    if ((!fragment.enableTransition || !fragment.isTransitioning) && imageModel.currentPosition >= 0) {
        val curItem = imageModel.items.getOrNull(fragment.producerPosition)
        // Takes the item's index first, then the pager's current item, then 0.
        var currentIndex =
            curItem?.currentIndex ?: fragment.viewPager?.currentItem ?: 0
        // -1 when this fragment's producer is not the one currently shown
        currentIndex = if (imageModel.currentPosition != fragment.producerPosition) {
            -1
        } else {
            currentIndex
        }
        fragment.imagePagerAdapter.setActivePosition(currentIndex)
        fragment.imageReporter.reportPreview(currentIndex)
    }
}
