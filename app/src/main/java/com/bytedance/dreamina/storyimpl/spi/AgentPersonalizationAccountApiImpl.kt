/*
 * Loads and saves the logged-in user's settings, checking at each step that the account has not
 * changed while a request was in flight. Both calls resolve the uid up front. Saving sends an
 * update request and requires a success code. It then takes the saved settings from the response,
 * or reloads them, and caches the result only after the uid checks pass.
 */
package com.bytedance.dreamina.storyimpl.spi

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UpdateUserSettingsRequest
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings
import com.bytedance.dreamina.storyapi.AgentPersonalizationAccountApi
import com.bytedance.dreamina.storyapi.UserSettingsMemoryCache
import com.bytedance.dreamina.storyimpl.creation.data.CreateCharacterRepositoryFactory
import com.bytedance.dreamina.storyimpl.creation.data.UserSettingsDataFetchService
import com.bytedance.dreamina.storyimpl.creation.data.UserSettingsDataParser
import com.mimenix.core.api.LoginService

class AgentPersonalizationAccountApiImpl : AgentPersonalizationAccountApi {
    /**
     * Fails with IllegalStateException when the login service has no user id or a non-positive
     * one, so every public call aborts before any network work.
     */
    private fun getLoginUid(): String {
        val loginService = Broker.get().with(LoginService::class.java).get() as LoginService
        return loginService.userId
            ?.takeIf { it > 0 }
            ?.toString()
            ?: throw IllegalStateException("请先登录")
    }

    override suspend fun fetchUserSettings(): UserSettings {
        val requestUid = getLoginUid()
        return requireNotNull(
            CreateCharacterRepositoryFactory
                .getUserSettingsRepository()
                .getUserSettings()
        ).also { settings ->
            // The logged-in account must not have changed while loading.
            check(settings.uID == requestUid && getLoginUid() == requestUid)
        }
    }

    override suspend fun saveUserSettings(settings: UserSettings): UserSettings {
        val requestUid = getLoginUid()
        // The caller must pass settings owned by the current account that carry a cASVersion;
        // otherwise this throws IllegalStateException.
        check(settings.uID == requestUid && settings.cASVersion != null)
        val responseRawData =
            UserSettingsDataFetchService.updateUserSettings(
                UpdateUserSettingsRequest(settings)
            )
        // A null response or any ret other than "0" fails here, using the server's errmsg if
        // present, else the fallback text.
        check(responseRawData?.ret == "0") {
            responseRawData?.errmsg ?: "保存失败，请重新加载后确认"
        }
        check(getLoginUid() == requestUid)
        // When the parser yields null, the settings are reloaded, and fetchUserSettings repeats
        // its own uid checks.
        val saved = UserSettingsDataParser().parseUpdateUserSettings(responseRawData)
            ?: fetchUserSettings()
        check(saved.uID == requestUid && getLoginUid() == requestUid)
        // This runs only after every uid check has passed, so settings from a different account
        // never reach the shared cache.
        UserSettingsMemoryCache.setCachedSettings(saved)
        return saved
    }
}
