/*
 * Drives a retry loop for fetching an item's share status. Each fetch start bumps the processor's
 * request counter. A failure leads to retryRequest. A success with share status 1 on content whose
 * sharer differs from the signed-in account also leads to retryRequest, possibly after a delay.
 * Any other success sets the status to false with the item.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.protocol.EffectItem
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareChannelMediaProcessorRequestListener(
    private val processor: ShareChannelMediaProcessor
) : ShareChannelMediaProcessor.FetchResultListener {
    override fun onStart() {
        // retryRequest compares this counter against retryCount, so it must rise before each
        // fetch.
        processor.requestCount++
        processor.updateShareStatus(true)
    }

    override fun onFailed() {
        BLog.e(processor.tag,
            "fetchItemInfo failed! currentRequestCount=${processor.requestCount}, shareContent?.retryCount=${processor.shareContent?.retryCount}"
        )
        retryRequest()
    }

    override fun onSuccess(itemId: String, item: EffectItem) {
        BLog.info(processor.tag, "fetchItemInfo success shareStatus = ${item.sharingInfo?.shareStatus}")
        // A null sharer secUid never matches the account's, so it counts as another account.
        if (item.sharingInfo?.shareStatus == 1 &&
            processor.shareContent?.shareParams?.userInfo?.secUid != (Broker.get().with(IAccountService::class.java).get() as IAccountService).secUid) {
            // shareContent?.shareParams?.userInfo?.secUid 可以为空
            val waitTime = processor.shareContent?.retryWaitTime
            val shareStatus = item.sharingInfo?.shareStatus
            if (shareStatus == 1 && waitTime != null && waitTime > 0) {
                // With no dialog or scope, nothing is launched and the retry runs at once without waiting.
                val job = processor.dialog?.lifecycleScope?.launch(Dispatchers.Unconfined) {
                    retryDelayBlock(waitTime, this@ShareChannelMediaProcessorRequestListener, itemId, item)
                }
                if (job != null) return
            }
            retryRequest(itemId = itemId, item = item)
        } else {
            processor.updateShareStatus(false, itemId, item)
        }
    }

    fun retryRequest(itemId: String? = null, item: EffectItem? = null) {
        BLog.e(processor.tag, "retryRequest !!")
        val retryCount = processor.shareContent?.retryCount
        // Example: with retryCount 2, the first and second failed fetches retry, and the third
        // stops because 3 > 2. A null retryCount stops at once.
        if (retryCount == null || processor.requestCount > retryCount) {
            processor.updateShareStatus(false, itemId, item)
        } else {
            processor.updateShareStatus(true, itemId, item)
            processor.requestShareItemInfo()
        }
    }
}
