/*
 * A plugin API log whose icon badge and apiName depend on ApiType. Both are computed once at
 * construction from the type and the inherited request JSON.
 */
package com.lm.components.lynx.debug.logcat.se

import com.lm.components.lynx.debug.logcat.JsbLogEvent
import com.lm.components.lynx.debug.logcat.MessageLogEvent

/**
 * lynx Coreapi 日志
 */
data class CoreApiLog(
    val type: ApiType,
    val event: JsbLogEvent,
    val onMessage: MessageLogEvent? = null,
) : PluginApiLog(event, onMessage) {

    enum class ApiType {
        CORE,

        /**
         * 调用平台接口
         */
        PLATFORM,

        /**
         * 调用能力 Api
         */
        ABILITY
    }

    /**
     * One fixed badge string per type, exposed as icon.
     */
    private val badge = when (type) {
        ApiType.CORE -> "\uD83E\uDDE9"
        ApiType.PLATFORM -> "\u24C2\uFE0F"
        ApiType.ABILITY -> "\uD83C\uDD70\uFE0F"
    }

    /**
     * The name sits at a deeper path for each type: CORE reads method, PLATFORM reads
     * params.method, and ABILITY reads params.params.apiName. A null at any level becomes an empty
     * string through orEmpty.
     */
    private val method = when (type) {
        ApiType.CORE -> {
            request?.optString("method")
        }
        ApiType.PLATFORM -> {
            request?.optJSONObject("params")?.optString("method")
        }
        ApiType.ABILITY -> {
            request?.optJSONObject("params")?.optJSONObject("params")?.optString("apiName")
        }
    }.orEmpty()

    override val apiName: String
        get() = method
    override val icon: CharSequence
        get() = badge
}
