/*
 * Moves playback through the attachable adapter. Completion scrolls to the item after the
 * remembered position, and a page change scrolls to that item's position. Page selection records
 * the position both of them use, and targets at or beyond the adapter's item count are ignored.
 */
package com.bytedance.metasdk.strategy

import com.bytedance.metasdk.MetaSDK
import com.bytedance.metasdk.api.IMetaAttachableItemV2

class MixAutoCompleteStrategy(private val autoBuilder: MetaSDK.AutoBuilder) : BaseCompleteStrategy() {

    private var currentPosition = -1

    private fun playNext() {
        notifyAt(currentPosition + 1)
    }

    private fun updatePosition(attachableItem: IMetaAttachableItemV2?) {
        currentPosition = attachableItem?.currentPosition ?: -1
    }


    private fun onPageChanged(item: IMetaAttachableItemV2?) {
        if (item == null) {
            return
        }
        notifyAt(item.currentPosition)
    }

    private fun notifyAt(position: Int) {
        val autoAdapter = autoBuilder.getAttachableAdapter() ?: return
        if (position >= autoAdapter.getItemCount()) {
            return
        }
        // The remembered position is passed as the scroll's origin.
        autoAdapter.scrollToPosition(position, currentPosition)
    }

    override fun onItemStatusChange(type: Int, item: IMetaAttachableItemV2?) {
        super.onItemStatusChange(type, item)
        when (type) {
            204 -> playNext()
            304 -> onPageChanged(item)
            305 -> updatePosition(item)
        }
    }
}
