/*
 * Tracks at most one popup at a time in a process-wide slot, so a caller can check whether another
 * popup already holds the screen before showing its own. tryShow claims the slot for an IPopup
 * that is already showing, isAvailable reports whether the slot is free, and release frees it for
 * the same instance. The slot keeps only a weak reference, so a popup that is collected without
 * release stops blocking others. Each public method first offers the call to PatchProxy when
 * changeQuickRedirect is set, and returns that result if it is supported.
 */
package com.mimenix.ui.util

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.lang.ref.WeakReference

object PopupWindowManager {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * A null reference and a cleared weak reference both count as a free slot.
     */
    private var popupRef: WeakReference<IPopup>? = null

    fun isAvailable(): Boolean {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                302786
            )
            if (patch.isSupported) {
                return patch.booleanResult
            }
        }

        return popupRef?.get() == null
    }

    fun tryShow(view: IPopup): Boolean {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.proxy(
                view,
                this,
                changeQuickRedirect,
                false,
                302784
            )
            if (patch.isSupported) {
                return patch.booleanResult
            }
        }

        // A live popup already holds the slot, so the request is refused and the current owner
        // stays in place.
        if (popupRef?.get() != null) {
            return false
        }
        // Only a popup that already reports isShowing is recorded, so callers must show it first;
        // a hidden view gets false and the slot stays free.
        if (view.isShowing()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("PopupWindowManager", "popup: $view")
            }
            popupRef = WeakReference(view)
            return true
        }
        return false
    }

    fun release(view: IPopup) {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.proxy(
                view,
                this,
                changeQuickRedirect,
                false,
                302783
            )
            if (patch.isSupported) {
                return
            }
        }

        // The view is compared with the stored instance, so releasing a different popup does
        // nothing and cannot free another caller's slot.
        if (view == popupRef?.get()) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("PopupWindowManager", "release: $view")
            }
            popupRef = null
        }
    }
    /**
     * Redirect calls run when the object is initialised, and their results are ignored.
     */
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                null,
                changeQuickRedirect,
                true,
                302782
            )
        }
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(
                this,
                changeQuickRedirect,
                false,
                302785
            )
        }
    }
}
