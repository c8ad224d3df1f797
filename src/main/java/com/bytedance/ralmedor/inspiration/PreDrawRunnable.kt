/*
 * Defers the fragment's enter transition by two steps: PreDrawRunnable, when run, posts an
 * EnterTransitionRunnable onto the view's message queue, and that runnable calls
 * cutSameDelegate.onEnter only if the fragment is still visible and its current view equals the
 * captured one. The extra post moves onEnter to a later pass of the UI thread's queue than the one
 * that ran PreDrawRunnable.
 */
package com.bytedance.ralmedor.inspiration

import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class PreDrawRunnable(
    private val view: View,
    private val fragment: BaseInspirationFragment
) : Runnable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(view, fragment, this, changeQuickRedirect, false, 4426)
        }
    }

    override fun run() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 4425)
            if (result.a) {
                return
            }
        }
        // If the view is not attached yet, View.post holds the runnable until the view is
        // attached.
        view.post(EnterTransitionRunnable(fragment, view))
    }
}

class EnterTransitionRunnable internal constructor(
    private val fragment: BaseInspirationFragment,
    private val view: View
) : Runnable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(fragment, view, this, changeQuickRedirect, false, 4428)
        }
    }

    override fun run() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 4427)
            if (result.a) {
                return
            }
        }
        // The fragment may have been hidden or its view replaced before the post ran
        if (fragment.isVisibleToUser && fragment.view == view) {
            fragment.cutSameDelegate.onEnter()
        }
    }
}
