/*
 * Stores and reads the share reflow config under one key. Save pulls that key's string out of a
 * settings JSON, writes it to UGSdkManager and reports the setting to diagnostics. Get reads the
 * stored string back and parses it with Gson.
 */
package com.mimenix.ug_reflow.setting

import android.content.Context
import com.mimenix.ug.common.diagnostic.UGDiagnosticAPI
import com.mimenix.ug.common.net.getGson
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_reflow.data.ShareReflowConfig
import org.json.JSONObject

object UgReflowSettingsHelper {
    private val KEY_SHARE_REFLOW = "share_reflow_config"

    fun getShareReflowConfig(): ShareReflowConfig? {
        // When nothing is stored, the default "{}" still parses to an object, so null comes back
        // only from a blank stored value or a failed parse.
        val str = UGSdkManager.getString(KEY_SHARE_REFLOW, "{}")
        if (str.isNullOrBlank()) {
            return null
        }
        // Malformed JSON or a mapping error gives null instead of throwing.
        val config = runCatching {
            getGson().fromJson(str, ShareReflowConfig::class.java)
        }.getOrNull()
        return config
    }

    fun saveShareReflowConfig(context: Context, setting: JSONObject?) {
        val optString = setting?.optString(KEY_SHARE_REFLOW)
        // A missing key yields a blank string from optString, and a blank value keeps the
        // previously stored config.
        if (optString?.isBlank() == false) {
            UGSdkManager.put(KEY_SHARE_REFLOW, optString)
        }
        // This report runs on every call, even when setting is null or nothing was saved.
        UGDiagnosticAPI.reportSettingFromJson(
            "UGReflow",
            KEY_SHARE_REFLOW,
            setting,
            "ug_reflow:$KEY_SHARE_REFLOW",
            "sdk_key_lv_ug_sdk"
        )
    }
}
