package com.mimenix.loom.yoga

// Yoga's layout enums, in Yoga's own order (code indexes arrays by ordinal).

enum class YGAlign { Auto, FlexStart, Center, FlexEnd, Stretch, Baseline, SpaceBetween, SpaceAround, SpaceEvenly }

enum class YGBoxSizing { BorderBox, ContentBox }

enum class YGDimension { Width, Height }

enum class YGDirection { Inherit, LTR, RTL }

enum class YGDisplay { Flex, None, Contents }

enum class YGEdge { Left, Top, Right, Bottom, Start, End, Horizontal, Vertical, All }

enum class YGExperimentalFeature { WebFlexBasis }

enum class YGFlexDirection { Column, ColumnReverse, Row, RowReverse }

enum class YGGutter { Column, Row, All }

enum class YGJustify { FlexStart, Center, FlexEnd, SpaceBetween, SpaceAround, SpaceEvenly }

enum class YGLogLevel { Error, Warn, Info, Debug, Verbose, Fatal }

enum class YGMeasureMode { Undefined, Exactly, AtMost }

enum class YGNodeType { Default, Text }

enum class YGOverflow { Visible, Hidden, Scroll }

enum class YGPositionType { Static, Relative, Absolute }

enum class YGUnit { Undefined, Point, Percent, Auto }

enum class YGWrap { NoWrap, Wrap, WrapReverse }

/**
 * Bit set of layout behaviours kept for compatibility; [and] keeps the bits both sets share.
 */
data class YGErrata(val value: Int) {
    infix fun and(other: YGErrata): YGErrata = YGErrata(value and other.value)

    companion object {
        val None = YGErrata(0)
        val StretchFlexBasis = YGErrata(1)
        val AbsolutePositionWithoutInsetsExcludesPadding = YGErrata(2)
        val AbsolutePercentAgainstInnerSize = YGErrata(4)
        val All = YGErrata(Int.MAX_VALUE)
        val Classic = YGErrata(Int.MAX_VALUE - 1)
    }
}
