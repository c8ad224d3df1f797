/*
 * A foreground color span that fakes bold weight by stroking glyph outlines as well as filling
 * them.
 */
package com.android.ttcjpaysdk.base.ui.widget

import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ForegroundColorSpan

class FakeBoldColorSpan(private val strokeWidth: Float= 0.5f, private val color: Int= Color.parseColor("#161823")) : ForegroundColorSpan(color) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.apply {
            // A default stroke of 0.5 thickens each glyph slightly.
            style = Paint.Style.FILL_AND_STROKE
            this.strokeWidth = this@FakeBoldColorSpan.strokeWidth
        }
    }
}
