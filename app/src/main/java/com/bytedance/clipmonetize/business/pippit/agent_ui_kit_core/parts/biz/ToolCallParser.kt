/*
 * Turns a tool-call JSON string into a ToolCallParseResult. Blank input gives EmptyData, and a
 * root object with a toolName gives Success wrapping ToolCallData. The param and extra fields
 * accept a JSON object, a string holding JSON, or other values. Each keeps its raw text and, when
 * it holds an object, the parsed JsonObject. Failures along the way become Error rather than
 * escaping.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * 工具调用数据解析器
 */
object ToolCallParser {

    /**
     * 辅助函数：解析 param 字段
     */
    private fun parseParam(paramElement: JsonElement?): ToolParam {
        return when {
            // A missing or null param still yields an empty ToolParam, so Success always carries a
            // param.
            paramElement == null || paramElement == JsonNull -> ToolParam()
            paramElement is JsonPrimitive -> {
                // 字符串格式，需要进行二次 JSON 解析
                val raw = paramElement.content
                // A string that is not JSON, or JSON that is not an object such as "[1]", keeps
                // only its raw text and a null parsed object.
                val parsedObject = runCatching {
                    val parsed = Json.parseToJsonElement(raw)
                    parsed as? JsonObject
                }.getOrNull()
                ToolParam(raw, parsedObject)
            }
            paramElement is JsonObject -> {
                // 对象格式，直接解析
                ToolParam(paramElement.toString(), paramElement)
            }
            else -> {
                // 其他类型（数组等），序列化为字符串
                ToolParam(paramElement.toString())
            }
        }
    }

    /**
     * 辅助函数：解析 extra 字段
     */
    private fun parseExtra(extraElement: JsonElement?): ToolExtra? {
        return when {
            // Unlike param, an absent or null extra stays null in ToolCallData.
            extraElement == null || extraElement == JsonNull -> null
            extraElement is JsonPrimitive -> {
                // 字符串格式，需要进行二次 JSON 解析
                val raw = extraElement.content
                val parsedObject = runCatching {
                    val parsed = Json.parseToJsonElement(raw)
                    parsed as? JsonObject
                }.getOrNull()
                ToolExtra(raw, parsedObject)
            }
            extraElement is JsonObject -> {
                // 对象格式，直接解析
                ToolExtra(extraElement.toString(), extraElement)
            }
            else -> {
                // 其他类型（数组等），序列化为字符串
                ToolExtra(extraElement.toString())
            }
        }
    }

    /**
     * 从 JSON 字符串解析 ToolCallData
     * @param jsonString JSON 字符串
     * @return 解析结果
     */
    fun parse(jsonString: String?): ToolCallParseResult {
        if (jsonString.isNullOrBlank()) {
            return ToolCallParseResult.EmptyData
        }

        return try {
            val rootElement = Json.parseToJsonElement(jsonString)
            val rootObject = rootElement as? JsonObject
                ?: return ToolCallParseResult.Error("Invalid data format: not a JSON object")

            // toolName must be a primitive. A JSON null gives null content and so the
            // missing-field error, while an object or array throws and lands in the catch.
            val toolName = rootObject["toolName"]?.jsonPrimitive?.contentOrNull
                ?: return ToolCallParseResult.Error("Missing toolName field")
            val param = parseParam(rootObject["param"])
            val extra = parseExtra(rootObject["extra"])

            ToolCallParseResult.Success(
                ToolCallData(
                    toolName = toolName,
                    param = param,
                    extra = extra
                )
            )
        } catch (e: Throwable) {
            // Catching Throwable also turns malformed JSON text into an Error, with the parser's
            // exception as its cause.
            ToolCallParseResult.Error(
                message = "Failed to parse tool call data",
                cause = e
            )
        }
    }
}
