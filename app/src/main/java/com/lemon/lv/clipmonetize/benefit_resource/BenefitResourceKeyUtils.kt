package com.lemon.lv.clipmonetize.benefit_resource

import java.util.Locale

// Trims all parts; type and benefit type are also lowercased, the id keeps its case.
fun BenefitResourceKey.normalizeKey(): BenefitResourceKey =
    copy(
        resourceType = resourceType.trim().lowercase(Locale.ROOT),
        resourceId = resourceId.trim(),
        benefitType = benefitType.trim().lowercase(Locale.ROOT)
    )

fun BenefitResourceKey.normalized(): BenefitResourceKey = normalizeKey()
