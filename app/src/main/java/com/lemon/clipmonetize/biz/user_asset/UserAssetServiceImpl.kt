/*
 * Fulfils the user asset contract by passing each overridden call straight to the shared
 * BusinessManager.instance, with no state or logic of its own. The daily login gift call is not
 * overridden, so it keeps the interface default and yields null.
 */
package com.lemon.clipmonetize.biz.user_asset

import com.lemon.lv.clipmonetize.benefit_resource.BenefitRefreshReason
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceListener
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceRefreshResult
import com.lemon.lv.clipmonetize.data.ReceiveCredits
import com.lemon.lv.clipmonetize.wrapper.BusinessManager

class UserAssetServiceImpl : IUserAssetService {
    /**
     * Suspends until BusinessManager finishes the refresh and returns its result unchanged.
     */
    override suspend fun refreshBenefitResource(reason: BenefitRefreshReason): BenefitResourceRefreshResult {
        return BusinessManager.instance.refreshBenefitResources(reason)
    }

    override suspend fun receiveCredits(isAuto: Boolean): ReceiveCredits {
        return BusinessManager.instance.fetchReceiveCredits(isAuto)
    }

    override fun addBenefitResourceListener(listener: BenefitResourceListener) {
        BusinessManager.instance.addBenefitResourceListener(listener)
    }

}
