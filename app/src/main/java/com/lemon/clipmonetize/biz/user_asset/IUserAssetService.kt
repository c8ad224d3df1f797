/*
 * Defines the suspendable contract for refreshing and claiming a user's benefits and credits, plus
 * a hook for benefit resource listeners.
 */
package com.lemon.clipmonetize.biz.user_asset

import com.lemon.lv.clipmonetize.benefit_resource.BenefitRefreshReason
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceListener
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceRefreshResult
import com.lemon.lv.clipmonetize.data.ReceiveCredits

interface IUserAssetService {
    suspend fun refreshBenefitResource(reason: BenefitRefreshReason): BenefitResourceRefreshResult
    /**
     * Has a default body that returns null, so implementations that do not override it report no
     * gift result.
     */
    suspend fun fetchDailyLoginGift():DailyLoginGiftReceiveResult? = null
    suspend fun receiveCredits(isAuto: Boolean): ReceiveCredits
    fun addBenefitResourceListener(listener: BenefitResourceListener)
}
