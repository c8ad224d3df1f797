package com.mimenix.loom.yoga.event

/**
 * Why a layout or measure pass ran; [COUNT] is the number of reasons, used to size per-reason
 * counters.
 */
enum class LayoutPassReason(val value: Int) {
    kInitial(0),
    kAbsLayout(1),
    kStretch(2),
    kMultilineStretch(3),
    kFlexLayout(4),
    kMeasureChild(5),
    kAbsMeasureChild(6),
    kFlexMeasure(7),
    COUNT(8),
}
