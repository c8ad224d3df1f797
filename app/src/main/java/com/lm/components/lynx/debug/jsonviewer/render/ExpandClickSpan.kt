/*
 * A clickable span that passes itself to its callback on tap and draws without an underline; it is
 * used for the expand and collapse labels.
 */
package com.lm.components.lynx.debug.jsonviewer.render

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ExpandClickSpan(private val onSpanClick: (ExpandClickSpan) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onSpanClick(this)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
