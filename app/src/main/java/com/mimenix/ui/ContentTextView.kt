/*
 * Reports its text alignment as TEXT_ALIGNMENT_TEXT_START until setTextAlignment is called, and
 * after that reports the last value given, which is also passed on to the superclass.
 */
package com.mimenix.ui

import android.content.Context
import android.util.AttributeSet
import com.mimenix.theme.text.VegaTextView

class ContentTextView : VegaTextView {

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0)
            : super(context, attrs, defAttrStyle) {
    }

    /**
     * Null means no alignment has been set yet.
     */
    private var textAlignmentOverride: Int? = null


    override fun getTextAlignment(): Int {
        return textAlignmentOverride ?: TEXT_ALIGNMENT_TEXT_START
    }

    override fun setTextAlignment(textAlignment: Int) {
        textAlignmentOverride = textAlignment
        super.setTextAlignment(textAlignment)
    }

}
