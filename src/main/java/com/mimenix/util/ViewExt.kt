/*
 * Detects whether a view is visibly exposed and reports changes to a callback. setOnExposeListener
 * reports the current state once, then re-runs isViewExposed on each global layout and window
 * focus change. It calls back only when the result differs from the captured isVisible, which both
 * listeners share. Each function first lets a set changeQuickRedirect take over through the proxy.
 */
package com.mimenix.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * File-private; while it stays null, both functions skip the proxy and run their own logic.
 */
private var changeQuickRedirect: ChangeQuickRedirect? = null

fun View.setOnExposeListener(threshold: Float = 0.5F, fuc: (isExpose: Boolean) -> Unit) {
    val fixer = changeQuickRedirect
    if (fixer != null && PatchProxy.a(
            arrayOf<Any?>(this, threshold, fuc),
            null,
            fixer,
            true,
            306218
        ).a
    ) {
        return
    }
    val viewTreeObserver: ViewTreeObserver? = this.viewTreeObserver

    viewTreeObserver?.run {
        // A dead observer cannot accept listeners, so nothing is reported, not even the initial
        // state.
        if (!isAlive) {
            return
        }
        var isVisible = isViewExposed(threshold)
        fuc.invoke(isVisible)

        // Only report when the exposure state changes
        addOnGlobalLayoutListener {
            val exposed = isViewExposed(threshold)
            if (isVisible != exposed) {
                isVisible = exposed
                fuc.invoke(isVisible)
            }
        }
        addOnWindowFocusChangeListener {
            val exposed = isViewExposed(threshold)
            if (isVisible != exposed) {
                isVisible = exposed
                fuc.invoke(isVisible)
            }
        }
    }

}

fun View.isViewExposed(threshold: Float = 0.5F): Boolean {
    val fixer = changeQuickRedirect
    if (fixer != null) {
        val proxyResult = PatchProxy.a(
            this,
            threshold,
            null,
            fixer,
            true,
            306217
        )
        if (proxyResult.a) {
            return proxyResult.e
        }
    }
    if (!isAttachedToWindow) {
        return false
    }
    if (!hasWindowFocus()) {
        return false
    }
    if (windowVisibility != View.VISIBLE) {
        return false
    }
    if (!isShown) {
        return false
    }
    if (width <= 0 || height <= 0) {
        return false
    }
    if (alpha <= 0f) {
        return false
    }

    val globalVisibleRect = Rect()
    if (!this.getGlobalVisibleRect(globalVisibleRect)) {
        return false
    }

    // Example: a 100x200 view showing 100x90 gives 9000 against 20000*0.5 = 10000, so the result
    // is false; showing 100x100 passes because the test is >=.
    val viewArea = this.measuredWidth * this.measuredHeight
    val visibleArea = globalVisibleRect.height() * globalVisibleRect.width()

    return visibleArea >= viewArea * threshold
}
