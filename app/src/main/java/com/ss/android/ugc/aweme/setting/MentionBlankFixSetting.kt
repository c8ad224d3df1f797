/*
 * Reads the mention_blank_fix setting once when the object initialises and reports it open only
 * when the value equals 1.
 */
package com.ss.android.ugc.aweme.setting

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey(value="mention_blank_fix")
object MentionBlankFixSetting {
    @Group(isDefault = true)
    private const val ENABLE = 1

    /**
     * Read eagerly at object initialisation, so isOpen never queries again, and a value such as 2
     * counts as closed.
     */
    private val value = SettingsManager.getInstance().getInt(MentionBlankFixSetting::class.java)

    @JvmStatic
    fun isOpen(): Boolean {
        return value == ENABLE
    }
}
