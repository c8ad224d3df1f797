/*
 * Runs the item-click flow for one material as a deferred no-argument action. It selects the item
 * in the split view model, reports the download start, then calls handleItemClick with the
 * showPreview flag and a MaterialSelectCallback. It matches the tail of MaterialImageClickHandler
 * but skips the brand-limit and format checks made there.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.materiallib.UIMaterialItem

class MaterialSelectAction(
    private val adapter: MaterialGridAdapter,
    private val item: UIMaterialItem,
    private val position: Int,
    private val showPreview: Boolean
) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(adapter, item, position, showPreview, this, redirect, false, 165460)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 165459).a) {
            return
        }

        adapter.splitViewModel.selectItem(item, position)
        adapter.reportDownloadStart(position, item)
        adapter.handleItemClick(item, position, showPreview, MaterialSelectCallback(adapter, item))
    }
}
