/*
 * Reports itself as focused whenever needForceFocus is set, so focus-dependent behaviour in the
 * superclass runs without real focus; otherwise it defers to the actual focus state.
 */
package com.mimenix.ui

import android.content.Context
import android.util.AttributeSet

class MarqueeAlphaTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AlphaTextButton(context, attrs, defStyleAttr) {
    var needForceFocus = false
    override fun isFocused(): Boolean {
        return if (needForceFocus) {
            true
        } else {
            super.isFocused()
        }
    }
}
