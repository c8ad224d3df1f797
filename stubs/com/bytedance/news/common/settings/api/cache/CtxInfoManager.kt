// Stand-in for the settings framework's context info cache (com.bytedance.news.common.settings.api.cache),
// which no registry serves: the "settings_time" values sent with a settings request, kept in shared
// preferences per caller. No settings server answers here, so they stay "0" until set.
package com.bytedance.news.common.settings.api.cache

import android.content.Context
import android.content.SharedPreferences

class CtxInfoManager private constructor(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("__ctx_info_manager", Context.MODE_PRIVATE)

    /** The settings time of the default caller. */
    fun b(): String = prefs.getString(KEY_PREFIX, "0") ?: "0"

    /** The settings time of one caller. */
    fun c(callerName: String): String = prefs.getString(KEY_PREFIX + callerName, "0") ?: "0"

    /** Stores a settings time for a caller (the default caller when callerName is empty). */
    fun a(callerName: String, settingsTime: String) {
        prefs.edit().putString(KEY_PREFIX + callerName, settingsTime).apply()
    }

    companion object {
        private const val KEY_PREFIX = "settings_time_"

        @Volatile
        private var instance: CtxInfoManager? = null

        @JvmStatic
        fun a(context: Context): CtxInfoManager =
            instance ?: synchronized(this) {
                instance ?: CtxInfoManager(context.applicationContext ?: context).also { instance = it }
            }
    }
}
