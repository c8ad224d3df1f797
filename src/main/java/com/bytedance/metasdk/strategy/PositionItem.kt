/*
 * A minimal IMetaAttachableItemV2 that carries only a mutable position, an offset and a selection
 * flag; its play item and anchor view are always null.
 */
package com.bytedance.metasdk.strategy

import android.view.View

import com.bytedance.metasdk.api.IMetaAttachableItemV2
import com.bytedance.metasdk.api.IMetaPlayItem

open class PositionItem(var position: Int = -1, var positionOffset: Float = 0f) :
    IMetaAttachableItemV2 {

    override fun getCurrentPosition(): Int {
        return position
    }

    override fun getPlayItem(): IMetaPlayItem? {
        return null
    }

    override fun getAnchorView(): View? {
        return null
    }

    private var mSelect: Boolean = false

    override fun isSelect(): Boolean {
        return mSelect
    }

    /**
     * The callback is discarded, so this item never reports status changes.
     */
    override fun setItemStatusCallback(itemStatusCallback: IItemStatusCallback) {
    }

    override fun setSelect(isSelect: Boolean) {
        mSelect = isSelect
    }
}
