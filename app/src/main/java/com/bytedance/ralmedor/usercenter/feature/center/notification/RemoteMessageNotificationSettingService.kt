/*
 * Loads and changes a user's message notification toggles through the user-settings repository,
 * keeping the last fetched record in memory so an update can copy it and change one flag. Both
 * interface operations run under one mutex, and an update throws unless a fetch has filled the
 * cache first. Any record whose uID differs from the current account id clears the cache and
 * throws.
 */
package com.bytedance.ralmedor.usercenter.feature.center.notification

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Message notification settings backed by the remote user-settings repository,
 * only served for the currently signed-in account.
 */
class RemoteMessageNotificationSettingService(
    private val userSettingsRepository: IUserSettingsRepository,
    private val accountIdProvider: () -> String? = {
        Broker.get().with(IAccountService::class.java).first()
            ?.userId?.takeIf { (it.toLongOrNull() ?: 0L) > 0L }
    },
) : MessageNotificationSettingService {
    // Held by fetchSettings and updateSetting so reads and replacements of cachedSettings do not
    // interleave.
    private val mutex = Mutex()
    // Last record that matched the current account; null before a successful fetch and after any
    // mismatch.
    private var cachedSettings: UserSettings? = null

    override suspend fun fetchSettings(): MessageNotificationSettingsValue = mutex.withLock {
        fetchLocked()
    }

    // Must be called while holding the mutex.
    suspend fun fetchLocked(): MessageNotificationSettingsValue {
        val accountId = accountIdProvider()
        val settings = userSettingsRepository.getUserSettings()
            ?: throw IllegalStateException("message notification settings response missing current user data")
        // A null or blank id counts as a mismatch; the default provider yields null for ids such
        // as "0" or non-numeric text.
        if (accountId.isNullOrBlank() || settings.uID != accountId) {
            cachedSettings = null
            throw IllegalStateException("message notification settings response does not belong to current account")
        }
        cachedSettings = settings
        return settings.toSettingsValue()
    }

    override suspend fun updateSetting(
        type: MessageNotificationSettingType,
        enabled: Boolean,
    ): MessageNotificationSettingsValue = mutex.withLock {
        val accountId = accountIdProvider()
        // The record sent back is built from this cached copy, so fields other than the
        // notification flags keep their last fetched values.
        val current = cachedSettings
            ?: throw IllegalStateException("message notification settings must be fetched before update")
        if (accountId.isNullOrBlank() || current.uID != accountId) {
            cachedSettings = null
            throw IllegalStateException("message notification settings cache does not belong to current account")
        }
        // withEnabled changes only the requested type; all eight flags are then copied from its
        // result into the record.
        val updated = current.toSettingsValue().withEnabled(type, enabled)
        // When the save returns null, a fresh read of the settings is used as the response.
        val response = userSettingsRepository.saveUserSettings(
            current.copy(
                likeNotificationEnabled = updated.likeEnabled,
                followNotificationEnabled = updated.followEnabled,
                commentNotificationEnabled = updated.commentEnabled,
                remakeNotificationEnabled = updated.remakeEnabled,
                continuationNotificationEnabled = updated.continuationEnabled,
                creationNotificationEnabled = updated.creationEnabled,
                creationReminderNotificationEnabled = updated.creationReminderEnabled,
                activityNotificationEnabled = updated.activityEnabled,
            )
        ) ?: userSettingsRepository.getUserSettings()
        val refreshed = response
            ?: throw IllegalStateException("message notification settings response missing current user data")
        // accountId was already checked as non-blank above, so a plain comparison is enough here.
        if (refreshed.uID != accountId) {
            cachedSettings = null
            throw IllegalStateException("message notification settings response does not belong to current account")
        }
        cachedSettings = refreshed
        refreshed.toSettingsValue()
    }
}
