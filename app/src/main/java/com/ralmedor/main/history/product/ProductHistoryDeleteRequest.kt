package com.ralmedor.main.history.product

import org.json.JSONObject

data class ProductHistoryDeleteRequest(private val generateId: String) {

    fun toJson(): JSONObject {
        val json = JSONObject()
        json.putNonBlankJsonString("generateId", generateId)
        json.putNonBlankJsonString("generate_id", generateId)
        return json
    }
}
