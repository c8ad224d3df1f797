/*
 * Supplies a 1-pixel-wide, full-height, non-touchable PopupWindow to the popup-based provider and
 * dismisses it on release. reset() runs at construction.
 */
package com.bytedance.dreamina.ui.newKeyboard

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

internal class KeyboardHeightProviderImpl(activity: Activity) : BaseKeyboardHeightProvider(activity) {

    init {
        reset()
    }

    override fun release() {
        super.release()
        popupWindow.dismiss()
    }

    override fun createPopupWindow(context: Context, contentView: View): PopupWindow {
        val window = PopupWindow(context)
        window.contentView = contentView
        // ADJUST_RESIZE lets the popup resize with the soft keyboard, and INPUT_METHOD_NEEDED
        // keeps it positioned alongside the IME.
        window.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        window.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        window.width = 1
        window.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.isTouchable = false
        // PopupWindow.setWindowLayoutType exists only from API 23, so older versions go through
        // KeyBoardUtils.
        if (Build.VERSION.SDK_INT >= 23) {
            window.windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
        } else {
            KeyBoardUtils.setWindowLayoutType(
                window,
                WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
            )
        }
        return window
    }
}
