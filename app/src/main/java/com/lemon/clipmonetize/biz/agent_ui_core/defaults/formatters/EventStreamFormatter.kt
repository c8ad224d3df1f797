/*
 * Exposes a single process-wide Json instance so every caller decodes with identical settings.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.defaults.formatters

import kotlinx.serialization.json.Json

object EventStreamFormatter {
    // 通用默认 Json 配置：忽略未知字段并使用宽松解析
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
}
