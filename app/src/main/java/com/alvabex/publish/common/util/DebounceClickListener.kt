/*
 * Click listener that forwards to onDebouncedClick only when more than 500 ms have passed since
 * the last click on any instance, because the timestamp lives in the companion.
 */
package com.alvabex.publish.common.util

import android.view.View

abstract class DebounceClickListener : View.OnClickListener {

    /**
     * 连续两次点击的最小时间间隔
     */
    private val debounceInterval = 500

    final override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > debounceInterval) {
            lastClickTime = currentTime
            onDebouncedClick(v)
        } else {
            // Rejected clicks reset the time too, so taps 300 ms apart let only the first through.
            lastClickTime = currentTime
        }
    }

    protected abstract fun onDebouncedClick(v: View)

    companion object {
        private var lastClickTime = 0L
    }
}
