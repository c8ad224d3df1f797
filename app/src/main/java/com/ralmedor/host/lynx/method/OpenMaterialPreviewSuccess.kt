/*
 * Writes a success result with the given jsbId and activeMaterialId, and sets materialsCount to
 * the number of items in the producer image.
 */
package com.ralmedor.host.lynx.method

internal class OpenMaterialPreviewSuccess(
    private val jsbId: String,
    private val producerImage: com.bytedance.ralmedor.viewmodel.ProducerImage,
    private val activeMaterialId: String,
) : (org.json.JSONObject) -> Unit {
    override fun invoke(json: org.json.JSONObject) {
        json.put("status", "success")
        json.put("jsbId", jsbId)
        json.put("materialsCount", producerImage.items.size)
        json.put("activeMaterialId", activeMaterialId)
    }
}
