/*
 * Carries a fetch result and serializes it as code plus nested data holding status and response.
 */
package com.bytedance.dreamina.web.task

import org.json.JSONObject

data class FetchResponse(
    private val code: Int = 0,
    private val status: Int = 0,
    private val response: String? = null
) {

    // 构建JSON数据体：code 与 data(status, response)
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("code", this@FetchResponse.code)
            put(
                "data",
                JSONObject().apply {
                    put("status", this@FetchResponse.status)
                    // org.json drops a key put with null, so a null response leaves data without
                    // it.
                    put("response", this@FetchResponse.response)
                }
            )
        }
    }

    companion object {

        val defaultResponse: FetchResponse = FetchResponse(0, 0, null)

        /**
         * Code -1 marks the error case; fallback hands back this shared instance.
         */
        val errorResponse: FetchResponse = FetchResponse(-1, 0, null)

        /** The response a failed or impossible fetch answers with. */
        fun fallback(): FetchResponse = errorResponse
    }
}
