/*
 * Routes tap gestures from a TapGestureController to the fragment, so that single tap, double tap
 * and touch-down each trigger one fragment method.
 */
package com.bytedance.ralmedor.inspiration

import android.view.MotionEvent
import com.bytedance.dreamina.ui.tapgesture.TapGestureController
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class GestureTapListener internal constructor(
    private val fragment: BaseInspirationFragment
) : TapGestureController.OnGestureListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(fragment, this, changeQuickRedirect, false, 4430)
        }
    }

    /**
     * Each of the three handlers has the same shape: if a redirect is installed and its result
     * reports a, return without touching the fragment; otherwise call exactly one fragment method.
     */
    override fun onSingleTap(event: MotionEvent) {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(event, this, changeQuickRedirect, false, 4431)
            if (result.a) {
                return
            }
        }
        fragment.onContentReady()
    }

    override fun onDoubleTap(event: MotionEvent) {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(event, this, changeQuickRedirect, false, 4432)
            if (result.a) {
                return
            }
        }
        fragment.onPrimaryAction()
    }

    override fun onDown(event: MotionEvent) {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(event, this, changeQuickRedirect, false, 4429)
            if (result.a) {
                return
            }
        }
        // Touch-down is mapped to onSecondaryAction, so that method runs on contact and does not
        // wait for a completed tap.
        fragment.onSecondaryAction()
    }
}
