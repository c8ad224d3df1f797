package com.bytedance.dreamina.storyapi

import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings

public interface UserSettingsApi {
    /**
     * Non-suspending and nullable, unlike the fetch calls, which always return settings.
     */
    public fun getUserSettings(): UserSettings?
    public suspend fun fetchUserSettings(): UserSettings
    public suspend fun fetchUserSettings(forceRefresh: Boolean): UserSettings
}
