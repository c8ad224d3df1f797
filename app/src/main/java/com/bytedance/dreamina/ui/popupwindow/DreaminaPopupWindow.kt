package com.bytedance.dreamina.ui.popupwindow

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * A popup window that dims what lies behind it while shown. The dim defaults to half and is set
 * per window with [setDimAmount]; 0 leaves the background undimmed.
 */
open class DreaminaPopupWindow(
    contentView: View,
    width: Int,
    height: Int,
    focusable: Boolean,
    outsideTouchable: Boolean,
) : PopupWindow(contentView, width, height, focusable) {

    private var dimAmount: Float = DEFAULT_DIM_AMOUNT

    init {
        isOutsideTouchable = outsideTouchable
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        applyDim()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        applyDim()
    }

    private fun applyDim() {
        if (dimAmount <= 0f) return
        val root = contentView?.rootView ?: return
        val params = root.layoutParams as? WindowManager.LayoutParams ?: return
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = dimAmount
        val windowManager = root.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return
        windowManager.updateViewLayout(root, params)
    }

    companion object {
        const val DEFAULT_DIM_AMOUNT = 0.5f

        fun setDimAmount(window: DreaminaPopupWindow, amount: Float) {
            window.dimAmount = amount
        }
    }
}
