/*
 * Holds credit counts split by source, where free credits default to zero when omitted.
 */
package com.lemon.lv.clipmonetize.data

data class CreditDetailAmount(
    val vipCreditsCount: Long,
    val giftCreditsCount: Long,
    val purchaseCreditsCount: Long,
    val freeCreditsCount: Long = 0,
)
