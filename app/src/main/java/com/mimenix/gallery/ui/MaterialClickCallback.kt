/*
 * Forwards a download outcome and its error code to the adapter's reportDownloadFinish for the
 * item captured at construction. MaterialImageClickHandler passes it to handleSelectClick, so the
 * report names the item that was tapped even if the list changes before the download completes.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.materiallib.UIMaterialItem

class MaterialClickCallback(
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
            PatchProxy.a(adapter, item, this, redirect, false, 165461)
        }
    }

    override fun invoke(success: Boolean, errorCode: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(success, errorCode, this, redirect, false, 165462).a) {
            return
        }

        adapter.reportDownloadFinish(item, success, errorCode)
    }
}
