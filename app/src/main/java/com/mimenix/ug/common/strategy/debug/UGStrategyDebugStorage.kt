/*
 * Reads two boolean debug flags. Each flag is read first from the strategy storage when that
 * storage holds the key, and otherwise from a private SharedPreferences file named
 * ug_strategy_debug. Both sources are looked up again on every property read, and a missing
 * application, preferences file or key yields false.
 */
package com.mimenix.ug.common.strategy.debug

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.bytedance.lv.ug.base.store.IStorage
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.ug.common.UGConfigAPI
import com.mimenix.ug.common.strategy.manager.StrategyStorageManager

object UGStrategyDebugStorage {
    private const val PREFS_NAME = "ug_strategy_debug"
    private const val KEY_PREFER_SETTINGS_SOURCE = "prefer_settings_source"
    private const val KEY_BYPASS_FREQUENCY_CONTROL = "bypass_frequency_control"

    private val preferences: SharedPreferences?
        get() = getApplication()?.let { application ->
            KevaSpAopHook.getSharedPreferences(application, PREFS_NAME, Context.MODE_PRIVATE)
        }

    /**
     * Exceptions thrown while obtaining the storage are swallowed, so the flag read falls through
     * to the preferences.
     */
    private val storage: IStorage?
        get() = runCatching { StrategyStorageManager.instance.getStorage() }.getOrNull()

    val isPreferSettingsSource: Boolean
        get() {
            val debugStorage = storage
            // The check is on contains, not on the value, so a key stored as false here overrides
            // true in the preferences.
            if (debugStorage != null && debugStorage.contains(KEY_PREFER_SETTINGS_SOURCE)) {
                return debugStorage.getBoolean(KEY_PREFER_SETTINGS_SOURCE, false)
            }
            return preferences?.getBoolean(KEY_PREFER_SETTINGS_SOURCE, false) ?: false
        }

    val isBypassFrequencyControl: Boolean
        get() {
            val debugStorage = storage
            if (debugStorage != null && debugStorage.contains(KEY_BYPASS_FREQUENCY_CONTROL)) {
                return debugStorage.getBoolean(KEY_BYPASS_FREQUENCY_CONTROL, false)
            }
            return preferences?.getBoolean(KEY_BYPASS_FREQUENCY_CONTROL, false) ?: false
        }

    private fun getApplication(): Application? =
        UGConfigAPI.getConfig()?.appContext?.app
}
