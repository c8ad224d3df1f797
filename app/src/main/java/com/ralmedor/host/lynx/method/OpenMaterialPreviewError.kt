/*
 * Writes a failure result that carries the given jsbId, a fixed error code and the throwable's
 * message; a null message appears as the text null.
 */
package com.ralmedor.host.lynx.method

internal class OpenMaterialPreviewError(
    private val jsbId: String,
    private val throwable: Throwable,
) : (org.json.JSONObject) -> Unit {
    override fun invoke(json: org.json.JSONObject) {
        json.put("status", "fail")
        json.put("jsbId", jsbId)
        json.put("error_code", 876543210)
        json.put("error_message", "openPreview error: ${throwable.message}")
    }
}
