/*
 * A NestedScrollView that can cap its measured height and width. Both caps come from styled
 * attributes or from the setters. onMeasure turns each capped dimension into an AT_MOST spec
 * before the normal measure runs.
 */
package com.mimenix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class SupportMaxHeightNestScrollView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Zero or below means no cap.
     */
    var maxHeight = -1
        set(value) {
            field = value
            invalidate()
        }

    var maxWidth = -1
        set(value) {
            field = value
            invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.SupportMaxHeightNestScrollView
        )
        // getLayoutDimension also accepts match_parent and wrap_content, which come back as -1 and
        // -2 and so count as no cap.
        maxHeight =
            typedArray.getLayoutDimension(
                0,
                -1
            )
        maxWidth = typedArray.getLayoutDimension(1, -1)
        typedArray.recycle()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec1 = heightMeasureSpec
        var widthMeasureSpec1 = widthMeasureSpec

        val heightLimitMode = View.MeasureSpec.getMode(heightMeasureSpec)

        val widthLimitMode = View.MeasureSpec.getMode(widthMeasureSpec)

        // An EXACTLY height from the parent always wins. Otherwise maxHeight caps it, never above an
        // AT_MOST limit from the parent, so UNSPECIFIED with maxHeight 300 measures at most 300.
        if (heightLimitMode != View.MeasureSpec.EXACTLY) {
            if (maxHeight > 0) {
                heightMeasureSpec1 = MeasureSpec.makeMeasureSpec(
                    if (heightLimitMode == View.MeasureSpec.AT_MOST) minOf(
                        maxHeight,
                        View.MeasureSpec.getSize(heightMeasureSpec)
                    ) else maxHeight,
                    View.MeasureSpec.AT_MOST
                )
            }
        }

        // Same rule as height. For example, a parent AT_MOST 500 with maxWidth 300 becomes AT_MOST
        // 300, and UNSPECIFIED also becomes AT_MOST 300.
        if (widthLimitMode != View.MeasureSpec.EXACTLY) {
            if (maxWidth > 0) {
                widthMeasureSpec1 = MeasureSpec.makeMeasureSpec(
                    if (widthLimitMode == View.MeasureSpec.AT_MOST) minOf(
                        maxWidth,
                        View.MeasureSpec.getSize(widthMeasureSpec)
                    ) else maxWidth,
                    View.MeasureSpec.AT_MOST
                )
            }
        }

        super.onMeasure(widthMeasureSpec1, heightMeasureSpec1)
    }
}
