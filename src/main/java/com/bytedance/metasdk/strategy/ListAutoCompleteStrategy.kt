/*
 * Turns item status events into auto-play processor calls. On event 203 it reports play
 * completion, but only when the auto config's request-more type is 0; on 304 it reports
 * scroll-to-idle. Both calls shift the item's position by the adapter's header count.
 */
package com.bytedance.metasdk.strategy

import com.bytedance.metaautoplay.IAutoProcessor
import com.bytedance.metasdk.MetaSDK
import com.bytedance.metasdk.api.IMetaAttachableItemV2

class ListAutoCompleteStrategy(
    private val autoBuilder: MetaSDK.AutoBuilder,
    private val autoProcessor: IAutoProcessor?
): BaseCompleteStrategy() {

    override fun onStatusChanged(eventType: Int, v: IMetaAttachableItemV2?) {
        super.onStatusChanged(eventType, v)
        handleItemEvent(eventType, v)
    }

    private fun handleItemEvent(eventType: Int, v: IMetaAttachableItemV2?) {
        when (eventType) {
            // Play completion: request more only when the config's request type is 0.
            203 -> {
                val autoConfig = autoBuilder.getAutoConfig()
                if (autoConfig?.getRequestMoreType() == 0 && v != null) {
                    // For example, an item at data position 3 with 2 headers is reported as
                    // position 5; a missing adapter counts as no headers.
                    autoProcessor?.onItemPlayCompletion(v.currentPosition + (autoBuilder.getAttachableAdapter()?.getHeaderCount() ?: 0))
                }
            }
            // Scroll to idle.
            304 -> {
                if (v != null) {
                    autoProcessor?.onScrollToIdle(v.currentPosition + (autoBuilder.getAttachableAdapter()?.getHeaderCount() ?: 0))
                }
            }
        }
    }

}
