/*
 * Dialog that records whether its window is attached, so callers can check isAttached() before
 * dismissing, and passes attach and detach events on to an optional listener.
 */
package com.bytedance.dux.toast

import android.app.Dialog
import android.content.Context

class ToastDialog(context: Context, theme: Int) : Dialog(context, theme) {
    interface AttachedToWindowListener {
        fun onAttachedToWindow2()
        fun onDetachedFromWindow2()
    }

    private var listener: AttachedToWindowListener? = null
    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow, each time after the
     * superclass call.
     */
    private var attached = false

    fun isAttached(): Boolean {
        return attached
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        listener?.onAttachedToWindow2()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        listener?.onDetachedFromWindow2()
    }
}
