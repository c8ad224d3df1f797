package com.bytedance.dreamina.ui.popupwindow

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * A popup window that dims what lies behind it while shown. The dim defaults to half and is set
 * per window with [setDimAmount]; 0 leaves the background undimmed. With a positive
 * [timeoutMillis] it dismisses itself that long after being shown and then runs
 * [dismissCallback]; in [TimeoutMode.ONCE] the timeout applies to the first showing only.
 */
open class DreaminaPopupWindow(
    contentView: View,
    width: Int,
    height: Int,
    focusable: Boolean,
    outsideTouchable: Boolean,
) : PopupWindow(contentView, width, height, focusable) {

    private var dimAmount: Float = DEFAULT_DIM_AMOUNT

    var dismissCallback: (() -> Unit)? = null
    var timeoutMillis: Long = 0
    var timeoutMode: TimeoutMode = TimeoutMode.ONCE

    private val timeoutHandler = DreaminaPopupWindowHandler(this, Looper.getMainLooper())
    private var timeoutArmedOnce = false

    enum class TimeoutMode {
        ONCE, EVERY_SHOW
    }

    init {
        isOutsideTouchable = outsideTouchable
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        onShown()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        onShown()
    }

    override fun dismiss() {
        timeoutHandler.removeMessages(MSG_TIMEOUT)
        super.dismiss()
    }

    private fun onShown() {
        applyDim()
        if (timeoutMillis > 0 && (timeoutMode == TimeoutMode.EVERY_SHOW || !timeoutArmedOnce)) {
            timeoutArmedOnce = true
            timeoutHandler.removeMessages(MSG_TIMEOUT)
            timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeoutMillis)
        }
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
        private const val MSG_TIMEOUT = 1

        fun setDimAmount(window: DreaminaPopupWindow, amount: Float) {
            window.dimAmount = amount
        }
    }
}
