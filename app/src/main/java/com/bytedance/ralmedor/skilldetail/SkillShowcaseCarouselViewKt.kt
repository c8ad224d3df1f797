/*
 * Moves an index by delta and clamps it into 0 until size, or returns 0 when the list is empty.
 */
package com.bytedance.ralmedor.skilldetail

fun clampIndex(
    currentIndex: Int,
    size: Int,
    delta: Int,
): Int {
    if (size <= 0) return 0
    return (currentIndex + delta).coerceIn(0, size - 1)
}
