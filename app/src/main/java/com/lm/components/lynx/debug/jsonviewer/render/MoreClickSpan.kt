/*
 * A clickable span that passes itself to its callback on tap and draws underlined; it is used for
 * the link that reveals more of a truncated string.
 */
package com.lm.components.lynx.debug.jsonviewer.render

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class MoreClickSpan(private val onSpanClick: (MoreClickSpan) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onSpanClick(this)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
