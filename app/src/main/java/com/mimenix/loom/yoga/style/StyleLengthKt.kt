/*
 * Compares two style lengths with a tolerance: the units must match, and defined values may differ
 * by less than 0.0001.
 */
package com.mimenix.loom.yoga.style

import com.mimenix.loom.yoga.numeric.FloatOptional
import kotlin.math.abs

fun inexactEquals(a: StyleLength, b: StyleLength) = a.unit == b.unit &&
    isOptionalEqual(a.value, b.value)

fun StyleLength.isEqual(other: StyleLength) = inexactEquals(this, other)

private fun isOptionalEqual(
    a: FloatOptional,
    b: FloatOptional,
): Boolean {
    return if (a.isDefined && b.isDefined) {
        abs(a.value - b.value) < 0.0001f
    } else {
        // Two undefined values count as equal; one defined and one undefined never do.
        a.isUndefined && b.isUndefined
    }
}
