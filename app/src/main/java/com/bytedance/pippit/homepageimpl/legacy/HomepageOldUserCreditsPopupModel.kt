/*
 * Holds the popup's data: credit amounts, of which the receive quota and the after-daily total may
 * be null, plus four display strings.
 */
package com.bytedance.pippit.homepageimpl.legacy

data class HomepageOldUserCreditsPopupModel(
    val grantAmount: Int,
    val receiveQuota: Int?,
    val afterDailyReceiveTotalCredits: Int?,
    val dailyAmount: Int,
    val totalAmount: Int,
    val pointsTitle: String,
    val secondTitle: String,
    val subtitle: String,
    val ctaTitle: String,
)
