/*
 * Caches the share_panel_config string from settings in UGSdkManager storage and reads a per-scene
 * ShareSceneConfig back from that cache. updateSettings stores only a non-blank value, so a
 * missing key keeps the previous cache. It then passes the whole settings object to diagnostics,
 * even when that object is null.
 */
package com.mimenix.ug_share.setting

import android.content.Context
import com.mimenix.ug.common.diagnostic.UGDiagnosticAPI
import com.mimenix.ug.common.net.getGson
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share.data.ShareSceneConfig
import org.json.JSONObject

/**
 * ug_share 自身维护 share_panel_config 的解析/持久化/诊断上报。
 */
object UgShareSettingsHelper {

    const val SETTING_KEY_SHARE_PANEL_CONFIG = "share_panel_config"

    /**
     * 根据分享场景获取动态分享面板配置
     * @param scene 分享场景标识
     * @return 对应场景的 [ShareSceneConfig]，未配置或解析失败时返回 null
     */
    fun getShareSceneConfig(scene: String): ShareSceneConfig? {
        val raw = UGSdkManager.getString(SETTING_KEY_SHARE_PANEL_CONFIG, "{}")
        if (raw.isNullOrBlank()) return null
        return kotlin.runCatching {
            // A scene missing from the object gives an empty string, which Gson parses to null.
            // Malformed JSON is caught by runCatching and also gives null.
            getGson().fromJson(JSONObject(raw).optString(scene), ShareSceneConfig::class.java)
        }.getOrNull()
    }

    /**
     * 将 share_panel_config 持久化到本地缓存，并上报诊断信息。
     * @param context 保留参数，当前未使用
     */
    fun updateSettings(context: Context, shareSettings: JSONObject?) {
        shareSettings?.optString("share_panel_config")
            ?.takeIf { it.isNotBlank() }
            ?.also { UGSdkManager.put(SETTING_KEY_SHARE_PANEL_CONFIG, it) }

        UGDiagnosticAPI.reportSettingFromJson(
            "UGShare",
            SETTING_KEY_SHARE_PANEL_CONFIG,
            shareSettings,
            "ug_share:share_panel_config",
            "sdk_key_lv_ug_sdk"
        )
    }
}
