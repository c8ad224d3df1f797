/*
 * Builds an error placeholder element whose props carry the error type, message and optional
 * details as JSON strings, and swaps it into a render node. attachError returns a copy with that
 * element and no children, so the failed subtree is dropped.
 */
package com.mimenix.loom.engine.error

import com.mimenix.loom.data.dsl.LoomUIElement
import com.mimenix.loom.data.render.RenderNode

/**
 * 创建错误 LoomUIElement
 */
fun createErrorElement(errorType: String, message: String, details: String?): LoomUIElement {
    val params = buildMap<String, kotlinx.serialization.json.JsonElement> {
        put("errorType", kotlinx.serialization.json.JsonPrimitive(errorType))
        put("message", kotlinx.serialization.json.JsonPrimitive(message))
        // Null details leave the key out instead of storing a JSON null.
        if (details != null) put("details", kotlinx.serialization.json.JsonPrimitive(details))
    }.let { kotlinx.serialization.json.JsonObject(it) }

    return LoomUIElement(id = "error", props = params)
}

/**
 * 扩展函数：为 RenderNode 附加错误信息
 */
fun RenderNode.attachError(errorType: String, message: String, details: String?): RenderNode {
    return this.copy(
        element = createErrorElement(errorType, message, details),
        children = emptyList()
    )
}
