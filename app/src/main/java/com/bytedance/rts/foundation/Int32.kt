package com.bytedance.rts.foundation

/**
 * The runtime's 32-bit integer, which Kotlin holds as Int. The generated code converts through the
 * companion: to an index or an Int unchanged, to a Double (Float64) or a Long (Int64) by widening.
 */
class Int32 private constructor() {
    companion object {
        operator fun invoke(value: Number): Int = value.toInt()

        fun toInt(value: Int): Int = value
        fun b(value: Int): Int = value
        fun e(value: Int): Int = value
        fun from(value: Number): Int = value.toInt()
        fun fromInt(value: Int): Int = value
        fun toIndex(value: Int): Int = value
        @JvmName("intToIndex")
        fun Int.toIndex(): Int = this

        fun d(value: Int): Double = value.toDouble()
        fun toDouble(value: Int): Double = value.toDouble()
        fun toFloat64(value: Int): Double = value.toDouble()
        @JvmName("intToDouble0")
        fun Int.toDouble0(): Double = toDouble()
        fun f(value: Int): Long = value.toLong()

        /** Decimal text to an Int, or null when the text is null or no 32-bit integer. */
        fun parse(text: String?): Int? = text?.trim()?.toIntOrNull()
    }

    object a {
        fun a(value: Int): Double = value.toDouble()
        fun c(value: Int): Long = value.toLong()
    }
}
