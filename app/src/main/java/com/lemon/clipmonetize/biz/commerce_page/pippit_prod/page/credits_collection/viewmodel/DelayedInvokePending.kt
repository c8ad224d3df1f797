/*
 * Waits five seconds and runs the service's stored pending action but does not clear it, so a
 * repeated call runs it again.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.viewmodel

import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.delay

// 延迟执行待处理操作
internal suspend fun CreditsCollectionServiceImpl.delayedInvokePending() {
    delay(5 * 1000L)
    KMPLog.warning(tag = "CommerceSDK: CreditsCollection", text = "onLoginStatusUpdate: delay invoke $pendingAction")
    pendingAction?.invoke()
}
