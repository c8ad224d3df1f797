/*
 * Fetches the user's subscription extra info through netApi and copies only its VIP benefit
 * priority and current VIP level tips into the view model state, leaving other fields unchanged.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.UserSubscriptionExtraInfo

private fun applyExtraInfo(extraInfo: UserSubscriptionExtraInfo, state: SubscriptionState): SubscriptionState = state.copy(
    vipBenefitPriority = extraInfo.vipBenefitPriority,
    curVipLevelTips = extraInfo.curVipLevelTips,
)

internal suspend fun SubscriptionViewModel.fetchExtraInfo() {
    netApi.getUserSubscriptionExtraInfo().let { data ->
        updateState { applyExtraInfo(data, it) }
    }
}
