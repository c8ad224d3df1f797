package com.ralmedor.main.history.product

import org.json.JSONObject

/**
 * Body of history_update: the record, its version and its new business info as a JSON string.
 */
data class ProductHistoryUpdateRequest(
    private val generateId: String,
    private val draftVersion: Long,
    private val businessInfo: Map<String, String>,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("generate_id", generateId)
        .put("draft_version", draftVersion)
        .put("business_info", JSONObject(businessInfo).toString())
}
