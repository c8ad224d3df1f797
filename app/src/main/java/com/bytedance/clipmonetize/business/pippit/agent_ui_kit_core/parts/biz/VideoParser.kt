/*
 * Turns a JSON string into XBizVideoData with the lenient parser and wraps the outcome: EmptyData
 * for blank input, Error for a non-object or failed decode, Success otherwise.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import kotlinx.serialization.json.JsonObject

/**
 * 视频解析器，用于解析 x-biz: video 组件的 rawData
 */
object VideoParser {
    
    /**
     * 解析视频数据
     *
     * @param rawData JSON 字符串
     * @return 解析结果
     */
    fun parse(rawData: String): VideoParseResult {
        // Whitespace-only input such as "  " also counts as blank.
        if (rawData.isBlank()) {
            return VideoParseResult.EmptyData
        }
        
        return try {
            val jsonElement = JsonUtils.lenientJson.parseToJsonElement(rawData)
            // Valid JSON that is not an object, such as "[1]", is rejected here before decoding.
            val jsonObject = jsonElement as? JsonObject
                ?: return VideoParseResult.Error("Invalid data format: not a valid JSON object")
            
            val data = JsonUtils.lenientJson.decodeFromJsonElement(
                XBizVideoData.serializer(),
                jsonObject
            )
            
            VideoParseResult.Success(data)
        } catch (e: Exception) {
            VideoParseResult.Error("Failed to parse video data: ${e.message}")
        }
    }
}
