/*
 * Binds the routing config to the settings framework under the common_settings storage key and
 * supplies the flag helpers the config classes call.
 */
package com.bytedance.pippit.homepageimpl.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.google.gson.JsonElement
import com.mimenix.config.IConfigSetting

@Settings(storageKey = "common_settings")
interface PippitUnifiedAgentIncrementalRoutingSettings : IConfigSetting<PippitUnifiedAgentIncrementalRoutingConfig> {
    override val config: PippitUnifiedAgentIncrementalRoutingConfig
}

private val TRUE_VALUES = setOf("1", "true", "yes", "on")

fun isInstantVideoScene(sceneId: String): Boolean {
    return sceneId.startsWith("instant_video", ignoreCase = true)
}

/**
 * Accepts only JSON primitives; objects, arrays and JSON null give false, and any read error
 * becomes false. Example: " Yes " trims to "yes" and is true, while the number 0.7 truncates to 0
 * and is false.
 */
fun parseBooleanFlag(element: JsonElement?): Boolean {
    val primitive = element?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return false
    return runCatching {
        when {
            primitive.isBoolean -> primitive.asBoolean
            primitive.isNumber -> primitive.asNumber.toInt() != 0
            primitive.isString -> primitive.asString.trim().lowercase() in TRUE_VALUES
            else -> false
        }
    }.getOrDefault(false)
}
