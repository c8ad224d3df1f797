/*
 * Adds click listeners to any nullable View that run the action, then block further clicks until
 * the given interval (default 500 ms) has elapsed; a null receiver gets no listener.
 */
package com.ss.android.dypay.views

import android.view.View

fun View?.setDebouncingOnClickListener(doClick: (View) -> Unit) {
    setDebouncingOnClickListener(doClick, 500)
}

fun View?.setDebouncingOnClickListener(doClick: (View) -> Unit, interval: Long) {
    this?.apply {
        setOnClickListener {
            if (ViewExtension.enabled) {
                // The flag lives in ViewExtension's companion object, so it is shared by every
                // view using these listeners: a click on one view also blocks the others until
                // ENABLE_AGAIN runs.
                ViewExtension.enabled = false
                postDelayed(ViewExtension.ENABLE_AGAIN, interval)
                doClick.invoke(this)
            }
        }
    }
}
