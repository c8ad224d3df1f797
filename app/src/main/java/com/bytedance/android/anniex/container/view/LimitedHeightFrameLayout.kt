/*
 * Caps a FrameLayout's measured height at maxHeight, leaving width measurement untouched.
 */
package com.bytedance.android.anniex.container.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class LimitedHeightFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    public var maxHeight = 0
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var finalHeightMeasureSpec = heightMeasureSpec
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // For example, maxHeight 400 with an offered 1000 becomes AT_MOST 400, while the default 0
        // or any value at or above the offered size passes the parent's spec through unchanged.
        if (maxHeight in 1 until height) {
            finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
    }
}
