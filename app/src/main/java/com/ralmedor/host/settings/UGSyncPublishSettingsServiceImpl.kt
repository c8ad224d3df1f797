/*
 * Answers sync-publish setting queries from UserSettingsStore and turns artifact sync on. Enabling
 * writes the local flag, clears the popup and auto-publish counters kept in shared preferences,
 * and then updates the user settings repository on a background coroutine without waiting for it.
 */
package com.ralmedor.host.settings

import com.bytedance.ralmedor.ugapi.spi.IUGSyncPublishSettingsService
import com.bytedance.ralmedor.usercenter.data.UserSettingsStore
import com.bytedance.dreamina.storyimpl.creation.data.CreateCharacterRepositoryFactory
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class UGSyncPublishSettingsServiceImpl : IUGSyncPublishSettingsService {

    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later enableSync
     * calls can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun isSyncPublishEnabled(): Boolean {
        return UserSettingsStore.isArtifactSyncEnabled()
    }

    /**
     * Reads the same stored flag as isSyncPublishEnabled, so the two always return the same value.
     */
    override fun isAutoSyncEnabled(): Boolean {
        return UserSettingsStore.isArtifactSyncEnabled()
    }

    override fun isDramaContinueEnabled(): Boolean {
        return UserSettingsStore.isDramaContinueEnabled()
    }

    override fun enableSync() {
        UserSettingsStore.setArtifactSyncEnabled(true)
        // Runs after the flag is set, so every enable leaves the popup and auto-publish counters
        // cleared.
        disableSync()
        // enableSync returns before this finishes. A failure here is only logged, and the local
        // flag stays true.
        scope.launch {
            try {
                CreateCharacterRepositoryFactory.getUserSettingsRepository().setToolApproveEnabled(true)
                BLog.i("UGSyncPublishSettings", "enableArtifactSyncSwitch success")
            } catch (th: Throwable) {
                BLog.e("UGSyncPublishSettings", "enableArtifactSyncSwitch failed", th)
            }
        }
    }

    // Clears the stored education popup and auto-publish counters.
    override fun disableSync() {
        // Mode 0 is Context.MODE_PRIVATE. The preferences are obtained through KevaSpAopHook.
        val prefs = KevaSpAopHook.getSharedPreferences(
            ModuleCommon.application,
            "anchor_sync_publish_popup",
            0
        )
        // apply() writes in the background, and removing keys that were never stored changes
        // nothing.
        prefs.edit()
            .remove("education_popup_shown_count")
            .remove("education_popup_last_shown_at_sec")
            .remove("auto_publish_count")
            .remove("auto_publish_window_start_sec")
            .apply()
    }

    companion object
}
