/*
 * Rounds bytes and milliseconds up to whole megabytes and seconds; non-positive input yields 0.
 */
package com.bytedance.pippit.inputbox.upload.validator

private const val BYTES_IN_MEGABYTE = 1024L * 1024L

internal fun Long.toMegabytesCeil(): Int {
    if (this <= 0L) return 0
    // For example, 1,048,577 bytes gives 2.
    return kotlin.math.ceil(this.toDouble() / BYTES_IN_MEGABYTE.toDouble()).toInt()
}

internal fun Long.toSecondsCeil(): Int {
    if (this <= 0L) return 0
    return kotlin.math.ceil(this.toDouble() / 1000.0).toInt()
}
