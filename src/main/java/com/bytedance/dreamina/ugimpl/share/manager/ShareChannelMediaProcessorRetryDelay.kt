/*
 * Suspends for waitTime, then has the listener retry with the last fetched item.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import com.bytedance.dreamina.protocol.EffectItem
import kotlinx.coroutines.delay

suspend inline fun retryDelayBlock(waitTime: Int, listener: ShareChannelMediaProcessorRequestListener, itemId: String, item: EffectItem) {
    // the wait time is given in seconds
    delay(waitTime * 1000L)
    listener.retryRequest(
        itemId = itemId,
        item = item
    )
}
