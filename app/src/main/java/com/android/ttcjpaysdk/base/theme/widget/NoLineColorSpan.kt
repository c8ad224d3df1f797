/*
 * Draws clickable link text in the theme manager's link color with no underline, and keeps the
 * debounced click handling of its parent span.
 */
package com.android.ttcjpaysdk.base.theme.widget

import android.text.TextPaint

import com.android.ttcjpaysdk.base.theme.CJPayThemeManager
import com.android.ttcjpaysdk.base.utils.CJPayDebouncingClickableSpan

abstract class NoLineColorSpan : CJPayDebouncingClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = CJPayThemeManager.instance.linkTextColor
    }

}
