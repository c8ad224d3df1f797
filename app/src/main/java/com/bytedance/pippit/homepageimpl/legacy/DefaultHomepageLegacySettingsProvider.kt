/*
 * Reads the lv_dynamic_lynx_home_interception setting from KMPSettings and returns its
 * enable_old_user_gift_points_dialog flag. The settings source is a lambda that can be swapped in
 * the constructor, so a caller can supply its own KMPSettings.
 */
package com.bytedance.pippit.homepageimpl.legacy

import com.bytedance.dreamina.settings.business.KMPSettings
import com.mimenix.core.settings.obtain.SettingsObtainer
import org.json.JSONObject

internal class DefaultHomepageLegacySettingsProvider(
    private val settingsProvider: () -> KMPSettings = {
        SettingsObtainer.obtain(KMPSettings::class.java)
    },
) : HomepageLegacySettingsProvider {
    override suspend fun isSettingEnabled(): Boolean {
        val settings = settingsProvider().getSettings("lv_dynamic_lynx_home_interception")
        // 配置缺失、为空或解析失败时默认开启
        return try {
            // A value holding only whitespace also skips parsing and falls through to true.
            settings?.takeIf { it.isNotBlank() }?.let { JSONObject(it) }
                ?.getOrgJsonBoolean("enable_old_user_gift_points_dialog") ?: true
        } catch (e: Throwable) {
            true
        }
    }
}
