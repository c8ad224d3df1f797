/*
 * Extension helpers read the "resource_export" paid-strategy collection of a BusinessInfo to test
 * its pro and svip paid modes, and turn a JSON string into a BusinessInfo. Every mode check goes
 * through getResourceExportCollection, so a missing key gives an empty collection instead of null.
 */
package com.mimenix.effectplatform.business

import com.mimenix.core.ext.getGson

fun BusinessInfo.isProLimitedTimeFree(): Boolean {
    val proPaidStrategy = commercialStrategy.getResourceExportCollection().getProPaidStrategy()
    return proPaidStrategy.takeIf { it.paidMode == "limited_time_free" } != null
}

fun Map<String, PaidStrategyCollection>.getResourceExportCollection(): PaidStrategyCollection {
    val paidStrategyCollection = get("resource_export")
    // A missing "resource_export" key returns the shared emptyObject, so callers can chain further
    // calls without null checks.
    return paidStrategyCollection ?: PaidStrategyCollection.emptyObject
}

fun BusinessInfo.isProSubscribe(): Boolean {
    val proPaidStrategy = commercialStrategy.getResourceExportCollection().getProPaidStrategy()
    return proPaidStrategy.takeIf { it.paidMode == "subscribe" } != null
}

fun BusinessInfo.isSvipSubscribe(): Boolean {
    val svipPaidStrategy = commercialStrategy.getResourceExportCollection().getSvipPaidStrategy()
    return svipPaidStrategy.takeIf { it.paidMode == "subscribe" } != null
}

fun String.convertToBusinessInfo(isProSubscribe: Boolean): BusinessInfo {
    // Default info used when the string carries no commercial strategy or cannot be parsed
    val fallback: () -> BusinessInfo = {
        runCatching {
            if (isProSubscribe) {
                BusinessInfo(mapOf("resource_export" to PaidStrategyCollection(listOf(PaidStrategyInfo(0, "subscribe", PaidStrategyInfo.SubscribePackage.getProSubscribeName())))))
            } else {
                BusinessInfo.emptyBusinessInfo
            }
        }.getOrDefault(BusinessInfo.emptyBusinessInfo)
    }
    // Only text containing "commercial_strategy" is parsed with Gson. A parse failure, or any
    // other string, uses fallback, which builds a pro "subscribe" strategy when isProSubscribe is
    // true and empty info otherwise.
    if (contains("commercial_strategy")) {
        return runCatching { getGson().fromJson(this, BusinessInfo::class.java) }.getOrElse { fallback() }
    }
    return fallback()
}
