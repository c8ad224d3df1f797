package com.bytedance.ralmedor.inspiration.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout that measures no taller than maxHeight (in px; 0 means no cap). */
class MaxHeightLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var maxHeight: Int = 0
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var spec = heightMeasureSpec
        if (maxHeight > 0) {
            val size = MeasureSpec.getSize(heightMeasureSpec)
            val capped = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) maxHeight else minOf(size, maxHeight)
            spec = MeasureSpec.makeMeasureSpec(capped, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, spec)
    }
}
