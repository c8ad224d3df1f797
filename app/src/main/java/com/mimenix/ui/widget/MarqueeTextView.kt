package com.mimenix.ui.widget

import android.content.Context
import android.text.TextUtils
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

    /**
     * Starts (or stops) scrolling the title as a marquee; a non-null [text] replaces the title
     * first. The marquee runs only while the view reports itself focused and selected.
     */
    fun startLoop(start: Boolean, text: CharSequence?) {
        if (text != null) this.text = text
        if (start) ellipsize = TextUtils.TruncateAt.MARQUEE
        focused = start
        isSelected = start
    }

    fun setText(start: Boolean, text: CharSequence?) = startLoop(start, text)
}
