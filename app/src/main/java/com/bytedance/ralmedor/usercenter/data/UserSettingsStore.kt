/*
 * Keeps the user's account settings as booleans in the "user_settings" preference file and serves
 * them through getters and setters. applySettings copies a whole UserSettings snapshot in one edit
 * and uses defaults for null fields or a null snapshot. applySettings and setArtifactSyncEnabled
 * both read the stored artifact sync value before writing, and they clear the anchor sync publish
 * popup counters only when that value changes. The tool approve flag lives only in memory:
 * applySettings sets it and checkToolApproveEntryShown reads it.
 */
package com.bytedance.ralmedor.usercenter.data

import android.content.SharedPreferences
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings
import com.bytedance.dreamina.settings.business.ToolApproveSettingsEntryConfig
import com.bytedance.dreamina.settings.business.ToolApproveSettingsEntryConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook

object UserSettingsStore {
    @Volatile
    private var toolApproveEnabled = false

    /**
     * Opened on first use, so the application from ModuleCommon must be available by then.
     */
    private val preferences: SharedPreferences by lazy {
        KevaSpAopHook.getSharedPreferences(ModuleCommon.INSTANCE.getApplication(), "user_settings", 0)
    }

    fun isAigcWatermarkBanEnabled(): Boolean {
        return preferences.getBoolean("aigc_watermark_ban_enabled", false)
    }

    fun isDisableWatermarkDialogShown(): Boolean {
        return preferences.getBoolean("has_shown_disable_watermark_dialog", false)
    }

    fun isArtifactSyncEnabled(): Boolean {
        return preferences.getBoolean("artifact_sync_switch", false)
    }

    fun isDramaContinueEnabled(): Boolean {
        return preferences.getBoolean("drama_continue_enabled", true)
    }

    // Resets the anchor sync publish popup state when the artifact sync switch changes.
    private fun clearAnchorSyncPublishPopup() {
        // Targets a separate preference file; apply updates memory at once and writes to disk in
        // the background.
        KevaSpAopHook.getSharedPreferences(ModuleCommon.INSTANCE.getApplication(), "anchor_sync_publish_popup", 0).edit()
            .remove("education_popup_shown_count").remove("education_popup_last_shown_at_sec")
            .remove("auto_publish_count").remove("auto_publish_window_start_sec").apply()
    }

    /**
     * When the remote entry config or the in-memory flag is on, the persisted flag is set to true,
     * so later calls keep returning true even after both turn off.
     */
    fun checkToolApproveEntryShown(): Boolean {
        val toolApproveSettingsEntryConfig =
            obtainConfig(ToolApproveSettingsEntryConfigSettings::class) as ToolApproveSettingsEntryConfig
        if (toolApproveSettingsEntryConfig.enableSettingsEntry) {
            preferences.edit().putBoolean("has_shown_tool_approve_setting_entry", true).apply()
            return true
        }
        if (toolApproveEnabled) {
            preferences.edit().putBoolean("has_shown_tool_approve_setting_entry", true).apply()
            return true
        }
        return preferences.getBoolean("has_shown_tool_approve_setting_entry", false)
    }

    fun setAigcWatermarkBanEnabled(enabled: Boolean) {
        preferences.edit().putBoolean("aigc_watermark_ban_enabled", enabled).apply()
    }

    fun setDisableWatermarkDialogShown(shown: Boolean) {
        preferences.edit().putBoolean("has_shown_disable_watermark_dialog", shown).apply()
    }

    fun setArtifactSyncEnabled(enabled: Boolean) {
        // Read before the write so the comparison sees the old value: if false is stored, enabling
        // clears the popup counters, but enabling again does not.
        val isArtifactSyncEnabled = isArtifactSyncEnabled()
        preferences.edit().putBoolean("artifact_sync_switch", enabled).apply()
        if (isArtifactSyncEnabled != enabled) {
            clearAnchorSyncPublishPopup()
        }
    }

    // The getter is looked up reflectively; any failure falls back to false.
    private fun readArtifactSyncSwitch(userSettings: UserSettings?): Boolean {
        if (userSettings == null) {
            return false
        }
        return runCatching {
            // Takes the first public method with that name; a missing method or a non-Boolean
            // result gives false.
            val method = userSettings.javaClass.methods.firstOrNull { it.name == "getArtifactSyncSwitch" }
            (method?.invoke(userSettings) as? Boolean) ?: false
        }.getOrDefault(false)
    }

    fun applySettings(userSettings: UserSettings?) {
        val aigcWatermarkBanEnabled: Boolean
        val mustPippitAiWatermarkEnabled: Boolean
        val updateTimeSec: Long
        val artifactSyncSwitch: Boolean
        val dramaContinueEnabled: Boolean
        // Captured before the editor writes so the change check below compares against the
        // previous value.
        val isArtifactSyncEnabled = isArtifactSyncEnabled()
        if (userSettings != null) {
            aigcWatermarkBanEnabled = userSettings.aigcWatermarkBanEnabled ?: false
            mustPippitAiWatermarkEnabled = userSettings.mustPippitAiWatermarkEnabled ?: false
            updateTimeSec = userSettings.aigcWatermarkBanEnabledUpadeTimeSec ?: 0L
            artifactSyncSwitch = readArtifactSyncSwitch(userSettings)
            dramaContinueEnabled = userSettings.dramaContinueEnabled ?: true
            // A null anywhere in the chain compares unequal to true and turns the flag off.
            toolApproveEnabled = userSettings.nestAgentSetting?.toolApproveSetting?.enabled == true
        } else {
            aigcWatermarkBanEnabled = false
            mustPippitAiWatermarkEnabled = false
            updateTimeSec = 0L
            artifactSyncSwitch = false
            dramaContinueEnabled = true
            toolApproveEnabled = false
        }
        val editor = preferences.edit()
        editor.putBoolean("aigc_watermark_ban_enabled", aigcWatermarkBanEnabled)
        editor.putBoolean("must_pippit_ai_watermark_enabled", mustPippitAiWatermarkEnabled)
        editor.putBoolean("artifact_sync_switch", artifactSyncSwitch)
        editor.putBoolean("drama_continue_enabled", dramaContinueEnabled)
        // Derived from the timestamp, overwriting any value set through
        // setDisableWatermarkDialogShown: 0 gives false, 5 gives true.
        editor.putBoolean("has_shown_disable_watermark_dialog", updateTimeSec > 0L)
        editor.apply()
        if (isArtifactSyncEnabled != artifactSyncSwitch) {
            clearAnchorSyncPublishPopup()
        }
    }
}
