/*
 * Declares suspending calls that load user settings and save them, returning a UserSettings.
 */
package com.bytedance.dreamina.storyapi

import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings

interface AgentPersonalizationAccountApi {
    suspend fun fetchUserSettings(): UserSettings

    suspend fun saveUserSettings(settings: UserSettings): UserSettings
}
