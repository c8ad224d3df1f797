/*
 * Bridges the homepage refresher interface to BusinessApi through a provider lambda that runs on
 * every refresh call, so callers or tests can inject their own lookup and availability is checked
 * each time rather than cached.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.pippit.homepageimpl.history.HomepageBenefitResourceRefresher
import com.lemon.lv.clipmonetize.benefit_resource.BenefitRefreshReason
import com.mimenix.core.context.SPIService
import com.mimenix.log.BLog

/**
 * SPI-backed implementation of [HomepageBenefitResourceRefresher].
 *
 * Asks [BusinessApi] to refresh benefit resources with reason `TASK_SETTLED`;
 * skips the refresh when no [BusinessApi] is available.
 */
class SpiHomepageBenefitResourceRefresher(
        private val businessApiProvider: () -> BusinessApi? = {
            with(SPIService) {
                // The default lookup runs inside an SPIService scope and takes the first agent
                // Broker creates for BusinessApi.
                Broker.get().createAgent(BusinessApi::class.java).first() as BusinessApi?
            }
        },
) : HomepageBenefitResourceRefresher {

    override suspend fun refreshBenefitResources() {
        val api = businessApiProvider() ?: run {
            BLog.d(TAG, "benefit_resource refresh skipped: BusinessApi unavailable")
            return
        }
        api.refreshBenefitResources(BenefitRefreshReason.TASK_SETTLED)
    }

    private companion object {
        const val TAG = "SpiHomepageBenefitResourceRefresher"
    }
}
