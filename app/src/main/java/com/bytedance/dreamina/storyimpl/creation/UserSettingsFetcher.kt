/*
 * Fetches the user settings by suspending on the repository's getUserSettings call and returning
 * its result.
 */
package com.bytedance.dreamina.storyimpl.creation

import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings
import com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository
import kotlinx.coroutines.CoroutineScope

class UserSettingsFetcher(
    private val repository: IUserSettingsRepository
) {

    /**
     * Must be called from a coroutine, and any exception from the repository reaches the caller.
     */
    suspend operator fun invoke(scope: CoroutineScope): UserSettings {
        return repository.getUserSettings()
    }
}
