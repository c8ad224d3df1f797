/*
 * Turns a bundle's total credit price into a per-piece price presentation by dividing the actual
 * total and the optional original total by the piece count.
 */
package com.bytedance.pippit.inputbox.commerce

object AgentBannerUnitPrice {
    fun buildPresentation(
        actual: Int,
        original: Int?,
        unitPerCount: Int,
        unit: String,
        mode: InputBoxUnitPricePresentationMode,
    ): PricePresentation? {
        // Rejecting non-positive counts also keeps the divisions below from dividing by zero.
        if (actual < 0 || unitPerCount <= 0 || unit.isBlank()) {
            return null
        }

        val actualPerPiece = actual.toFloat() / unitPerCount.toFloat()
        // The original price only counts when it is higher than the actual one
        val originalPerPiece = original
            ?.takeIf { it > actual }
            ?.let { it.toFloat() / unitPerCount.toFloat() }

        // Example: with original 12, actual 8 and count 4, this mode shows 3 alone; with no higher
        // original it shows 2.
        if (mode == InputBoxUnitPricePresentationMode.ORIGINAL_ONLY) {
            return PricePresentation.fromFloat(
                actualCredits = originalPerPiece ?: actualPerPiece,
                unitLabel = unit,
            )
        }

        return PricePresentation.fromFloat(
            actualPerPiece,
            originalPerPiece,
            unit,
        )
    }
}
