/*
 * Holds the switches for faster token guard startup and builds them from a JSON settings object,
 * where a master "enable" switch gates every sub-switch.
 */
package com.bytedance.sdk.account.ticketguard

import org.json.JSONObject

/**
 * Token Guard 极速初始化优化项配置
 */
internal data class TokenInitOptConfig(
    val enable: Boolean = true,
    val enableServicePreInit: Boolean = true,
    val enableHighThreadPriorityInit: Boolean = true,
    val enablePreInitInAccountInit: Boolean = false,
    val enableTeeReeParallelInit: Boolean = true,
    val enableTicketInitRefactor: Boolean = true,
    val enableNewInitCallback: Boolean = true,
    val enableHmacCache: Boolean = true
) {
    companion object {
        @JvmStatic
        fun parseFromJson(json: JSONObject?, defaultConfig: TokenInitOptConfig): TokenInitOptConfig {
            // A null object returns the caller's default unchanged, but a present object with a
            // missing key reads that key as true, so enablePreInitInAccountInit becomes true even
            // though its constructor default is false.
            if (json == null) return defaultConfig

            // 如果总开关为 false，则所有子开关都默认为 false
            val isEnabled = json.optBoolean("enable", true)

            // Each sub-switch is the master flag ANDed with its own key; e.g. {"enable": false,
            // "enable_hmac_cache": true} gives enableHmacCache = false.
            return TokenInitOptConfig(
                enable = isEnabled,
                enableServicePreInit = isEnabled && json.optBoolean("enable_service_pre_init", true),
                enableHighThreadPriorityInit = isEnabled && json.optBoolean("enable_high_thread_priority", true),
                enablePreInitInAccountInit = isEnabled && json.optBoolean("enable_pre_init_in_account_init", true),
                enableTeeReeParallelInit = isEnabled && json.optBoolean("enable_tee_ree_parallel", true),
                enableTicketInitRefactor = isEnabled && json.optBoolean("enable_ticket_init_refactor", true),
                enableNewInitCallback = isEnabled && json.optBoolean("enable_new_init_callback", true),
                enableHmacCache = isEnabled && json.optBoolean("enable_hmac_cache", true)
            )
        }
    }
}
