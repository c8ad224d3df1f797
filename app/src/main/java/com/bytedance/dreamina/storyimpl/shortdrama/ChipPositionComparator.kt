/*
 * Orders rich-text chip positions by ascending start offset.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.pippit.inputbox.richtext.RichTextParser

internal class ChipPositionComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        // Both arguments are cast to ChipPosition, so any other argument makes the cast throw.
        return compareValues((a as RichTextParser.ChipPosition).start, (b as RichTextParser.ChipPosition).start)
    }
}
