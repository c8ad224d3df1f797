/*
 * Serves the signed-in user's settings from a shared in-memory cache or from the settings
 * repository, and returns only settings whose uID equals the current login user id. Reads go
 * through the cache. The suspend fetch and update calls go to the repository, check the user again
 * afterwards and write the result back to the cache.
 */
package com.bytedance.dreamina.storyimpl.spi

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings
import com.bytedance.dreamina.storyapi.UserSettingsApi
import com.bytedance.dreamina.storyapi.UserSettingsMemoryCache
import com.bytedance.dreamina.storyimpl.creation.data.CreateCharacterRepositoryFactory
import com.mimenix.core.api.LoginService

class UserSettingsApiImpl : UserSettingsApi {
    /**
     * Null when no login service is found, when the id is zero or negative, or when any step of
     * the lookup throws.
     */
    private fun currentUserId(): String? = runCatching {
        val loginService = Broker.get()
            .createAgent(LoginService::class.java)
            .first()
        loginService
            ?.userId
            ?.takeIf { it > 0L }
            ?.toString()
    }.getOrNull()

    override fun getUserSettings(): UserSettings? =
        UserSettingsMemoryCache.getCachedSettings()?.takeIf { isValidSettings(it) }

    override suspend fun fetchUserSettings(): UserSettings? {
        val currentUid = currentUserId() ?: return null
        val repository = CreateCharacterRepositoryFactory.getUserSettingsRepository()
        // The user id is read again after the suspending call, so the settings are dropped if the
        // account changed while the request ran.
        val settings = repository.getUserSettings()?.takeIf {
            isUidMatching(it, currentUid) && currentUserId() == currentUid
        }
        // A null result is also passed to the cache here, whereas the update path caches only
        // non-null settings.
        UserSettingsMemoryCache.setCachedSettings(settings)
        return settings
    }

    override suspend fun fetchUserSettings(forceRefresh: Boolean): UserSettings? =
        if (forceRefresh) fetchUserSettings() else getUserSettings() ?: fetchUserSettings()

    override suspend fun updateMemoryProfileEnabled(memoryProfileEnabled: Boolean): UserSettings? {
        val currentUid = currentUserId() ?: return null
        val repository = CreateCharacterRepositoryFactory.getUserSettingsRepository()
        val settings = repository.saveUserSettings(repository.getUserSettings().copy(memoryProfileEnabled = memoryProfileEnabled))
            .takeIf { isUidMatching(it, currentUid) && currentUserId() == currentUid }
        if (settings != null) {
            UserSettingsMemoryCache.setCachedSettings(settings)
        }
        return settings
    }

    private fun isValidSettings(settings: UserSettings): Boolean {
        val currentUid = currentUserId() ?: return false
        return isUidMatching(settings, currentUid)
    }

    private fun isUidMatching(settings: UserSettings, currentUid: String): Boolean {
        val cachedUid = settings.uID
        // A missing or blank uID never matches, so such settings are treated as invalid.
        if (cachedUid.isNullOrBlank()) return false
        return currentUid == cachedUid
    }
}
