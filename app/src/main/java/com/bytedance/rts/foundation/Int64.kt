package com.bytedance.rts.foundation

/**
 * The runtime's 64-bit integer, which Kotlin holds as Long. Narrowing to Int keeps the low 32 bits,
 * as Long.toInt does.
 */
class Int64 private constructor() {
    companion object {
        operator fun invoke(value: Number): Long = value.toLong()

        fun toInt(value: Long): Int = value.toInt()
        fun toInt32(value: Long): Int = value.toInt()
        fun f(value: Long): Int = value.toInt()
        fun toDouble(value: Long): Double = value.toDouble()

        /** The sign of a difference as a comparator's answer: -1, 0 or 1. */
        fun toCompareResult(value: Long): Int = value.sign
    }

    object a {
        fun a(value: Long): Double = value.toDouble()
        fun c(value: Long): Long = value
    }
}

private val Long.sign: Int
    get() = if (this < 0L) -1 else if (this > 0L) 1 else 0
