/*
 * Waits ten seconds after the app starts, then logs and asks the service to show the credits
 * dialog on entering the app.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.viewmodel

import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.delay

// 保护逻辑
internal suspend fun CreditsCollectionServiceImpl.runAppStartedProtect() {
    delay(10 * 1000L)
    KMPLog.verbose("CommerceSDK: CreditsCollection", "onAppStarted: protect logic")
    showCreditsDialogWhenEnterApp()
}
