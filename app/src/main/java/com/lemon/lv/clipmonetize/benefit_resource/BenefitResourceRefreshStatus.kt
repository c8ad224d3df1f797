package com.lemon.lv.clipmonetize.benefit_resource

/** How a benefit resource refresh ended. */
enum class BenefitResourceRefreshStatus {
    SUCCESS,
    FAILED,
    SKIPPED_DISABLED,
    SKIPPED_STALE,
}
