/*
 * A button with a fixed background, centered text in its original case, a 14dp default size and a
 * three-state text color, created not clickable and not focusable. The init block sets these
 * defaults first and then reads XML attributes, so a layout can override the text size, text color
 * and background.
 */
package com.mimenix.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.content.res.AppCompatResources
import com.mimenix.theme.VegaButton

open class StrongButton(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VegaButton(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * A resource reference is loaded through AppCompatResources. When there is no reference, or
     * nothing loads, the attribute is read directly, which may return null.
     */
    private fun TypedArray.resolveColorStateList(index: Int): ColorStateList? {
        if (hasValue(index)) {
            getResourceId(index, 0).takeIf { it != 0 }?.let {
                AppCompatResources.getColorStateList(context, it)
            }?.let { return it }
        }
        return getColorStateList(index)
    }

    init {
        setBackgroundResource(R.drawable.bg_ui_strong_bt)
        isClickable = false
        isFocusable = false
        isAllCaps = false
        gravity = Gravity.CENTER
        setMinWidth(0)

        val colors = intArrayOf(
            Color.parseColor("#B4FFFFFF"),
            context.resources.getColor(R.color.ui_disable),
            Color.parseColor("#FFFFFF")
        )

        // ColorStateList uses the first entry that matches, so pressed wins over disabled. The
        // final zero entry matches any state and so serves as the fallback.
        val states = arrayOfNulls<IntArray>(3)
        states[0] = intArrayOf(android.R.attr.state_pressed)
        states[1] = intArrayOf(-android.R.attr.state_enabled)
        states[2] = intArrayOf(0)

        setTextColor(ColorStateList(states, colors))

        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)

        attrs?.let {
            // Values are read by their position in this array: 0 is textSize, 2 is textColor and 3
            // is background.
            val typedArray = context.obtainStyledAttributes(
                attrs, intArrayOf(
                    android.R.attr.textSize,
                    android.R.attr.textStyle,
                    android.R.attr.textColor,
                    android.R.attr.background,
                    android.R.attr.text,
                    android.R.attr.drawablePadding,
                    android.R.attr.drawableStart
                )
            )
            // A missing size reads as 0 and keeps 14dp. Otherwise getDimension has already
            // converted the value to pixels, hence COMPLEX_UNIT_PX.
            typedArray.getDimension(0, 0f).let {
                if (it == 0f) setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                else setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }

            typedArray.resolveColorStateList(2)?.let { setTextColor(it) }
            typedArray.getDrawable(3)?.let { background = it }
            // Recycled only after every read, because the TypedArray must not be used after
            // recycle.
            typedArray.recycle()
        }
    }

}
