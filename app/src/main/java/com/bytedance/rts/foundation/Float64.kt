package com.bytedance.rts.foundation

/**
 * The runtime's 64-bit float, which Kotlin holds as Double. Conversions to integers truncate toward
 * zero, as Double.toInt and Double.toLong do (NaN gives 0).
 */
class Float64 private constructor() {
    companion object {
        fun valueOf(value: Double): Double = value
        fun toFloat64(value: Number): Double = value.toDouble()
        fun a(value: Double): Int = value.toInt()

        fun toInt(value: Double): Int = value.toInt()
        fun toInt32(value: Double): Int = value.toInt()
        @JvmName("doubleToInt32")
        fun Double.toInt32(): Int = toInt()
        fun c(value: Double): Int = value.toInt()
        fun toLong(value: Double): Long = value.toLong()
        fun toInt64(value: Double): Long = value.toLong()
    }
}
