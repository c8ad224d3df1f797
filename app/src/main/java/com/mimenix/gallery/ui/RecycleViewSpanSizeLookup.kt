/*
 * Span lookup that gives every adapter position one span, so no item stretches across columns.
 */
package com.mimenix.gallery.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class RecycleViewSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val fixer = com.mimenix.gallery.ui.RecycleViewSpanSizeLookup.changeQuickRedirect
        if (fixer != null) {
            PatchProxy.a(this, fixer, false, 164241)
        }
    }

    override fun getSpanSize(position: Int): Int {
        // With a span count of 4, for example, positions 0 to 3 fill the first row and position 4
        // starts the second.
        return 1
    }
}
