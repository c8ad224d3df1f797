/*
 * Refreshes the lite user info for the VIP page and copies the current user info into the
 * subscription state. It re-queries sign info if the login state differs after the fetch.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import com.lemon.lv.clipmonetize.data.UserLiteInfoRequest
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.CoroutineScope

public final class RequestDataUserInfoCache internal constructor(
    private val model: SubscriptionViewModel
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // Both flags read the login state, sampled before and after the fetch.
        val prevIsVip = BusinessManager.getInstance().isLoggedIn()
        BusinessManager.getInstance().fetchUserLiteInfoByRequest(UserLiteInfoRequest("vip_page"))
        val isVip = BusinessManager.getInstance().isLoggedIn()
        model.updateState { state -> applyVipState(isVip, state) }
        // Sign info depends on the login state, so refresh it when that state changed.
        if (prevIsVip != isVip) {
            model.queryUserSignInfo()
        }
    }

    /**
     * The user info is read from BusinessManager at update time.
     */
    private fun applyVipState(isVip: Boolean, state: SubscriptionState): SubscriptionState {
        return state.copy(
            userLiteInfo = BusinessManager.getInstance().getUserInfo()
        )
    }
}
