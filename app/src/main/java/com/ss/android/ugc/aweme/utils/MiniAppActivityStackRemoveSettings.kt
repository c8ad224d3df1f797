/*
 * Reads one boolean setting on the first access of isEnable and keeps it. If the settings lookup
 * throws anything, it falls back to DEFAULT, which is true.
 */
package com.ss.android.ugc.aweme.utils

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("miniapp_activity_stack_remove")
object MiniAppActivityStackRemoveSettings {

    @Group(true)
    const val DEFAULT = true

    val isEnable: Boolean by lazy {
        try {
            SettingsManager.getInstance().getBoolean(MiniAppActivityStackRemoveSettings::class.java)
        } catch (t : Throwable) {
            DEFAULT
        }
    }


}
