/*
 * A FrameLayout that sizes its height from its first child unless fillAvailableHeight is set, in
 * which case it measures as a plain FrameLayout. The first child is measured against the incoming
 * width and a height bound, the container clamps the result between a natural minimum and that
 * bound, and each later visible child is then measured to exactly the container's size.
 */
package com.bytedance.pippit.inputbox.richtext

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import kotlin.math.max

class RichInputMeasureContainer(
    context: Context,
    fillAvailableHeight: Boolean,
    naturalMinimumHeightPx: Int
) : FrameLayout(context) {

    /**
     * Both setters request layout only when the value actually changes, so assigning the same
     * value again triggers no pass.
     */
    var fillAvailableHeight: Boolean = fillAvailableHeight
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }

    var naturalMinimumHeightPx: Int = naturalMinimumHeightPx
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }

    // 以第一个子 View 的尺寸决定容器大小，其余子 View 按容器大小精确测量
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (fillAvailableHeight) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val measureTarget = getChildAt(0)
        if (measureTarget == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // An exact parent height is turned into an upper bound, so the first child can report a
        // smaller natural height than the space offered.
        val measuredTargetHeightSpec = if (heightMode == MeasureSpec.EXACTLY) {
            MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }

        measureChildWithMargins(measureTarget, widthMeasureSpec, 0, measuredTargetHeightSpec, 0)

        val targetLayoutParams = measureTarget.layoutParams as MarginLayoutParams
        val measuredWidth = max(
            suggestedMinimumWidth,
            targetLayoutParams.leftMargin +
                targetLayoutParams.rightMargin +
                measureTarget.measuredWidth +
                paddingLeft +
                paddingRight
        )
        // Example with no padding or margins, naturalMinimumHeightPx 56 and AT_MOST 120: a 30px
        // child gives 56, an 80px child gives 80, and a 200px child gives 120; with UNSPECIFIED
        // there is no upper cap.
        val measuredHeight = max(
            suggestedMinimumHeight,
            targetLayoutParams.topMargin +
                targetLayoutParams.bottomMargin +
                measureTarget.measuredHeight +
                paddingTop +
                paddingBottom
        ).coerceAtLeast(naturalMinimumHeightPx.coerceAtMost(heightSize.takeIf {
            heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST
        } ?: Int.MAX_VALUE)).coerceAtMost(
            heightSize.takeIf {
                heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST
            } ?: Int.MAX_VALUE
        )

        setMeasuredDimension(
            View.resolveSizeAndState(measuredWidth, widthMeasureSpec, measureTarget.measuredState),
            measuredHeight
        )

        // Later children get the container's own size, less its padding and their margins, so they
        // cover exactly the area the first child decided.
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(this.measuredWidth, MeasureSpec.EXACTLY)
        val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(this.measuredHeight, MeasureSpec.EXACTLY)
        for (index in 1 until childCount) {
            val child = getChildAt(index)
            if (child.visibility == View.GONE) {
                continue
            }
            measureChildWithMargins(
                child,
                childWidthMeasureSpec,
                0,
                childHeightMeasureSpec,
                0
            )
        }
    }

}
