/*
 * Holds shared kotlinx.serialization Json configurations: a lenient one, exposed as a property and
 * also through lenientJsonOf(), and a private strict one.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils

import kotlinx.serialization.json.Json

object JsonUtils {

    /**
     * 宽松模式的 Json：忽略未知字段，可以处理一些不规范的数据。
     */
    val lenientJson = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
        coerceInputValues = true
    }

    /**
     * The JvmName is required because the lenientJson property already generates a JVM getter
     * named getLenientJson(), which would clash with this function.
     */
    @JvmName("lenientJsonOf")
    fun getLenientJson(): Json = lenientJson

    /**
     * 严格模式的 Json。
     */
    private val strictJson = Json {
        ignoreUnknownKeys = false
        isLenient = false
        encodeDefaults = false
        coerceInputValues = false
    }
}
