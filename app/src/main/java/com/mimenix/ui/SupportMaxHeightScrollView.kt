/*
 * A ScrollView whose height can be capped by an attribute or by the setter. When a cap is set,
 * onMeasure measures with it.
 */
package com.mimenix.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class SupportMaxHeightScrollView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var maxHeight = -1
        set(value) {
            field = value
            this.invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.SupportMaxHeightScrollView
        )
        maxHeight =
            typedArray.getLayoutDimension(
                0,
                -1
            )
        typedArray.recycle()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The cap replaces the parent's spec, whatever its mode. A parent AT_MOST 200 with
        // maxHeight 300 becomes AT_MOST 300, and an EXACTLY spec becomes AT_MOST too.
        if (this.maxHeight > 0) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    this.maxHeight,
                    MeasureSpec.AT_MOST
                )
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
