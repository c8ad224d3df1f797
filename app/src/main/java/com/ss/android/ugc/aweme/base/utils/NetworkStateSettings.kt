/*
 * Reads the integer network_info_cold_time setting on every getValue call, with DEFAULT_GROUP 0
 * marked as the default.
 */
package com.ss.android.ugc.aweme.base.utils

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("network_info_cold_time")
object NetworkStateSettings {

    @Group(true)
    const val DEFAULT_GROUP = 0


    @JvmStatic
    fun getValue(): Int = SettingsManager.getInstance().getInt(NetworkStateSettings::class.java)

}
