package com.lemon.lv.clipmonetize.benefit_resource

import kotlinx.serialization.Serializable

/** Icon shown beside a benefit resource. */
@Serializable
enum class BenefitResourceIconType {
    VIP,
    UNKNOWN,
}
