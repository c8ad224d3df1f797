/*
 * Extends BackgroundColorSpan so that text under it is drawn with this span's typeface and letter
 * spacing as well as its colour.
 */
package com.mimenix.ui.widget

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.BackgroundColorSpan

internal class HighLightBackgroundSpan protected constructor() : BackgroundColorSpan(0) {

    private var typeface: Typeface? = null
    private var letterSpacing = 0f

    /**
     * Replaces whatever typeface and spacing earlier spans left on the paint.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.typeface = typeface
        textPaint.letterSpacing = letterSpacing

    }
}
