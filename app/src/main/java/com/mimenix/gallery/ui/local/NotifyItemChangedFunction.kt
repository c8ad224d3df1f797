/*
 * Wraps the adapter's notifyItemChanged as an (Int) -> Unit, so code that expects a function can
 * ask RecyclerView to rebind the single item at a given position.
 */
package com.mimenix.gallery.ui.local

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class NotifyItemChangedFunction(private val adapter: BaseLocalMediaAdapter) : (Int) -> Unit {

    companion object {

        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override operator fun invoke(it: Int) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.proxy(it, this, changeQuickRedirect, false, 167932)
            if (patchProxyResult.isSupported) {
                return
            }
        }
        adapter.notifyItemChanged(it)
    }
}
