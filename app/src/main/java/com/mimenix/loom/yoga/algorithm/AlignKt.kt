/*
 * Reduces alignment and justification values to the ones the positioning code handles, and picks
 * the alignment that applies to one child. Stretch and space-distributing values collapse to
 * FlexStart. A child whose alignSelf is Auto takes its parent's alignItems.
 */
package com.mimenix.loom.yoga.algorithm

import com.mimenix.loom.yoga.YGAlign
import com.mimenix.loom.yoga.YGJustify
import com.mimenix.loom.yoga.node.Node

/**
 * Maps stretch and space-distributed alignments to FlexStart
 */
fun normalizeAlign(align: YGAlign): YGAlign {
    return when (align) {
        YGAlign.FlexStart, YGAlign.FlexEnd, YGAlign.Center, YGAlign.Baseline, YGAlign.Auto -> align
        YGAlign.SpaceBetween, YGAlign.Stretch, YGAlign.SpaceAround, YGAlign.SpaceEvenly -> YGAlign.FlexStart
    }
}

/**
 * Maps space-distributed justification to FlexStart
 */
fun normalizeJustify(align: YGJustify): YGJustify {
    return when (align) {
        YGJustify.FlexStart, YGJustify.Center, YGJustify.FlexEnd -> align
        YGJustify.SpaceBetween, YGJustify.SpaceAround, YGJustify.SpaceEvenly -> YGJustify.FlexStart
    }
}

fun resolveChildAlign(node: Node, child: Node): YGAlign {
    val align = if (child.style.alignSelf == YGAlign.Auto) {
        node.style.alignItems
    } else {
        child.style.alignSelf
    }
    // Baseline becomes FlexStart when the parent's flex direction is a column, so only row parents
    // keep it.
    return if (align == YGAlign.Baseline && node.style.flexDirection.isColumn()) {
        YGAlign.FlexStart
    } else {
        align
    }
}
