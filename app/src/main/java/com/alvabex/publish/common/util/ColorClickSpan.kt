/*
 * Clickable span that draws text in a fixed color, without ClickableSpan's underline because super
 * is skipped, and forwards clicks to an optional listener.
 */
package com.alvabex.publish.common.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColorClickSpan(
    private val textColor: Int,
    private val listener: View.OnClickListener?
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
    }

    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }
}
