/*
 * Reads the activity_record setting once per process and treats it as on only when the stored int
 * equals IS_OPEN, which is 1.
 */
package com.ss.android.ugc.aweme.utils

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey(value = "activity_record")
object ActivityRecordSettings {
    @Group(true)
    const val IS_OPEN = 1
    private val isOpenLazy: Boolean by lazy {
        SettingsManager.getInstance().getInt(ActivityRecordSettings::class.java) == IS_OPEN
    }

    fun isOpen() = this.isOpenLazy
}
