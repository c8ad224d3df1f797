/*
 * Reads the zlink settings JSON from UGSdkManager once, lazily, and parses it, giving null for
 * blank or unparsable text. setZlinkSettingConfig does not refresh this cached value.
 */
package com.mimenix.ug_attribution.zlink.impl

import com.mimenix.ug_base.UGSdkManager
import org.json.JSONObject

internal object ZlinkConfigManager {

    private val zlinkSettingConfigLazy = lazy {
        try {
            val config = UGSdkManager.getString("KEY_ZLINK_SETTING_CONFIG")
            if (config.isNullOrBlank()) null else JSONObject(config)
        } catch (e: Throwable) {
            null
        }
    }

    fun getZlinkSettingConfig(): JSONObject? {
        return zlinkSettingConfigLazy.value
    }

    fun setZlinkSettingConfig(settings: String) {
        UGSdkManager.put("KEY_ZLINK_SETTING_CONFIG", settings)
    }

    fun isZlinkInitEnabled(): Boolean {
        // With no config, both switches default to true. With a config that lacks the key,
        // optBoolean gives false.
        return getZlinkSettingConfig()?.optBoolean("zlink_init") ?: true
    }

    fun isClipboardHandleEnabled(): Boolean {
        return getZlinkSettingConfig()?.optBoolean("zlink_handle_clipboard") ?: true
    }
}
