/*
 * Holds recharge prompt values; required and exemption credits default to zero when omitted.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

data class CreditsRechargeConfig(
    val title: String,
    private val subtitle: String,
    val userCredits: Long,
    private val isVip: Boolean,
    private val requiredCredits: Int = 0,
    private val exemptionCredits: Int = 0,
)
