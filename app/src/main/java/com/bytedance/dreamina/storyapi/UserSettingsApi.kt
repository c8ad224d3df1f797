package com.bytedance.dreamina.storyapi

import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings

public interface UserSettingsApi {
    /**
     * Non-suspending, unlike the fetch calls; every form is null when no user is signed in.
     */
    public fun getUserSettings(): UserSettings?
    public suspend fun fetchUserSettings(): UserSettings?
    public suspend fun fetchUserSettings(forceRefresh: Boolean): UserSettings?

    /** Saves the memory flag; null when no user is signed in or the response belongs to another user. */
    public suspend fun updateMemoryProfileEnabled(memoryProfileEnabled: Boolean): UserSettings?
}
