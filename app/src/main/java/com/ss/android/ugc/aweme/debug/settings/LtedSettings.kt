/*
 * Supplies the debug code divide config from SettingsManager under the debug_code_divide_config
 * key, fetched once on first getSettings call and cached afterwards.
 */
package com.ss.android.ugc.aweme.debug.settings

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("debug_code_divide_config")
object LtedSettings {
    @Group(true)
    private val DEFAULT = DebugUISampleData()

    private val value: DebugUISampleData? by lazy {
        SettingsManager.getInstance().getSettingValue(LtedSettings::class.java)
    }

    @JvmStatic
    fun getSettings(): DebugUISampleData {
        // A null setting value falls back to DEFAULT, so callers never receive null.
        return value ?: DEFAULT
    }
}
