/*
 * Keeps the back-tips settings as a JSON string under dy_back_tips_config in UGSdkManager.
 * saveConfig stores it from a settings payload and reports it, and getConfig parses it back,
 * falling back to the shared default.
 */
package com.mimenix.ug_dy_back_tips.setting

import android.content.Context
import com.mimenix.ug.common.diagnostic.UGDiagnosticAPI
import com.mimenix.ug.common.net.getGson
import com.mimenix.ug_base.UGSdkManager
import org.json.JSONObject

object UGDyBackTipsSettingsHelper {

    fun getConfig(): UGDyBackTipsSettingsConfig {
        val config = UGSdkManager.getString("dy_back_tips_config", "{}")
        if (config.isNullOrBlank()) {
            return UGDyBackTipsSettingsConfig.getDefault()
        }
        try {
            // Malformed JSON throws, and a literal JSON null yields null; both end in the default.
            return getGson().fromJson(config, UGDyBackTipsSettingsConfig::class.java)
                ?: UGDyBackTipsSettingsConfig.getDefault()
        } catch (e: Throwable) {
            return UGDyBackTipsSettingsConfig.getDefault()
        }
    }

    fun saveConfig(context: Context, settings: JSONObject?) {
        // optString gives an empty string for a missing key, so an absent or blank value keeps the
        // stored one, and the report still runs.
        settings?.optString("dy_back_tips_config")?.takeIf { it.isNotBlank() }?.let {
            UGSdkManager.put("dy_back_tips_config", it)
        }
        UGDiagnosticAPI.reportSettingFromJson(
            "UGDyBackTips",
            "dy_back_tips_config",
            settings,
            "ug_dy_back_tips:dy_back_tips_config",
            "sdk_key_lv_ug_sdk"
        )
    }

}
