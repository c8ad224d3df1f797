/*
 * Fills a report JSON with the parent observer's report params, then adds template_id, which is
 * the item's inspirationID or "" when absent.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

import org.json.JSONObject

class CommonReportExtraLambda(
    private val delegate: BaseRightOperationDelegate,
    private val item: InspirationItem
) : Function1<JSONObject, Unit> {
    override fun invoke(json: JSONObject) {
        delegate.parentLifecycleObserver.fillReportParams(json)
        json.put("template_id", item.inspirationID ?: "")
    }
}
