// Stand-in for the bridge SDK's call result (com.bytedance.sdk.bridge.model.BridgeResult): a code,
// a message and a JSON data object, sent back as {"code", "msg", "data"}. Callers set the parts
// with the short name `a` and build results with the companion's factories.
package com.bytedance.sdk.bridge.model

import org.json.JSONObject

class BridgeResult {

    enum class CODE(val value: Int) {
        SUCCESS(1),
        ERROR(0),
    }

    var code: Int = CODE.SUCCESS.value
    var message: String? = null
    var data: JSONObject? = null

    fun a(data: JSONObject?) {
        this.data = data
    }

    fun a(code: Int) {
        this.code = code
    }

    fun a(message: String?) {
        this.message = message
    }

    /** The code, as a(code) set it. */
    fun a(): Int = code

    fun b(): String? = message

    fun c(): JSONObject? = data

    fun toJSON(): JSONObject = JSONObject().apply {
        put("code", code)
        put("msg", message ?: "")
        put("data", data ?: JSONObject())
    }

    companion object {
        fun createSuccessResult(data: JSONObject? = null, message: String? = null): BridgeResult =
            BridgeResult().apply {
                a(CODE.SUCCESS.value)
                a(data)
                a(message)
            }

        fun createErrorResult(message: String? = null, data: JSONObject? = null): BridgeResult =
            BridgeResult().apply {
                a(CODE.ERROR.value)
                a(data)
                a(message)
            }

        fun a(): BridgeResult = createSuccessResult()

        fun a(data: JSONObject): BridgeResult = createSuccessResult(data)

        fun a(message: String): BridgeResult = createErrorResult(message)

        fun a(data: JSONObject?, message: String?): BridgeResult = createSuccessResult(data, message)
    }
}
