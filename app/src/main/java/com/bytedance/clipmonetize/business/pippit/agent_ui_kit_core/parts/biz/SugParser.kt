/*
 * Turns a suggestion JSON string into a SugParseResult without throwing: blank input gives
 * EmptyData, a non-object root or any exception gives Error, and a top-level object is decoded
 * into SugData.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object SugParser {

    /**
     * 建议数据解析器
     * 支持解析 SugData 类型的 JSON 字符串
     * 包含容错机制，确保解析失败时不会崩溃
     */
    private val json = Json {
        configureJson(this)
    }

    private fun configureJson(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true  // 忽略未知字段
            isLenient = true  // 宽松解析（容错处理）
            // A null for a non-nullable list field such as urlList falls back to its emptyList()
            // default instead of failing.
            coerceInputValues = true  // 自动将 null 值转换为默认值（如果字段有默认值的话）
        }
    }


    fun parse(jsonString: String?): SugParseResult {
        if (jsonString.isNullOrBlank()) return SugParseResult.EmptyData

        return try {
            // 解析顶层 JSON 对象
            val rootElement = json.parseToJsonElement(jsonString)

            // 验证是否为有效的 JSON 对象
            val rootJson =
                rootElement as? JsonObject
                    ?: return SugParseResult.Error("Invalid suggestion data format: not a JSON object")

            // 直接从顶层读取所有字段
            val suggestData = json.decodeFromJsonElement<SugData>(rootJson)

            SugParseResult.Success(suggestData)

        } catch (e: Throwable) {
            // Catches Throwable, so malformed text and decode errors both become Error.
            SugParseResult.Error("Failed to parse suggestion data", e)
        }
    }
}
