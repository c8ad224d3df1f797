/*
 * Persists the top-bar state in a private SharedPreferences file, one key per field plus a version
 * number. getState returns null unless the stored version equals CACHE_VERSION and a valid
 * login-status name is present. It then fills blank or missing strings from a default state.
 * saveState writes every field in one edit, or wipes the file when the state has neither a known
 * login status nor credit text, so a later getState returns null.
 */
package com.bytedance.pippit.homepageimpl.commercial

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.pippit.homepageimpl.legacy.HomepageLegacyLoginStatus
import com.bytedance.pippit.homepageimpl.mvi.HomepageCommercialTopBarState
import com.mimenix.infrastructure.base.ModuleCommon

internal class SharedPreferencesHomepageCommercialTopBarCacheStore(
    private val preferences: SharedPreferences = ModuleCommon.application.getSharedPreferences(
        CACHE_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )
) : HomepageCommercialTopBarCacheStore {

    fun clear() {
        // Removes every key, including the version, in one asynchronous apply.
        preferences.edit().clear().apply()
    }

    override fun getState(): HomepageCommercialTopBarState? {
        // A missing version reads as 0, so an empty, cleared or differently versioned file yields
        // null rather than partly read fields.
        if (preferences.getInt(KEY_VERSION, 0) != CACHE_VERSION) {
            return null
        }

        // An absent or unrecognised enum name makes the whole read return null instead of guessing
        // a status.
        val loginStatus = preferences.getString(KEY_LOGIN_STATUS, null)
            ?.let { loginStatusName ->
                runCatching { HomepageLegacyLoginStatus.valueOf(loginStatusName) }.getOrNull()
            }
            ?: return null

        // Strings are trimmed and blanks take the default's value, and booleans missing from the
        // file take the default's too.
        val defaultState = HomepageCommercialTopBarState()
        // vipButtonSchemaUrl alone turns blank into null, matching saveState, which stores a null
        // URL as an empty string.
        return defaultState.copy(
            title = preferences.getString(KEY_TITLE, null).orFallback(defaultState.title),
            creditText = preferences.getString(KEY_CREDIT_TEXT, null).orFallback(defaultState.creditText),
            loginStatus = loginStatus,
            showVipCta = preferences.getBoolean(KEY_SHOW_VIP_CTA, defaultState.showVipCta),
            vipButtonText = preferences.getString(KEY_VIP_BUTTON_TEXT, null)
                .orFallback(defaultState.vipButtonText),
            vipButtonSchemaUrl = preferences.getString(KEY_VIP_BUTTON_SCHEMA_URL, null).nonBlankOrNull(),
            showAvatarSlot = preferences.getBoolean(KEY_SHOW_AVATAR_SLOT, defaultState.showAvatarSlot),
            isLogin = preferences.getBoolean(KEY_IS_LOGIN, defaultState.isLogin),
            avatarUrl = preferences.getString(KEY_AVATAR_URL, null).orFallback(defaultState.avatarUrl),
            loginButtonText = preferences.getString(KEY_LOGIN_BUTTON_TEXT, null)
                .orFallback(defaultState.loginButtonText)
        )
    }

    override fun saveState(state: HomepageCommercialTopBarState) {
        // A state with UNKNOWN status and blank credit text is not kept: the file is cleared, so
        // getState returns null.
        if (!state.hasSavableData()) {
            clear()
            return
        }

        // The version goes into the same edit as the fields, so getState accepts data only after a
        // save has written it.
        preferences.edit()
            .putInt(KEY_VERSION, CACHE_VERSION)
            .putString(KEY_TITLE, state.title)
            .putString(KEY_CREDIT_TEXT, state.creditText)
            .putString(KEY_LOGIN_STATUS, state.loginStatus.name)
            .putBoolean(KEY_SHOW_VIP_CTA, state.showVipCta)
            .putString(KEY_VIP_BUTTON_TEXT, state.vipButtonText)
            .putString(KEY_VIP_BUTTON_SCHEMA_URL, state.vipButtonSchemaUrl.orEmpty())
            .putBoolean(KEY_SHOW_AVATAR_SLOT, state.showAvatarSlot)
            .putBoolean(KEY_IS_LOGIN, state.isLogin)
            .putString(KEY_AVATAR_URL, state.avatarUrl)
            .putString(KEY_LOGIN_BUTTON_TEXT, state.loginButtonText)
            .apply()
    }

    private fun HomepageCommercialTopBarState.hasSavableData(): Boolean {
        // For example, UNKNOWN with credit text "  " fails, while UNKNOWN with "12" passes.
        return loginStatus != HomepageLegacyLoginStatus.UNKNOWN || creditText.isNotBlank()
    }

    /**
     * Returns the trimmed value, or the fallback for null, empty or whitespace-only input.
     */
    private fun String?.orFallback(fallback: String): String {
        return nonBlankOrNull() ?: fallback
    }

    private fun String?.nonBlankOrNull(): String? {
        return this?.trim()?.takeIf { it.isNotEmpty() }
    }

    private companion object {
        const val CACHE_PREFERENCES_NAME = "homepage_commercial_top_bar_cache"
        /**
         * Raising this makes getState reject every file saved under the old value.
         */
        const val CACHE_VERSION = 3
        const val KEY_VERSION = "version"
        const val KEY_TITLE = "title"
        const val KEY_CREDIT_TEXT = "credit_text"
        const val KEY_LOGIN_STATUS = "login_status"
        const val KEY_SHOW_VIP_CTA = "show_vip_cta"
        const val KEY_VIP_BUTTON_TEXT = "vip_button_text"
        const val KEY_VIP_BUTTON_SCHEMA_URL = "vip_button_schema_url"
        const val KEY_SHOW_AVATAR_SLOT = "show_avatar_slot"
        const val KEY_IS_LOGIN = "is_login"
        const val KEY_AVATAR_URL = "avatar_url"
        const val KEY_LOGIN_BUTTON_TEXT = "login_button_text"
    }
}
