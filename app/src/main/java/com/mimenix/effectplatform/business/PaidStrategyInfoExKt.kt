/*
 * Supplies the fixed package names that PaidStrategyCollection compares with subscribePackage; the
 * Pro name and its alias return the same string.
 */
package com.mimenix.effectplatform.business

internal fun PaidStrategyInfo.SubscribePackage.getProSubscribeName(): String {
    return "Pro"
}

internal fun PaidStrategyInfo.SubscribePackage.getProSubscribeAlias(): String {
    return "Pro"
}

internal fun PaidStrategyInfo.SubscribePackage.getSvipSubscribeName(): String {
    return "Svip"
}
