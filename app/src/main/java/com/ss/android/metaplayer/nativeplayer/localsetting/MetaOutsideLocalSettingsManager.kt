/*
 * Exposes enableCacheModuleDebugLog as a plain property; every get and set calls SettingsManager.a
 * anew with the interface class, holding no instance here.
 */
package com.ss.android.metaplayer.nativeplayer.localsetting

import com.bytedance.news.common.settings.SettingsManager

object MetaOutsideLocalSettingsManager {
    var enableCacheModuleDebugLog : Boolean
        get() = SettingsManager.a<MetaOutsideLocalSettings>(MetaOutsideLocalSettings::class.java).enableCacheModuleDebugLog
        set(value) { SettingsManager.a<MetaOutsideLocalSettings>(MetaOutsideLocalSettings::class.java).enableCacheModuleDebugLog = value }
}
