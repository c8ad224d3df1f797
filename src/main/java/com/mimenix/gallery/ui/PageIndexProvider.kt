/*
 * Exposes the host layout's current pageIndex as a zero-argument function. The value is read fresh
 * on each call, so callers see the page PageSelectionCallback last recorded. A set patch redirect
 * may return its own value instead.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class PageIndexProvider(private val layout: MaterialLayoutV2) : Function0<Int> {
    override fun invoke(): Int {
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchResult = PatchProxy.a(this, patch, false, 165564)
            if (patchResult.a) {
                return patchResult.b as Int
            }
        }
        return layout.pageIndex
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(layout, this, patch, false, 165563).a) {
        }
    }
}
