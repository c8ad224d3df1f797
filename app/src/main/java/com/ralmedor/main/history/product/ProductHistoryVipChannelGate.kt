/*
 * Decides whether the VIP channel feature is enabled. A dynamic AB setting is read first, and the
 * static config is used only when that setting yields no usable value.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.settings.dynamic.DynamicSettingsService
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.SPIService
import org.json.JSONObject
import java.util.Locale

object ProductHistoryVipChannelGate {
    /**
     * Returns null when the setting is missing, blank or unparseable, or when the service call
     * throws. Any of these lets isEnabled fall through to the static config.
     */
    private fun readDynamicAbSwitch(): Boolean? {
        return runCatching {
            val raw = SPIService.get<DynamicSettingsService>().getSettings2(
                "lv_dynamic_ab_for_vip_channel"
            )
            if (raw.isNullOrBlank()) {
                null
            } else {
                parseBooleanFlag(raw)
            }
        }.getOrNull()
    }

    // The dynamic AB value takes precedence over the static config.
    fun isEnabled(): Boolean {
        readDynamicAbSwitch()?.let { return it }
        // A failing or mistyped config lookup counts as disabled.
        return runCatching {
            (obtainConfig(ProductHistoryVipChannelSettings::class) as ProductHistoryVipChannelConfig).isEnabled()
        }.getOrDefault(false)
    }

    // Accepts "1"/"0", "true"/"false", or a JSON object with an "enable" field.
    private fun parseBooleanFlag(raw: String): Boolean? {
        val normalized = raw.trim().lowercase(Locale.ROOT)
        return when (normalized) {
            "1", "true" -> true
            "0", "false" -> false
            else -> runCatching {
                // This parses the raw string, not the lowercased one. A JSON object without
                // "enable" counts as false, and text that is not JSON gives null.
                val json = JSONObject(raw)
                json.optBoolean("enable", false)
            }.getOrNull()
        }
    }
}
