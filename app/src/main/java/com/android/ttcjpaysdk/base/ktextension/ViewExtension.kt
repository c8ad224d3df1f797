/*
 * Holds the shared click-debounce state: a global enabled flag and a main-thread runnable that
 * sets it back to true.
 */
package com.android.ttcjpaysdk.base.ktextension

import android.os.Handler
import android.os.Looper

/**
 * 防止快速点击
 */
class ViewExtension{
    companion object {
        var enabled = true
        private var clickIntervalMs = 500L
        val ENABLE_AGAIN = Runnable { enabled = true }
        val handler = Handler(Looper.getMainLooper())
    }
}
