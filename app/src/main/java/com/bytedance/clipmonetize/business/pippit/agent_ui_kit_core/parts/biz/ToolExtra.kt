/*
 * Pairs a tool's raw extra string with its parsed JSON object and reads the generateType entry
 * from that object.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

@Serializable
data class ToolExtra(
    val rawValue: String? = null,
    val parsedValue: JsonObject? = null,
) {
    val rawString: String?
        get() = rawValue

    val generateType: String?
        get() = parsedValue?.get("generateType")?.jsonPrimitive?.contentOrNull
}
