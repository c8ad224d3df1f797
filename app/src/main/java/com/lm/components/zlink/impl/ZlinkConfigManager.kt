/*
 * Stores Zlink's remote switches as a JSON string in the spZlink preferences. It parses them once,
 * lazily, into a cached JSONObject.
 */
package com.lm.components.zlink.impl

import com.lm.components.utils.SPUtils

import org.json.JSONObject

object ZlinkConfigManager {
    //cache config

    val zlinkSettingConfig: JSONObject? by lazy {
        try {
            val settings = SPUtils.getInstance("spZlink").getString(KEY_ZLINK_SETTING_CONFIG, "")
            // Blank or unparsable settings give null, and both getters then return true.
            if (settings.isNotBlank()) JSONObject(settings) else null
        } catch (ignore: Throwable) {
            null
        }
    }

    //getter

    fun isInitEnabled(): Boolean {
        return zlinkSettingConfig?.optBoolean(KEY_INIT) ?: true
    }

    fun isClipboardHandlingEnabled(): Boolean {
        // optBoolean gives false for a key missing from a parsed object. So no config means
        // enabled, but a config without the key means disabled.
        return zlinkSettingConfig?.optBoolean(KEY_CLIPBOARD_HANDLING) ?: true
    }

    //setter

    fun setSettingConfig(settings: String){
        // Once zlinkSettingConfig has been read, new settings are not seen until the process
        // restarts.
        SPUtils.getInstance("spZlink").putString(KEY_ZLINK_SETTING_CONFIG, settings)
    }

    //keys

    private const val KEY_ZLINK_SETTING_CONFIG = "KEY_ZLINK_SETTING_CONFIG"

    //是否初始化 Zlink
    private const val KEY_INIT = "zlink_init"
    //是否由 Zlink 处理剪切板
    private const val KEY_CLIPBOARD_HANDLING = "zlink_handle_clipboard"
}
