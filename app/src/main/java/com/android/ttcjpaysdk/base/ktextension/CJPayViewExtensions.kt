/*
 * Visibility, margin and click helpers for views. Debounced clicks share one global flag in
 * ViewExtension, so a click on any debounced view blocks clicks on every debounced view until the
 * re-enable runnable runs on the main thread.
 */
package com.android.ttcjpaysdk.base.ktextension

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

fun View.setGone() {
    this.visibility = View.GONE
}

/**
 * Fixes the debounce interval at 500 ms.
 */
fun <T : View> T?.setOnSafeClickListener(doClick: (v: T) -> Unit) {
    this?.setOnDebouncedClickListener(doClick, 500)
}

fun TextView.setTextOrHide(text: String?) {
    if (text.isNullOrEmpty()) {
        this.setGone()
    } else {
        this.text = text
        this.setVisible()
    }
}

fun <T : View> T?.setOnDebouncedClickListener(doClick: (v: T) -> Unit, intervalMs: Long) {
    this?.setOnClickListener {
        if (ViewExtension.enabled) {
            // The flag is cleared before doClick runs, so a click arriving during doClick is
            // ignored.
            ViewExtension.enabled = false
            ViewExtension.handler.postDelayed(ViewExtension.ENABLE_AGAIN, intervalMs)
            doClick(this)
        }
    }
}

fun View.setMargins(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        setMargins(left, top, right, bottom)
        // Reassigning layoutParams makes the view take the new margins; views without margin
        // params are left unchanged.
        this@setMargins.layoutParams = this
    }
}
