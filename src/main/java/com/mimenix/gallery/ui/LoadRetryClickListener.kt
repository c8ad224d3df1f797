/*
 * Handles a tap on the error panel: it asks the view model to load categories again, shows the
 * given loading view and hides the tapped view.
 */
package com.mimenix.gallery.ui

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible

internal class LoadRetryClickListener(private val layout: MaterialLayoutV2, private val loadingView: View) : View.OnClickListener {
    override fun onClick(view: View) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchResult = PatchProxy.a(view, this, patch, false, 165593)
            if (patchResult.a) {
                return
            }
        }
        layout.materialViewModel.loadCategories()
        loadingView.visible()
        // The view here is the clicked panel itself, so the panel hides itself; nothing in this
        // listener shows it again.
        view.gone()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(layout, loadingView, this, patch, false, 165594).a) {
        }
    }
}
