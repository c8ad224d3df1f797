/*
 * Waits five seconds, then runs the service's stored pending action once and clears it, so a
 * second call does nothing until a new action is stored.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.viewmodel

import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.delay

// 延迟执行待处理操作，执行后清空
internal suspend fun CreditsCollectionServiceImpl.delayedInvokeDailyLoginGift() {
    delay(5 * 1000L)
    KMPLog.warning(tag = "CommerceSDK: CreditsCollection", text = "onLoginStatusUpdate: delay invoke daily login gift $pendingAction")
    pendingAction?.invoke()
    pendingAction = null
}
