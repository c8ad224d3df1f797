// Stand-in for Glimpse (com.bytedance.glimpse), which no registry serves: an action's answer,
// data on success or an error code, message and hint.
package com.bytedance.glimpse

class GlimpseResponse private constructor(
    val ok: Boolean,
    val data: Map<String, Any?>,
    val code: String?,
    val message: String?,
    val hint: String?,
) {
    companion object {
        fun ok(data: Map<String, Any?> = emptyMap()): GlimpseResponse = GlimpseResponse(true, data, null, null, null)

        fun error(code: String, message: String, hint: String? = null): GlimpseResponse =
            GlimpseResponse(false, emptyMap(), code, message, hint)
    }
}
