/*
 * Invisible, zero-width, full-height popup that the soft keyboard resizes; it reports each layout
 * pass of its root view through onLayoutChanged.
 */
package com.alvabex.publish.common.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow

internal class KeyboardAdjustWindow(activity: Activity) : PopupWindow(activity) {

    val rootView: View = FrameLayout(activity)
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { notifyLayoutChanged() }
    var onLayoutChanged: (() -> Unit)? = null

    init {
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(rootView)
        // ADJUST_RESIZE lets the keyboard shrink this window, so its visible display frame ends at
        // the keyboard's top edge.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        // Width 0 keeps the window from covering content or catching touches, while its height
        // still spans the screen.
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun notifyLayoutChanged() {
        onLayoutChanged?.invoke()
    }
}
