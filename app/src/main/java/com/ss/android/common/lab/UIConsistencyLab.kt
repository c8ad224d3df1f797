/*
 * Reads one long setting from preferences once, caches it process-wide, and answers toast
 * questions by testing its lowest bit.
 */
package com.ss.android.common.lab

import android.content.Context
import com.mimenix.kv.keva.KevaSpAopHook

object UIConsistencyLab {
    /**
     * -1 means not loaded yet; any stored value of 0 or more stays cached after the first read.
     */
    private var config = -1L

    private fun getSettingsConfig(context: Context): Long {
        if (config < 0) {
            val sp =
                KevaSpAopHook.getSharedPreferences(context, "platform_common_settings", Context.MODE_PRIVATE)
            // If preferences are unavailable, config stays -1 and the read is retried on the next
            // call.
            if (sp != null) {
                config = sp.getLong("tt_experience_consistency", 0L)
            }
        }
        return config
    }

    @JvmStatic
    fun isOldToastLab(context: Context): Boolean {
        val settingsConfig = getSettingsConfig(context)
        if (settingsConfig == 0L) {
            return false
        }
        // Tests bit 0: a value of 3 gives true and 2 gives false; the cached -1 also has bit 0
        // set, so it gives true.
        return (settingsConfig and 1L) != 0L
    }
}
