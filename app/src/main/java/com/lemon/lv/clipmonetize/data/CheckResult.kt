package com.lemon.lv.clipmonetize.data

import com.lemon.lv.clipmonetize.wrapper.ConsumeType

/** Outcome of the check of one resource: what it is, what it costs and how it is paid. */
data class CheckResult(
    val resourceType: String = "",
    val resourceId: String = "",
    val benefitType: String = "",
    val creditsAmount: Long = 0L,
    val consumeTypes: List<ConsumeType> = emptyList(),
)
