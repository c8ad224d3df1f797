/*
 * Decides whether a product-history record still lacks commercial data. Null or empty records
 * count as incomplete. A paywall type, paywall link or commercial info list marks the record
 * complete. Otherwise it needs a positive credit plus a resource type, resource id and benefit
 * type.
 */
package com.ralmedor.main.history.product

internal fun isIncompleteSnapshot(raw: ProductHistoryRawRecord?): Boolean {

    if (raw == null) return true

    // When both maps hold the same key, the commercialInfo value wins, because the right-hand map
    // overrides in Kotlin's map plus.
    val mergedInfo = raw.businessInfo + raw.commercialInfo
    if (mergedInfo.isEmpty()) return true

    // paywall_type 或 paywall_link 任一有值即视为已完成
    val paywallType = firstNonBlank(mergedInfo["paywall_type"], mergedInfo["paywallType"])
    val paywallLink = firstNonBlank(mergedInfo["paywall_link"], mergedInfo["paywallLink"])

    if (!paywallType.isNullOrBlank() || !paywallLink.isNullOrBlank()) return false

    // paywall_type 和 paywall_link 都为空，检查 commercialInfoList
    val commercialInfoList = firstNonBlank(
        mergedInfo["commercialInfoList"],
        mergedInfo["commercial_info_list"]
    )
    if (!commercialInfoList.isNullOrBlank()) return false

    // 否则只有 credit > 0 且 resource_type、resource_id、benefit_type 均有值时才视为已完成
    val creditStr = firstNonBlank(
        mergedInfo["used_quota_amount"],
        mergedInfo["usedQuotaAmount"],
        mergedInfo["used_quota_count"],
        mergedInfo["usedQuotaCount"],
        mergedInfo["amount"]
    )
        ?.trim()
        ?.toDoubleOrNull()
        ?.takeIf { it > 0.0 }

    val hasResourceType = !firstNonBlank(mergedInfo["resource_type"], mergedInfo["resourceType"]).isNullOrBlank()
    val hasResourceId = !firstNonBlank(mergedInfo["resource_id"], mergedInfo["resourceId"]).isNullOrBlank()
    val hasBenefitType = !firstNonBlank(mergedInfo["benefit_type"], mergedInfo["benefitType"]).isNullOrBlank()

    // For example, amount "2.5" with all three ids set returns false, while "0" or "abc" returns
    // true.
    return creditStr == null || !hasResourceType || !hasResourceId || !hasBenefitType
}
