package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

/**
 * dailyCredits defaults to freeCredits and subscriptionCredits to vipCredits, so parameter order
 * matters.
 */
data class CreditsSummary(
    val totalCredits: Long,
    private val membershipLevel: String,
    private val isVip: Boolean,
    val giftCredits: Long = 0,
    val vipCredits: Long = 0,
    val purchaseCredits: Long = 0,
    private val activityCredits: Long = 0,
    val freeCredits: Long = 0,
    private val dailyCredits: Long = freeCredits,
    private val subscriptionCredits: Long = vipCredits,
) {
    // The credits center model's form: the total as availableCredits, the text under it in the level's
    // place, the purchased credits as creditsBalance.
    constructor(
        availableCredits: Long,
        creditsDescription: String,
        isVip: Boolean,
        giftCredits: Long,
        vipCredits: Long,
        creditsBalance: Long,
        activityCredits: Long,
        freeCredits: Long,
    ) : this(availableCredits, creditsDescription, isVip, giftCredits, vipCredits, creditsBalance, activityCredits, freeCredits, freeCredits, vipCredits)

    /** The text shown under the total (the model's creditsDescription). */
    val creditsDescription: String get() = membershipLevel
}
