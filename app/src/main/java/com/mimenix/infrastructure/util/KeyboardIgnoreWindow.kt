/*
 * A zero-width, full-height popup whose content is an empty FrameLayout. It never takes
 * input-method focus and asks not to be adjusted for the soft keyboard. Every global layout pass
 * of that content runs layoutCallback, which only happens once the caller has shown the window.
 */
package com.mimenix.infrastructure.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow

class KeyboardIgnoreWindow(activity: Activity): PopupWindow(activity) {
    /**
     * Read on each layout pass, so it can be set or replaced after construction. When it is null,
     * layout passes are ignored.
     */
    var layoutCallback: (() -> Unit)? = null

    val rootView: View = FrameLayout(activity)

    init {
        rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentView = rootView
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

        inputMethodMode = INPUT_METHOD_NOT_NEEDED
        // Zero width keeps the popup from covering anything, while MATCH_PARENT height still lets
        // its content be laid out against the full window height.
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT

        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            layoutCallback?.invoke()
        }
    }
}
