/*
 * Supplies the Lynx context with app settings read from SettingsManager for whichever application
 * the lambda returns on each call; when no settings data exists it returns an empty JSONObject or
 * empty string.
 */
package com.mimenix.lynx

import android.app.Application
import com.bytedance.news.common.settings.SettingsManager
import com.lm.components.lynx.YxLynxContext
import com.mimenix.core.settings.SettingsManagerWrapper
import org.json.JSONObject

class HostLynxSettingsProvider(private var applicationProvider: () -> Application) :
    YxLynxContext.IClientSettingsProvider {
    override fun getSettings(): JSONObject {
        val manager = SettingsManager.getSettingsData(applicationProvider())
        return manager?.getAppSettings() ?: JSONObject()
    }

    override fun getSetting(key: String): String = SettingsManager.getSettingsData(applicationProvider())?.getAppSettings()?.optString(key) ?: ""

    override fun updateSettings(async: Boolean) {
        if (async) {
            SettingsManager.updateSettings(applicationProvider())
        }

        // This runs even when async is false, so a synchronous request only enables the wrapper
        // and never asks SettingsManager to update.
        SettingsManagerWrapper.setEnabled(true)
    }
}
