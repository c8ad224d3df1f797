/*
 * Global-layout listener that captures the on-screen bounds of one view after layout and reports
 * them to the view model as OnExpandedSizeObserved. It then refreshes the component's
 * toolbarFitController. It must be registered on the observed view's own ViewTreeObserver, since
 * that is the observer it unregisters from. Because it removes itself on its first callback, each
 * registration yields exactly one measurement.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import android.view.View
import android.view.ViewTreeObserver

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.toScreenRect
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ContentContainerLayoutListener(
    val view: View, private val component: KeyboardFloatingComponent
) : ViewTreeObserver.OnGlobalLayoutListener {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(view, component, this, redirect, false, 52751)
        }
    }

    override fun onGlobalLayout() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 52750).a) {
            return
        }
        // One-shot: measure the expanded container only once
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The rect is taken inside onGlobalLayout, after a layout pass has run, so it holds the
        // view's laid-out bounds rather than the zero size a view has before its first layout.
        val size = view.toScreenRect()
        component.viewModel.sendIntent(FloatingIntent.OnExpandedSizeObserved(size))
        // The refresh is called only after the size intent has been sent, and this order is kept
        // on every callback.
        component.toolbarFitController.refresh()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
