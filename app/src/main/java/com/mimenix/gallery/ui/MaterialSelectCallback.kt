/*
 * Forwards a download outcome and its error code to the adapter's reportDownloadFinish for the
 * captured item, with the same body as MaterialClickCallback. MaterialSelectAction passes it to
 * handleItemClick, so the two click paths use separate callback types but report the same way.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.materiallib.UIMaterialItem

class MaterialSelectCallback(
    private val adapter: MaterialGridAdapter,
    private val item: UIMaterialItem
) : (Boolean, Int) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(adapter, item, this, redirect, false, 165457)
        }
    }

    override fun invoke(success: Boolean, errorCode: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(success, errorCode, this, redirect, false, 165458).a) {
            return
        }

        adapter.reportDownloadFinish(item, success, errorCode)
    }
}
