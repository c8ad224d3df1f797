/*
 * A text label that adds itself to a FrameLayout as a full-width, fixed-height, centered bar and
 * stays invisible there. It becomes visible only when showSource sets its text from a formatted
 * string resource that includes the source name.
 */
package com.bytedance.android.anniex.container.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.bytedance.ies.bullet.core.device.UIUtils

class AnnieXSourceLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * 40dp converted to pixels once, at construction, and used as the layout height.
     */
    val labelHeight: Int = UIUtils.dp2px(40, context)

    fun showSource(source: String) {
        text = context.getString(R.string.salamander_popup_below_tip, source)
        visibility = View.VISIBLE
    }

    fun addToFrameLayout(frameLayout: FrameLayout) {
        // Hidden as INVISIBLE rather than GONE, so the bar keeps its space in the layout before
        // showSource is called.
        visibility = View.INVISIBLE
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)

        setTextColor(resources.getColor(R.color.salamander_source_label_fg))
        setBackgroundColor(resources.getColor(R.color.salamander_source_label_bg))

        val labelParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            labelHeight,
        )
        frameLayout.addView(this, labelParams)
    }

    companion object
}
