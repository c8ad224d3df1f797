/*
 * Holds one user settings value for the whole process; reads return the last stored value, or null
 * until a non-null value has been stored.
 */
package com.bytedance.dreamina.storyapi

import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings

public object UserSettingsMemoryCache {
    /**
     * Volatile makes a write from one thread visible to later reads on other threads.
     */
    @Volatile
    private var cachedSettings: UserSettings? = null
    public fun getCachedSettings(): UserSettings? = cachedSettings
    // A null value never clears the cached settings.
    public fun setCachedSettings(settings: UserSettings?) {
        if (settings != null) {
            cachedSettings = settings
        }
    }
}
