package com.mimenix.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.mimenix.theme.text.VegaTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VegaTextView(context, attrs, defStyleAttr) {

    private var focused: Boolean = false

    /**
     * Reports the private flag, not real view focus; nothing in this class sets it, so this always
     * returns false.
     */
    override fun isFocused(): Boolean = focused
}
