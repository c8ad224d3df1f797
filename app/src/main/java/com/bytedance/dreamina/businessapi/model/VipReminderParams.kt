/*
 * Immutable data class grouping the inputs of a VIP reminder, where the benefit resource and
 * business extras may be null.
 */
package com.bytedance.dreamina.businessapi.model

import com.lemon.lv.clipmonetize.wrapper.BenefitResource

data class VipReminderParams(
    val benefitResource: BenefitResource?,
    val action: String,
    val pageFrom: String,
    val tabName: String,
    val taskID: String,
    val creditAmount: Long,
    val businessExtra: VipBusinessExtraParams?
)
