/*
 * Looks up the settings implementation through SettingsManager on each call and forwards every
 * read and write to it.
 */
package com.ss.android.metaplayer.vap.localsettings

import com.bytedance.news.common.settings.SettingsManager

object MetaVapLocalSettingsManager {

    fun getMetaVapSettingsFromCache(): String {
        return SettingsManager.a(MetaVapLocalSettings::class.java)
                .getMetaVapSettings()
    }

    fun setMetaVapSettingsIntoCache(metaVapSettings: String) {
        SettingsManager.a(MetaVapLocalSettings::class.java)
                .setMetaVapSettings(metaVapSettings)
    }
}
