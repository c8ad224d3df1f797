package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import kotlinx.serialization.Serializable

/**
 * One benefit line of the daily login gift dialog; a blank text is dropped by removeBlankBenefits.
 */
@Serializable
data class DailyLoginGiftBenefit(
    val text: String = ""
)
