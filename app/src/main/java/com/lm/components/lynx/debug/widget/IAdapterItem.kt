/*
 * Describes a list item by title and display text; bindTextView shows displayText, and setBounds
 * does nothing unless overridden.
 */
package com.lm.components.lynx.debug.widget

import android.graphics.Rect
import android.widget.TextView

/**
 * 用于显示在适配器中的项
 */
interface IAdapterItem {
    /**
     * 标题
     */
    val title: String


    fun bindTextView(tv: TextView) {
        tv.text = displayText
    }

    fun setBounds(rect: Rect) {
    }

    /**
     * 显示的文本内容
     */
    val displayText: CharSequence
}
