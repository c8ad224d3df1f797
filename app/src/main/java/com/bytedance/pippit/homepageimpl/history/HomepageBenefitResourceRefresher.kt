/*
 * Contract for a suspending refresh of benefit resources that returns no result.
 */
package com.bytedance.pippit.homepageimpl.history

/**
 * Refreshes benefit resources.
 */
internal interface HomepageBenefitResourceRefresher {
    suspend fun refreshBenefitResources()
}
