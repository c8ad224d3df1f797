/*
 * Extends LinearLayout in two ways. After the normal measure, if the row came out narrower than
 * the width spec, fillChildrenWidth stretches the narrower children and the full spec width is
 * reported. Horizontal rows in right-to-left direction are placed by layoutChildren from the last
 * child to the first, using currentGravity and the extents from maxBaselineExtent.
 */
package com.mimenix.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.bytedance.apm.util.ReflectionUtils
import com.mimenix.log.BLog

class FillWidthLinearLayout : LinearLayout {

    companion object {
        const val GONE_VISIBILITY = View.GONE
    }

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
    }

    /**
     * getGravity exists from API 24; on earlier versions the mGravity field is read by reflection,
     * and if that throws, the error is logged and START or TOP is used.
     */
    private val currentGravity: Int
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return super.getGravity()
            } else {
                try {
                    return (ReflectionUtils.getFieldValue(this, "mGravity") as Number).toInt()
                } catch (e: Exception) {
                    BLog.logThrowableWithMessage("FillWidthLinearLayout", "getCurrentGravity", e)
                }
            }
            return Gravity.START or Gravity.TOP
        }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val totalWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Skipped when the spec size is 0 or the row already fills it; e.g. spec 400 and measured
        // 300 lets fillChildrenWidth run, and a non-null result replaces only the width.
        if (totalWidth > 0 && measuredWidth < totalWidth) {
            val width = fillChildrenWidth(this, totalWidth)
            if (width != null) setMeasuredDimension(width, measuredHeight)
        }
    }

    // Lays out horizontal children from the last to the first, for right-to-left layouts.
    @SuppressLint("NewApi")
    fun layoutChildren(left: Int, top: Int, right: Int, bottom: Int) {
        val childCount = childCount
        var childTop: Int
        val childLeft: Int
        val childBottom = bottom - top
        var freeSpace = childBottom - paddingBottom
        val contentHeight = childBottom - paddingTop - paddingBottom
        val gravity = currentGravity
        // Resolved to absolute LEFT or RIGHT through layoutDirection, so START becomes RIGHT here.
        val majorGravity = Gravity.getAbsoluteGravity(gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK, layoutDirection)
        val minorGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK

        val isBaselineAligned = isBaselineAligned
        // Largest ascent among top-aligned children and largest descent among bottom-aligned ones;
        // -1 when baseline alignment is off.
        val maxTopAscent = if (isBaselineAligned) maxBaselineExtent(minorGravity, Gravity.TOP) else -1
        val maxBottomDescent = if (isBaselineAligned) maxBaselineExtent(minorGravity, Gravity.BOTTOM) else -1

        // right - left - measuredWidth is the assigned width minus the measured one; e.g. assigned
        // 500, measured 400 and left padding 10 give 60 when centred and 110 for RIGHT.
        childLeft = when (majorGravity) {
            Gravity.CENTER_HORIZONTAL -> paddingLeft + (right - left - measuredWidth) / 2
            Gravity.LEFT -> paddingLeft
            Gravity.RIGHT -> paddingLeft + right - left - measuredWidth
            else -> paddingLeft
        }
        var left = childLeft
        var i = 0
        while (i < childCount) {
            // Indexes run backwards, so the last child lands leftmost and each earlier child goes
            // to its right.
            val child = getChildAt(childCount - 1 - i)
            if (child == null) {
                left += 0
            } else if (child.visibility != GONE_VISIBILITY) {
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                var childBaseline = -1

                val lp = child.layoutParams as LinearLayout.LayoutParams

                // Children with height -1 (MATCH_PARENT) take no baseline, as in
                // maxBaselineExtent, so their top is never shifted.
                if (isBaselineAligned && lp.height != -1) {
                    childBaseline = child.baseline
                }

                var gravity = lp.gravity
                if (gravity < 0) {
                    gravity = minorGravity
                }

                when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                    Gravity.TOP -> {
                        childTop = paddingTop + lp.topMargin
                        if (childBaseline != -1) {
                            // Pushes the child down so that baselines meet; e.g. a max ascent of
                            // 20 and an own baseline of 14 move it 6 pixels.
                            childTop += maxTopAscent - childBaseline
                        }
                    }

                    // Centres in the content height, then offsets by topMargin minus bottomMargin;
                    // e.g. padding 8, content 100, child 40 and no margins give 38.
                    Gravity.CENTER_VERTICAL -> childTop = (paddingTop +
                            (contentHeight - childHeight) / 2
                            + lp.topMargin) - lp.bottomMargin

                    Gravity.BOTTOM -> {
                        // freeSpace is the bottom edge of the content area; with a baseline, the
                        // child is raised by the deepest descent less its own, so the baselines line up.
                        childTop = freeSpace - childHeight - lp.bottomMargin
                        if (childBaseline != -1) {
                            val descent = child.measuredHeight - childBaseline
                            childTop -= maxBottomDescent - descent
                        }
                    }
                    else -> childTop = paddingTop
                }

                left += lp.leftMargin
                layoutChild(child, left, childTop, childWidth, childHeight)
                left += childWidth + lp.rightMargin
            }
            i++
        }
    }

    /**
     * Returns -1 when no child qualifies; only visible children that are not MATCH_PARENT in
     * height, report a baseline and resolve to the given vertical gravity count, measured as
     * ascent for TOP and as height minus baseline otherwise.
     */
    private fun maxBaselineExtent(minorGravity: Int, verticalGravity: Int): Int {
        var maxExtent = -1
        for (index in 0 until childCount) {
            val child = getChildAt(index) ?: continue
            if (child.visibility == GONE_VISIBILITY) continue
            val lp = child.layoutParams as LinearLayout.LayoutParams
            if (lp.height == -1) continue
            val baseline = child.baseline
            if (baseline == -1) continue
            val gravity = if (lp.gravity < 0) minorGravity else lp.gravity
            if ((gravity and Gravity.VERTICAL_GRAVITY_MASK) == verticalGravity) maxExtent = maxOf(maxExtent,
                if (verticalGravity == Gravity.TOP) baseline else child.measuredHeight - baseline)
        }
        return maxExtent
    }

    private fun layoutChild(child: View, left: Int, top: Int, width: Int, height: Int) {
        child.layout(left, top, left + width, top + height)
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Only horizontal rows in right-to-left direction use the reversed placement; all other
        // cases keep LinearLayout's own layout.
        if (orientation != LinearLayout.VERTICAL && layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            layoutChildren(l, t, r, b)
        } else {
            super.onLayout(changed, l, t, r, b)
        }
    }

}
