/*
 * Declares key lookup and exposure reporting; getDynamicSetting forwards to getSettings2 by
 * default.
 */
package com.bytedance.dreamina.settings.dynamic

interface DynamicSettingsService {
    fun reportAbSettingsExposed(type: AbSettingsExposedType)

    fun getSettings2(key: String): String

    fun getDynamicSetting(key: String): String? = getSettings2(key)
}
