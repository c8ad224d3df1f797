/*
 * A ClickableSpan that forwards a click to onDebouncedClick only when at least 500 ms have passed
 * since the last forwarded click.
 */
package com.android.ttcjpaysdk.base.utils

import android.text.style.ClickableSpan
import android.view.View

abstract class CJPayDebouncingClickableSpan : ClickableSpan() {

    private var lastClickTime: Long = 0
    private val debounceInterval: Int = 500 // 防抖间隔时间（单位：毫秒）

    override fun onClick(widget: View) {
        val currentTime = System.currentTimeMillis()
        val lastTime = lastClickTime
        if (currentTime > 0 && lastTime >= 0 && currentTime - lastTime >= 0
            && currentTime - lastTime < debounceInterval) { // 在防抖间隔内忽略点击
            return
        }
        // Ignored clicks keep the old time, so clicks at 1000, 1300 and 1600 ms forward the first
        // and third.
        lastClickTime = currentTime

        onDebouncedClick(widget) // 处理防抖后的点击事件
    }

    abstract fun onDebouncedClick(widget: View) // 需要子类实现的点击事件处理方法
}
