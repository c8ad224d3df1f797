/*
 * Sends a SendClientEventRequest through InspirationDataFetchService.sendClientEvent when an
 * inspiration detail is shown, but only if three checks pass. The model must not be the host's,
 * and it must come from the "inspiration" page through the LYNX method. Both the inspiration id
 * and the session id must be non-empty. The call runs in a GlobalScope coroutine on
 * Dispatchers.Default, so the caller returns at once and no lifecycle scope cancels it.
 */
package com.bytedance.ralmedor.inspiration.report

import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationDataSource
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.SendClientEventRequest
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object InspirationReporter {
    fun reportDetailShow(
        inspirationId: String,
        model: InspirationLynxModel,
        source: InspirationDataSource
    ) {
        // The session id is the data source's owner id for this inspiration; it is read before the
        // checks but used only when non-empty.
        val sessionId = source.getOwnerId(inspirationId)
        if (model.isHost) {
            BLog.debug(TAG, "inspirationId: $inspirationId, not report export because it is host.")
            return
        }
        if (model.reportParams.pageFrom != "inspiration" || model.from != InspirationMethodFrom.LYNX) {
            BLog.debug(TAG, "inspirationId: $inspirationId, pageFrom: ${model.reportParams.pageFrom}, method from: ${model.from}, not report export because it is from lynx or inspiration.")
            return
        }
        if (inspirationId.isEmpty() || sessionId.isNullOrEmpty()) {
            BLog.debug(TAG, "inspirationId: $inspirationId, sessionId: $sessionId, because sessionId or inspirationId is empty.")
            return
        }

        GlobalScope.launch(Dispatchers.Default) {
            InspirationDataFetchService.sendClientEvent(
                SendClientEventRequest(model.tabType, 1, listOf(inspirationId), sessionId)
            )
            BLog.debug(TAG, "report export inspirationId: $inspirationId, tab: ${model.tabType}, sessionID: $sessionId.")
        }
    }

    private const val TAG = "InspirationReporter"
}
