package com.lemon.lv.clipmonetize.data

/**
 * Answer of a batch check, withhold or usage report: status 1 means the resources are unlocked;
 * otherwise paywall and missingMaxRole say what the user would need.
 */
data class BatchCheckResult(
    val itemList: List<CheckResult> = emptyList(),
    val status: Int = 0,
    val paywall: PayWall = PayWall(),
    val missingMaxRole: String = "",
)
