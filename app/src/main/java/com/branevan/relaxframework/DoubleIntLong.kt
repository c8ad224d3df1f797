/*
 * Holds one number as an Int, Long or Double and converts any of them to Double.
 */
package com.branevan.relaxframework

sealed class DoubleIntLong {
    data class IntValue(val value: Int) : DoubleIntLong()
    data class LongValue(val value: Long) : DoubleIntLong()
    data class DoubleValue(val value: Double) : DoubleIntLong()

    fun doubleValue(): Double {
        /**
         * Long values above 2^53 in magnitude round to the nearest representable Double.
         */
        return when(this) {
            is DoubleValue -> this.value
            is LongValue -> this.value.toDouble()
            is IntValue -> this.value.toDouble()
            else -> {
                throw Error("Illegal conversion")
            }
        }
    }
}
