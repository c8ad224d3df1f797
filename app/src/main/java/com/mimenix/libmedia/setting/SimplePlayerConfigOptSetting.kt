/*
 * Declares a local settings contract whose result gives an experiment group, alongside the isVid1
 * and isVid2 accessors. The companion holds a cached value starting at -1 and a lazily obtained
 * instance from SettingsObtainer.
 */
package com.mimenix.libmedia.setting

import com.bytedance.news.common.settings.api.annotation.ILocalSettings
import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.core.settings.obtain.SettingsObtainer

@Settings(a = "simple_player_config_opt_settings")
interface SimplePlayerConfigOptSetting : ILocalSettings {

    /**
     * Experiment group, 0 or 1.
     */
    val result: Int

    fun isVid1(): Int
    fun isVid2(): Int

    companion object {

        private var cachedValue = -1

        private val simplePlayerOptSetting by lazy {
            val obj = SettingsObtainer.obtain(SimplePlayerConfigOptSetting::class.java)
            obj
        }
    }
}
