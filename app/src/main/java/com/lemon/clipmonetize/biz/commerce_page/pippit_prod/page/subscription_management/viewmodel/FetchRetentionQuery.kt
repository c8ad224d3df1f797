/*
 * Queries retention data for one subscription, turning any exception from the network call into a
 * null result.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.retention.RetentionQuery

internal suspend fun SubscriptionManagementViewModel.fetchRetentionQuery(
    subscribeId: String,
): RetentionQuery? {
    return runCatching {
        netApi.queryRetention(subscribeId)
    }.getOrNull()
}
