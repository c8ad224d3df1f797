/*
 * Deletes an inspiration item through InspirationDataFetchService using the item's inspirationId.
 * Only a successful delete updates ChallengeItemHelper and sends an itemId and pageToken payload
 * through lynxService.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.DeleteUgcInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.bean.proxy.ChallengeItemHelper
import com.bytedance.dreamina.storyimpl.InspirationDataFetchService
import com.bytedance.dreamina.storyimpl.util.inspirationId

suspend fun BaseRightOperationDelegate.deleteMyPublishInspirationAction(item: InspirationItem) {
    val id = item.inspirationId
    val resp = InspirationDataFetchService.deleteMyPublishInspiration(DeleteUgcInspirationRequest(id))
    // Success means ret equals "0". A null response or any other ret leaves local data untouched
    // and sends no payload.
    if (resp?.ret == "0") {
        ChallengeItemHelper.deleteInspirationItem(id)
        lynxService.sendPayload(mapOf("itemId" to id, "pageToken" to "challenge"))
    }
}
