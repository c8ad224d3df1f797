/*
 * Claims the daily login credits through one of two backends, picked by a setting. Returns the
 * receive count and the current total, or null when the response is missing or today's credits
 * were already received.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.CommercePageNetApiRepo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings.CreditCheckInRequestOpt
import com.lemon.clipmonetize.biz.user_asset.IUserAssetService
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.lv.clipmonetize.platform.KMPLog
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal suspend fun CreditsCollectionServiceImpl.fetchCreditsReceiveCount(): Pair<Int, Int>? {
    // With useNewReceiveCreditsApi off, the user asset service is fetched from the DI container;
    // otherwise the commerce page network repo is called directly.
    val credits = if (!(SettingsManager.obtain(CreditCheckInRequestOpt::class).useNewReceiveCreditsApi)) {
        val component: KoinComponent = GlobalDIContainer
        // Uses the container's own scope if it is a scope component, else the Koin root scope.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        scope.get<IUserAssetService>(IUserAssetService::class, null, null).receiveCredits(false)
    } else {
        CommercePageNetApiRepo().receiveCredits()
    }
    KMPLog.warning(tag = "CommerceSDK: CreditsCollection", text = "credits: $credits")
    return if (credits != null) {
        // An already-received day returns null early, the same result as a null response.
        if (credits.isTodayReceived) {
            KMPLog.warning(tag = "CommerceSDK: CreditsCollection", text = "credits received today, duplicate")
            return null
        }
        val receiveCount = credits.receiveCount
        val currentTotalCredits = credits.currentTotalCredits
        // A null total becomes 0, so receive count 3 with no total yields (3, 0).
        Pair(receiveCount, currentTotalCredits?.toInt() ?: 0)
    } else {
        KMPLog.debug(tag = "CommerceSDK: CreditsCollection", text = "credits null")
        null
    }
}
