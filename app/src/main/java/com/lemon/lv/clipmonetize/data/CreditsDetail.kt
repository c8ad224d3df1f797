package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's credits by source; each entry keeps what is left of one grant. */
@Serializable
data class CreditsDetail(
    @SerialName("vip_credits") val vipCredits: List<CreditItem> = emptyList(),
    @SerialName("gift_credits") val giftCredits: List<CreditItem> = emptyList(),
    @SerialName("purchase_credits") val purchaseCredits: List<CreditItem> = emptyList(),
    @SerialName("free_credits") val freeCredits: List<CreditItem> = emptyList(),
) {
    @Serializable
    data class CreditItem(
        @SerialName("residual_credits") val residualCredits: Long = 0L,
    )

    /** The sum of what is left over every source. */
    fun totalCreditsCount(): Long =
        (vipCredits + giftCredits + purchaseCredits + freeCredits).sumOf { it.residualCredits }

    companion object {
        fun default(): CreditsDetail = CreditsDetail()
    }
}
