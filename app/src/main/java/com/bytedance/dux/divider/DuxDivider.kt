/*
 * Draws a plain divider line whose only look is a background colour picked from a style number.
 * The number comes from the dux_divider_style XML attribute at construction, or from a later
 * setStyle call.
 */
package com.bytedance.dux.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.bytedance.dux.R

class DuxDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var style: Int = 0

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DuxDivider, 0, 0
        )
        try {
            // A missing attribute yields 0, which setStyle treats like any unknown value and maps
            // to the default divider colour.
            style = a.getInt(R.styleable.DuxDivider_dux_divider_style, 0)
        } finally {
            // Recycling in finally returns the TypedArray even when reading the attribute throws.
            a.recycle()
        }
        setStyle(style)
    }

    /**
     * 通过样式修改背景色
     */
    fun setStyle(@DuxDividerStyle s: Int) {
        // Style 1 gives the global line colour and 2 the translucent one; 0, 3 or any other value
        // falls to the default.
        when (s) {
            1 -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.dux_line_global))
            }
            2 -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.dux_line_translucent))
            }
            else -> setBackgroundColor(ContextCompat.getColor(context, R.color.dux_line_divider_default))
        }
    }

    companion object

}
