/*
 * Pre-renders the next list item while the current one plays. Event 200 records the playing item's
 * position and starts a fresh cycle, 201 records the position and arms again, and each 202 buffer
 * update stores the percent and tries findNextAndPreRender. That method finds the next item and
 * its business model and, at most once per cycle, reports the item through notifyStatus with event
 * 201.
 */
package com.bytedance.metasdk.strategy

import android.view.View
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaautoplay.attach.IAttachableAdapter
import com.bytedance.metaautoplay.videosource.IVideoSourceProvider
import com.bytedance.metasdk.api.IMetaAttachableItemV2
import com.ralmedor.and.R
import com.ss.android.metaplayer.player.MetaVideoPlayerLog

class ListAutoPreRenderStrategy(
    private val adapter: IAttachableAdapter?,
    private val sourceProvider: IVideoSourceProvider?,
    type: Int
) : BasePreRenderStrategy(type) {

    /**
     * Data position of the playing item, without the header offset; it is -1 when the event
     * carried no item, which makes the next position 0.
     */
    private var currentPosition = -1
    private var bufferPercent = 0
    private var preRenderArmed = false
    /**
     * Set once the next item has been handed off. Only onBeforeStart clears it, so later buffer
     * updates do nothing until the next start.
     */
    private var preRendered = false

    private fun onBeforeStart(v: IMetaAttachableItemV2?) {
        val currentPos = v?.currentPosition ?: -1
        MetaVideoPlayerLog.info("BasePreRenderStrategy", "beforeStart, currentPosition = $currentPos")
        currentPosition = currentPos
        bufferPercent = 0
        preRendered = false
        preRenderArmed = true
    }

    private fun onAfterRenderStart(v: IMetaAttachableItemV2?) {
        val currentPos = v?.currentPosition ?: -1
        MetaVideoPlayerLog.info("BasePreRenderStrategy", "afterRenderStart, currentPosition = $currentPos")
        currentPosition = currentPos
        preRenderArmed = true
    }

    private fun onBufferUpdate(v: IMetaAttachableItemV2?) {
        val currentPos = v?.currentPosition ?: -1
        val percent = (v)?.currentBufferPercent ?: -1
        MetaVideoPlayerLog.debug("BasePreRenderStrategy", "updateBuffer, currentPosition = $currentPos, percent = $percent")
        bufferPercent = percent
        findNextAndPreRender()
    }

    private fun findNextAndPreRender() {
        if (!getPreRenderConfig().enablePreRender) {
            return
        }
        if (preRendered) {
            return
        }
        if (!preRenderArmed) {
            return
        }
        // Adapter lookups add the header count, while the source provider takes the data position:
        // with 2 headers and currentPosition 3, the item is fetched at 6 and the source at 4.
        val firstPosition = adapter?.getHeaderCount() ?: 0
        val nextPosition = currentPosition + 1
        var nextItem = adapter?.getAttachableItem(nextPosition + firstPosition) as? IMetaAttachableItemV2
        if (nextItem == null) {
            // Falls back to the anchor view inside the item's view when the adapter has no
            // attachable item at that position.
            nextItem = adapter?.getItemView(nextPosition + firstPosition)?.findViewById<View>(R.id.meta_auto_controller_anchor_view_id) as? IMetaAttachableItemV2
        }
        if (nextItem == null) {
            MetaVideoPlayerLog.debug("BasePreRenderStrategy", "findNextAndPreRender, view is null")
            return
        }
        var model = sourceProvider?.getVideoSource(nextPosition) as? IBusinessModel
        if (model == null) {
            model = (adapter?.getAttachableItem(nextPosition + firstPosition) as? IMetaAttachableItemV2)?.currentBusinessModel
        }
        if (model == null) {
            MetaVideoPlayerLog.debug("BasePreRenderStrategy", "findNextAndPreRender, model is null")
            return
        }
        // Marked before notifying, so this cycle pre-renders only once.
        preRendered = true
        notifyStatus(nextItem, 201)
        MetaVideoPlayerLog.info("BasePreRenderStrategy", "findNextAndPreRender, nextItem = $nextItem")
    }

    override fun onStatusChanged(eventType: Int, v: IMetaAttachableItemV2?) {
        // 200: before start, 201: after render start, 202: buffer update
        when (eventType) {
            200 -> onBeforeStart(v)
            201 -> onAfterRenderStart(v)
            202 -> onBufferUpdate(v)
        }
    }
}
