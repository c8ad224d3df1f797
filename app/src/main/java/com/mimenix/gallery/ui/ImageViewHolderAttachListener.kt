/*
 * Keeps an image view holder's preview listener registered with the adapter only while the
 * holder's view is attached to the window. Attaching adds holder.previewChangedListener to
 * adapter.previewListeners, and detaching removes it. Detached rows therefore stop receiving
 * preview changes, but the pairing only holds if this listener is installed on the holder's own
 * view.
 */
package com.mimenix.gallery.ui

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ImageViewHolderAttachListener(
    private val adapter: MaterialGridAdapter,
    private val holder: MaterialGridAdapter.ImageViewHolderV2
) : View.OnAttachStateChangeListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(adapter, holder, this, redirect, false, 165435)
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(v, this, redirect, false, 165433).a) {
            return
        }

        adapter.previewListeners.add(holder.previewChangedListener)
    }

    override fun onViewDetachedFromWindow(v: View) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(v, this, redirect, false, 165434).a) {
            return
        }

        adapter.previewListeners.remove(holder.previewChangedListener)
    }
}
