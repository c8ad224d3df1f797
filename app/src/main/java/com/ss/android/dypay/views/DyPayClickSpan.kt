/*
 * Suppresses the underline and colours the span from the subclass's textColor, then forwards a
 * click to doClick only when at least 500 ms have passed since the last click that was let
 * through.
 */
package com.ss.android.dypay.views

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Description 点击事件处理类，主要是防重复点击处理
 *
 */
abstract class DyPayClickSpan : ClickableSpan() {

    private val MIN_CLICK_DELAY_TIME = 500 //设置最短连续点击间隔时间为500ms
    private var lastClickTime: Long = 0L

    //设置textVeiw的颜色
    abstract val textColor: String

    //设置textVeiw的点击逻辑
    abstract fun doClick(widget: View)

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        // Color.parseColor throws IllegalArgumentException when textColor is not a colour string
        // it can parse, so subclasses must supply one.
        ds.color = Color.parseColor(textColor)
    }

    override fun onClick(widget: View) {
        val currentTime = System.currentTimeMillis()//当前系统时间
        var isFastClick: Boolean = false//是否为间隔过短的重复点击
        if (currentTime > 0 && lastClickTime >= 0) {
            if (currentTime - lastClickTime >= 0) {
                // Example: if the last accepted click was at 1000 and this one is at 1300, the gap
                // of 300 is under 500, so it is dropped and lastClickTime stays 1000; a click at
                // 1600 then passes. A negative gap, from the clock moving backwards, leaves
                // isFastClick false, so that click is let through.
                isFastClick = currentTime - lastClickTime < MIN_CLICK_DELAY_TIME
            }
        }
        if (!isFastClick) {
            lastClickTime = currentTime
            doClick(widget)
        }
    }
}
