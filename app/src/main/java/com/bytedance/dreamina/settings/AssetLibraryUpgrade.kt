/*
 * Reports whether the asset library upgrade is on and keeps a debug-only override mode in one
 * preferences file and key. decide ignores the context and the override and always returns enabled
 * with source "default".
 */
package com.bytedance.dreamina.settings

import android.content.Context
import android.content.pm.ApplicationInfo

object AssetLibraryUpgrade {

    fun decide(context: Context): Decision {
        return Decision(true, "default")
    }

    fun getOverride(context: Context): String {
        // Non-debuggable builds always get "follow". A missing stored value, or one outside the
        // three accepted modes, also falls back to "follow".
        if (!isDebuggable(context)) return "follow"
        return context.getSharedPreferences("asset_library_upgrade_debug", 0)
            .getString("override", "follow")
            ?.takeIf { it == "control" || it == "treatment" || it == "follow" }
            ?: "follow"
    }

    fun setOverride(context: Context, mode: String) {
        if (!isDebuggable(context)) return
        // Unknown modes and non-debuggable builds return silently without writing, and apply()
        // saves the value asynchronously.
        if (mode != "follow" && mode != "control" && mode != "treatment") return
        context.getSharedPreferences("asset_library_upgrade_debug", 0)
            .edit()
            .putString("override", mode)
            .apply()
    }

    private fun isDebuggable(context: Context): Boolean {
        return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    data class Decision(
        val enabled: Boolean,
        val source: String
    )
}
