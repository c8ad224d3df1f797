/*
 * Invisible, zero-width, full-height popup that the soft keyboard leaves unresized; it reports
 * layout passes through onLayoutChanged.
 */
package com.alvabex.publish.common.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow

internal class KeyboardIgnoreWindow(activity: Activity) : PopupWindow(activity) {

    val rootView: View = FrameLayout(activity)
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { notifyLayoutChanged() }
    var onLayoutChanged: (() -> Unit)? = null

    init {
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(rootView)
        // ADJUST_NOTHING and INPUT_METHOD_NOT_NEEDED keep the keyboard from resizing this window,
        // so its visible display frame serves as the keyboard-free baseline.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        inputMethodMode = INPUT_METHOD_NOT_NEEDED
        // Width 0 means the window covers no content and takes no touches.
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun notifyLayoutChanged() {
        onLayoutChanged?.invoke()
    }
}
