/*
 * Holds a slider's seconds bounds and default, and clamps values into them.
 */
package com.bytedance.pippit.inputbox.duration

data class InputBoxDurationRange(
    val minSeconds: Int,
    val maxSeconds: Int,
    val defaultSeconds: Int,
) {
    fun clamp(seconds: Int): Int {
        return seconds.coerceIn(minSeconds, maxSeconds)
    }
}
