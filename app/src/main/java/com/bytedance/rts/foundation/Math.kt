/*
 * Holds logarithm and square-root constants and thin aliases over kotlin.math in one companion
 * object; several wrappers just call each other in a chain, such as round to rint and max to
 * maxDouble.
 */
package com.bytedance.rts.foundation

import kotlin.math.pow

class Math {
    companion object {
        @JvmField val LN10: Double = kotlin.math.ln(10.0)
        @JvmField val LN2: Double = kotlin.math.ln(2.0)
        /**
         * Multiplying a natural log by one of these changes its base, e.g. ln(8) * INV_LN2 = 3.
         */
        @JvmField val INV_LN2: Double = 1.0 / kotlin.math.ln(2.0)
        @JvmField val INV_LN10: Double = 1.0 / kotlin.math.ln(10.0)
        @JvmField val SQRT_HALF: Double = kotlin.math.sqrt(0.5)
        @JvmField val SQRT2: Double = kotlin.math.sqrt(2.0)

        /**
         * Rounds halves to the even neighbour: 2.5 gives 2.0 and 3.5 gives 4.0.
         */
        fun rint(d: Double) = kotlin.math.round(d)
        fun sqrt(d: Double) = kotlin.math.sqrt(d)
        fun round(d: Double) = rint(d)
        fun squareRoot(d: Double) = sqrt(d)
        fun max(a: Double, b: Double) = maxDouble(a, b)
        fun min(a: Double, b: Double) = minDouble(a, b)
        fun pow(d: Double, exp: Double) = d.pow(exp)

        fun maxDouble(a: Double, b: Double) = kotlin.math.max(a, b)
        fun minDouble(a: Double, b: Double) = kotlin.math.min(a, b)
        fun power(d: Double, exp: Double) = pow(d, exp)

        fun maxInt(a: Int, b: Int) = kotlin.math.max(a, b)
        fun maxIntAlias(a: Int, b: Int) = maxInt(a, b)
    }
}
