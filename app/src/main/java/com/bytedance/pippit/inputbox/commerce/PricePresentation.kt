/*
 * Holds an actual credit amount, an optional original amount and a unit label. The companion
 * builders reject negative or non-finite actual amounts. They also drop an original amount that is
 * not above the actual one. Whole amounts print without decimals, and other amounts print rounded
 * to two places.
 */
package com.bytedance.pippit.inputbox.commerce

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Pure display summary for a point-consuming action.
 */
data class PricePresentation(
    val actualCredits: BigDecimal,
    val originalCredits: BigDecimal?,
    val unitLabel: String,
) {
    /**
     * The public constructor can take any values, so the discount rule is checked again here
     * rather than relying on build.
     */
    val hasDiscount: Boolean
        get() = actualCredits.signum() >= 0 &&
            originalCredits != null &&
            originalCredits > actualCredits

    fun formatActualCredits(): String = actualCredits.formatCredits()

    fun formatOriginalCredits(): String? = originalCredits?.formatCredits()

    companion object {
        // 100 strips to 1E+2 (scale -2) and prints "100"; 12.50 strips to 12.5 (scale 1) and falls
        // back to "12.50"; 1.005 rounds HALF_UP to "1.01".
        private fun BigDecimal.formatCredits(): String =
            stripTrailingZeros()
                .takeIf { it.scale() <= 0 }
                ?.setScale(0)
                ?.toPlainString()
                ?: setScale(2, RoundingMode.HALF_UP).toPlainString()

        private fun build(
            actualCredits: BigDecimal,
            originalCredits: BigDecimal?,
            unitLabel: String,
        ): PricePresentation? {
            // Zero is accepted; only negative amounts yield null.
            if (actualCredits.signum() < 0) return null
            // An original equal to or below the actual amount becomes null, so 10 against 10 shows
            // no strike-through price.
            val originalCreditsDiscount = originalCredits
                ?.takeIf { it > actualCredits }
            return PricePresentation(
                actualCredits = actualCredits,
                originalCredits = originalCreditsDiscount,
                unitLabel = unitLabel,
            )
        }

        fun fromFloat(
            actualCredits: Float,
            originalCredits: Float? = null,
            unitLabel: String = "秒",
        ): PricePresentation? {
            // A non-finite actual amount rejects the whole price, but a non-finite original is
            // only dropped.
            if (actualCredits.isInfinite() || actualCredits.isNaN()) return null
            return build(
                actualCredits = BigDecimal(actualCredits.toString()),
                originalCredits = originalCredits
                    ?.takeIf { !it.isInfinite() && !it.isNaN() }
                    ?.let { BigDecimal(it.toString()) },
                unitLabel = unitLabel,
            )
        }

        fun fromLong(
            actualCredits: Long,
            originalCredits: Long? = null,
            unitLabel: String = "秒",
        ): PricePresentation? {
            return build(
                actualCredits = BigDecimal.valueOf(actualCredits),
                originalCredits = originalCredits?.toBigDecimal(),
                unitLabel = unitLabel,
            )
        }
    }
}
