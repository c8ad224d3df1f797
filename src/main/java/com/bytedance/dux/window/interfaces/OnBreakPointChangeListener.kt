package com.bytedance.dux.window.interfaces

import com.bytedance.dux.window.bean.BreakPointUpdate

/**
 * the listener for break point change
 */
fun interface OnBreakPointChangeListener {
    /**
     * This is a fun interface, so callers can pass a lambda.
     */
    fun onBreakPointChange(update: BreakPointUpdate)
}
