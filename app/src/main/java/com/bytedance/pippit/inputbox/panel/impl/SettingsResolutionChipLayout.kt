/*
 * Normalizes chip counts: a count of zero or less becomes 1, and counts above 3 are capped at 3.
 */
package com.bytedance.pippit.inputbox.panel.impl

fun clampChipCount(count: Int): Int {
    return if (count <= 0) 1 else minOf(count, 3)
}

fun limitCountForKind(kind: String, count: Int): Int {
    if (count <= 0) return 1
    // Only kind "audio", in any letter case, is capped, so audio with 5 gives 3 while any other
    // kind with 5 stays 5.
    return if (kind.equals("audio", ignoreCase = true) && count > 3) 3 else count
}
