/*
 * Math constants and helpers kept on a companion object; the derived Double constants are computed
 * once, when the companion is initialized.
 */
package byted.tsn.foundation

public class Math {

    companion object {
        const val E = 2.718281828459045
        const val PI = 3.141592653589793

        @JvmField
        val SQRT2: Double = sqrt(2.0)

        @JvmField
        val SQRT1_2: Double = 1.0 / sqrt(2.0)

        public fun sqrt(value: Double) = kotlin.math.sqrt(value)

        @JvmField
        val LN2: Double = kotlin.math.ln(2.0)

        @JvmField
        val LN10: Double = kotlin.math.ln(10.0)

        @JvmField
        val LOG2E: Double = kotlin.math.log2(E)

        @JvmField
        val LOG10E: Double = kotlin.math.log10(E)


        public fun min(a: Int, b: Int): Int = kotlin.math.min(a, b)

        /**
         * With no arguments maxOrNull gives null, so max() returns 0.
         */
        public fun max(vararg values: Int): Int {
            return values.maxOrNull() ?: 0
        }
    }
}
