/*
 * Receives download progress values and refreshes the adapter row at the fixed position it was
 * built with. Only values at or below zero trigger a refresh, so positive values never rebind the
 * row. When suppressRefresh is set, no value does.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DownloadProgressListener(
    private val suppressRefresh: Boolean,
    private val adapter: MaterialGridAdapter,
    private val position: Int
) : (Int) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(
                arrayOf<Any?>(if (suppressRefresh) 1.toByte() else 0.toByte(), adapter, position),
                this, redirect, false, 165452
            )
        }
    }

    override fun invoke(p: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(p, this, redirect, false, 165451).a) {
            return
        }

        if (!suppressRefresh && p <= 0) {
            adapter.notifyItemChanged(position)
        }
    }
}
