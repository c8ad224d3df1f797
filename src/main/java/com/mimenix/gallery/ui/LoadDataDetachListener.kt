/*
 * Notifies the material view model through onLayoutDetached when the target view leaves the
 * window. This happens only once, because the listener unregisters itself on the first detach.
 * Attach events are ignored.
 */
package com.mimenix.gallery.ui

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class LoadDataDetachListener(private val target: View, private val host: MaterialLayoutV2) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
    }

    override fun onViewDetachedFromWindow(view: View) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchResult = PatchProxy.a(view, this, patch, false, 165580)
            if (patchResult.a) {
                return
            }
        }
        // Unregistering before notifying means a later re-attach and detach of the same view no
        // longer reaches the view model.
        target.removeOnAttachStateChangeListener(this)
        host.materialViewModel.onLayoutDetached()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(target, host, this, patch, false, 165581).a) {
        }
    }
}
