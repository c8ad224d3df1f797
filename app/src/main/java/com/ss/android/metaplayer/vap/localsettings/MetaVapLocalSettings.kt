/*
 * Declares a local settings store, meta_vap_local_settings, that exposes one string value through
 * a setter and getter pair.
 */
package com.ss.android.metaplayer.vap.localsettings

import com.bytedance.news.common.settings.api.annotation.ILocalSettings
import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "meta_vap_local_settings")
interface MetaVapLocalSettings : ILocalSettings {
    fun setMetaVapSettings(metaVapSettings: String)
    fun getMetaVapSettings(): String
}
