package com.bytedance.pippit.homepageimpl.config

import com.google.gson.JsonElement

private val TRUE_VALUES = setOf("1", "true", "yes", "on")

fun isInstantVideoScene(sceneId: String): Boolean {
    return sceneId.startsWith("instant_video", ignoreCase = true)
}

fun parseBooleanFlag(element: JsonElement?): Boolean {
    // Null, JSON null, arrays and objects read as false, and so does any parse failure.
    val primitive = element?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return false
    return runCatching {
        when {
            primitive.isBoolean -> primitive.asBoolean
            // toInt truncates first, so 0.5 reads as false.
            primitive.isNumber -> primitive.asNumber.toInt() != 0
            primitive.isString -> primitive.asString.trim().lowercase() in TRUE_VALUES
            else -> false
        }
    }.getOrDefault(false)
}
