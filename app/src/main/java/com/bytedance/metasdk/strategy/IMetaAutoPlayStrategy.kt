/*
 * Declares the calls an auto-play strategy receives as list items attach, change position, get
 * bound to business models and detach, plus a scene setter, a reset and the auto-play run, which
 * reports back only through its callbacks.
 */
package com.bytedance.metasdk.strategy

import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metasdk.api.IMetaPlayItem

interface IMetaAutoPlayStrategy {
    fun setScene(scene: Int)
    fun onItemAttached(item: IMetaPlayItem, position: Int)
    fun onItemPositionChanged(item: IMetaPlayItem, oldPos: Int, newPos: Int)
    fun onItemBound(item: IMetaPlayItem, model: IBusinessModel)
    fun runAutoPlay(
        onStart: () -> Unit,
        onResult: (Boolean) -> Unit,
        isProcessBlocked: () -> Boolean
    )

    fun onItemDetached(item: IMetaPlayItem, position: Int)
    fun reset()
}
