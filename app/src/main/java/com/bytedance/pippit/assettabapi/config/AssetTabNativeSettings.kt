/*
 * Stores, in one private preferences file, a shown-once flag and two install markers.
 * markShownOnce sets only the flag. clearShownState removes the flag and both markers together.
 * isShownOnce and hasInstallChanged only read, and no code here writes the markers.
 */
package com.bytedance.pippit.assettabapi.config

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.kv.keva.KevaSpAopHook

object AssetTabNativeSettings {

    private const val KEY_SHOWN_ONCE = "shown_once"
    private const val KEY_SHOWN_INSTALL_IDENTITY = "shown_install_identity"
    private const val KEY_SHOWN_PACKAGE_UPDATE_TIME = "shown_package_update_time"

    /**
     * Always opens the same named file through the application context, whatever Context the
     * caller passes.
     */
    private fun getPreferences(context: Context): SharedPreferences {
        return KevaSpAopHook.getSharedPreferences(context.applicationContext, "homepage_asset_tab_install_guide", Context.MODE_PRIVATE)
    }

    fun isShownOnce(context: Context): Boolean {
        return getPreferences(context).getBoolean(KEY_SHOWN_ONCE, false)
    }

    fun markShownOnce(context: Context) {
        getPreferences(context).edit().putBoolean(KEY_SHOWN_ONCE, true).apply()
    }

    fun clearShownState(context: Context) {
        getPreferences(context).edit()
            .remove(KEY_SHOWN_ONCE)
            .remove(KEY_SHOWN_INSTALL_IDENTITY)
            .remove(KEY_SHOWN_PACKAGE_UPDATE_TIME)
            .apply()
    }

    // True when either an install identity or a package update time has been recorded.
    fun hasInstallChanged(context: Context): Boolean {
        val prefs = getPreferences(context)
        // An empty stored identity counts as unrecorded, the same as a missing one.
        if (!prefs.getString(KEY_SHOWN_INSTALL_IDENTITY, null).isNullOrEmpty()) {
            return true
        }
        // The default 0 means unset, so only a positive time counts as recorded.
        return prefs.getLong(KEY_SHOWN_PACKAGE_UPDATE_TIME, 0L) > 0L
    }
}
