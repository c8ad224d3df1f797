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
)
