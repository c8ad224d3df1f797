/*
 * Fills a share JSON object: first with the parent lifecycle observer's params, then with a
 * template_id that resolveTemplateId picks from the remake source id, the parent challenge id and
 * the item's own id.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import org.json.JSONObject

class ShareTemplateIdBuilder(
    private val delegate: BaseRightOperationDelegate,
    private val item: InspirationItem
) : (JSONObject) -> Unit {
    override fun invoke(jo: JSONObject) {
        delegate.getParentLifecycleObserver().putParams(jo)
        // template_id is put after putParams, so JSONObject.put replaces any template_id those
        // params already set.
        jo.put(
            "template_id",
            resolveTemplateId(
                item.remakeInfo?.relation?.sourceInspIdgen,
                item.fatherChallengeInfo?.challengeID,
                item.inspirationID
            )
        )
    }
}
