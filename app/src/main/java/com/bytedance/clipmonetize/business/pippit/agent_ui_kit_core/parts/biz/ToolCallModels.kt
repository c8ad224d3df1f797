package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.json.Json

// Read by the part nodes of this package; the getter takes another JVM name beside getJson().
/**
 * JSON 解析器配置
 */
@get:JvmName("toolCallJson")
internal val json = Json {
    // ToolCallParser parses with the default Json, not with these settings.
    ignoreUnknownKeys = true  // 忽略未知字段
    isLenient = true  // 宽松模式，支持更灵活的 JSON 格式
    coerceInputValues = true  // 输入值无效时使用默认值
}

/**
 * 获取 JSON 解析器实例（供外部使用）
 */
fun getJson(): Json = json
