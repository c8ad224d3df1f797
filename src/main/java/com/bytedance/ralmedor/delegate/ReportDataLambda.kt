/*
 * Fills a report JSON object in place with the action, the current image's id and extra, and a
 * nested image object built by ReportImageLambda.
 */
package com.bytedance.ralmedor.delegate

import com.bytedance.dreamina.utils.struct.buildJsonObject
import org.json.JSONObject

class ReportDataLambda(
    private val action: String,
    private val delegate: BaseImageDelegate
) : (JSONObject) -> Unit {

    override fun invoke(p1: JSONObject) {
        p1.put("action", action)
        p1.put("id", delegate.dataSource.imageFlow.value.id)
        p1.put("extra", delegate.dataSource.imageFlow.value.extra)
        p1.put("image", buildJsonObject(ReportImageLambda(delegate)))
    }
}
