/*
 * Fills a JSONObject with the success payload of a material append, echoing jsbId and the active
 * material id.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.viewmodel.ProducerImage
import org.json.JSONObject

/**
 * JSON构建器：构建成功结果
 */
internal class AppendMaterialSuccessJsonBuilder(
    private val jsbId: String,
    private val activeMaterialId: String,
    private val image: ProducerImage
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("status", "success")
        json.put("jsbId", jsbId)
        json.put("activeMaterialId", activeMaterialId)
        // Counts the appended image's items, so three items give 3.
        json.put("appendedCount", image.items.size)
    }
}
