package com.mimenix.loom.yoga.algorithm

import com.mimenix.loom.yoga.YGMeasureMode

/**
 * 将 [SizingMode] 转为对应的 [YGMeasureMode]
 *
 * @return 对应的测量模式
 */
internal fun toMeasureMode(mode: SizingMode): YGMeasureMode {
    // As a returned when expression it must cover every SizingMode, so a new value has to be
    // mapped here.
    return when (mode) {
        // 精确模式
        SizingMode.StretchFit -> YGMeasureMode.Exactly

        // 最大值约束模式
        SizingMode.FitContent -> YGMeasureMode.AtMost

        // 无约束模式
        SizingMode.MaxContent -> YGMeasureMode.Undefined
    }
}
