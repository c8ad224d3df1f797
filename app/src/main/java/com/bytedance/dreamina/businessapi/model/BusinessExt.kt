/*
 * Sums VIP, gift and purchase credit counts into one Long total.
 */
package com.bytedance.dreamina.businessapi.model

import com.lemon.lv.clipmonetize.data.CreditDetailAmount

val CreditDetailAmount.sumCredits: Long
    get() = vipCreditsCount + giftCreditsCount + purchaseCreditsCount
