/*
 * Plain, non-serialized holder of one subscription's display fields; renewPrice stays null unless
 * a renewal price is supplied.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.RenewalPrice

data class SubscriptionRecord(
    val isVip: Boolean = false,
    val title: String = "",
    val detailTime: String = "",
    val hasAutoRenew: Boolean = false,
    val renewPrice: RenewalPrice? = null
)
