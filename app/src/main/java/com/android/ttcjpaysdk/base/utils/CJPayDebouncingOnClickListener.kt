package com.android.ttcjpaysdk.base.utils

import android.view.View

/**
 * A click listener that drops clicks coming within 500 ms of the last one it handled, as
 * CJPayDebouncingClickableSpan does for text links.
 */
abstract class CJPayDebouncingOnClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0
    private val debounceInterval: Int = 500

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastTime = lastClickTime
        if (currentTime > 0 && lastTime >= 0 && currentTime - lastTime >= 0
            && currentTime - lastTime < debounceInterval) {
            return
        }
        lastClickTime = currentTime

        doClick(v)
    }

    abstract fun doClick(v: View)
}
