/*
 * Records one measure callback: the offered width and height with their measure modes, the
 * measured size and the LayoutPassReason. Instances compare by value over all seven fields.
 */
package com.mimenix.loom.yoga.event

import com.mimenix.loom.yoga.YGMeasureMode

class TypedDataMeasureCallbackEnd(
    private val width: Float,
    private val widthMeasureMode: YGMeasureMode,
    private val height: Float,
    private val heightMeasureMode: YGMeasureMode,
    private val measuredWidth: Float,
    private val measuredHeight: Float,
    private val reason: LayoutPassReason
) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is TypedDataMeasureCallbackEnd) return false

        // compareTo gives a total order on floats, so NaN equals NaN and -0.0f differs from 0.0f.
        // This agrees with toBits in hashCode.
        if (width.compareTo(other.width) != 0) return false
        if (widthMeasureMode != other.widthMeasureMode) return false
        if (height.compareTo(other.height) != 0) return false
        if (heightMeasureMode != other.heightMeasureMode) return false
        if (measuredWidth.compareTo(other.measuredWidth) != 0) return false
        if (measuredHeight.compareTo(other.measuredHeight) != 0) return false
        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {

        // Floats are hashed by their bit patterns, so values that compare equal give equal hashes.
        // For example, width 1f seeds 31 * 1065353216 before the width mode is added. Fields are
        // folded in the order equals checks them.
        return (
            (
                (
                    (
                        (
                            (31 * width.toBits() + widthMeasureMode.hashCode()) *
                                31 + height.toBits()
                            ) *
                            31 + heightMeasureMode.hashCode()
                        ) *
                        31 + measuredWidth.toBits()
                    ) *
                    31 + measuredHeight.toBits()
                ) *
                31 + reason.hashCode()
            )
    }

    override fun toString(): String {

        return "TypedDataMeasureCallbackEnd(width=$width, widthMeasureMode=$widthMeasureMode, height=$height, heightMeasureMode=$heightMeasureMode, measuredWidth=$measuredWidth, measuredHeight=$measuredHeight, reason=$reason)"
    }
}
