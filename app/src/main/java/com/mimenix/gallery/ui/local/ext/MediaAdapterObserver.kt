/*
 * Logs every adapter change notification at debug level after running the default handler, keeping
 * no state and changing nothing. It only has effect once registered on an adapter, and each tag
 * names the notification so list updates can be traced in order.
 */
package com.mimenix.gallery.ui.local.ext

import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.utils.GalleryLog

class MediaAdapterObserver : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        GalleryLog.logDebug("BaseLocalMediaAdapter#onChanged", "itemCount: \$")
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        GalleryLog.logDebug("BaseLocalMediaAdapter#onItemRangeChanged", "start: ${positionStart},count: ${itemCount}")
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        GalleryLog.logDebug("BaseLocalMediaAdapter#onItemRangeInserted", "start: ${positionStart},count: ${itemCount}")

    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        GalleryLog.logDebug("BaseLocalMediaAdapter#onItemRangeRemoved", "start: ${positionStart},count: ${itemCount}")
    }

    /**
     * A move notification carries a source, a target and a count, so all three are logged.
     */
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        GalleryLog.logDebug("BaseLocalMediaAdapter#onItemRangeMoved", "fromPosition: ${fromPosition},toPosition: $toPosition,count: ${itemCount}")
    }
}
