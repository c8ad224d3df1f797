/*
 * A comparator that sorts chip positions by start offset, largest first.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.richtext.RichTextParser
import kotlin.comparisons.compareValues

class ChipPositionDescendingComparator : Comparator<RichTextParser.ChipPosition> {
    override fun compare(o1: RichTextParser.ChipPosition, o2: RichTextParser.ChipPosition): Int {
        // Swapping the order of o2 and o1 reverses ascending order, so starts 3 and 9 sort as 9,
        // then 3.
        return compareValues(o2.start, o1.start)
    }
}
