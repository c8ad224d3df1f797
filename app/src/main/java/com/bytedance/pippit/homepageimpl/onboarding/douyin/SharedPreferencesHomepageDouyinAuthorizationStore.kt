/*
 * Keeps reminder state (handled flag, second-reminder-denied flag, last skip time) and a local
 * list of granted scopes in its own preferences file, and mirrors granted scopes into an account
 * permission store. Authorization is judged on the split, de-duplicated union of both stores, so a
 * required scope held in either one counts. Granting writes that merged list to both stores;
 * marking handled sets all three reminder values in one edit, and clearing resets them.
 */
package com.bytedance.pippit.homepageimpl.onboarding.douyin

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog

internal class SharedPreferencesHomepageDouyinAuthorizationStore(
    private val preferences: SharedPreferences = KevaSpAopHook.getSharedPreferences(
        ModuleCommon.application,
        "homepage_douyin_engagement_authorization",
        Context.MODE_PRIVATE
    ),
    private val accountPermissionStore: HomepageDouyinAccountPermissionStore =
        SharedPreferencesHomepageDouyinAccountPermissionStore(),
) : HomepageDouyinAuthorizationStore {
    /**
     * A stored 0, which is both the default and the value clearReminderState writes, reads as
     * null, meaning no skip is recorded.
     */
    override val lastSkipTime: Long?
        get() {
            val ts = preferences.getLong(KEY_LAST_SKIP_TIME, 0L)
            return ts.takeIf { it > 0L }
        }

    override fun isAuthorized(): Boolean {
        return HomepageDouyinEngagementAuthorization.hasRequiredScopes(
            getEffectivePermissions()
        )
    }

    override fun isReminderHandled(): Boolean {
        // Returns true if either flag is set, so the second-reminder-denied flag alone also counts
        // as handled.
        return preferences.getBoolean(KEY_REMINDER_HANDLED, false) || isSecondReminderDenied()
    }

    fun isSecondReminderDenied(): Boolean {
        return preferences.getBoolean(KEY_SECOND_REMINDER_DENIED, false)
    }

    private fun loadGrantedPermissions(): List<String> {
        return HomepageDouyinEngagementAuthorization.parseScopes(
            preferences.getString(KEY_GRANTED_PERMISSIONS, "").orEmpty()
        )
    }

    private fun saveGrantedPermissions(scopes: List<String>) {
        preferences.edit()
            .putString(KEY_GRANTED_PERMISSIONS, scopes.joinToString(","))
            .apply()
    }

    override fun grantPermissions(permissions: Collection<String>): List<String> {
        // Example: effective [a] plus input ["a, b"] expands to [a, b], and that list is saved to
        // both stores.
        return HomepageDouyinEngagementAuthorization.expandScopes(getEffectivePermissions() + permissions)
            .also { mergedScopes ->
                saveGrantedPermissions(mergedScopes)
                accountPermissionStore.setPermissions(mergedScopes)
                // Reminder state is reset only when the merged list covers every required scope; a
                // partial grant leaves it untouched.
                if (HomepageDouyinEngagementAuthorization.hasRequiredScopes(mergedScopes)) {
                    clearReminderState()
                }
            }
    }

    fun getEffectivePermissions(): List<String> {
        // Union of this store's list and the account store's list, split and de-duplicated; local
        // scopes keep their place ahead of account-only ones.
        return HomepageDouyinEngagementAuthorization.expandScopes(
            loadGrantedPermissions() + accountPermissionStore.getPermissions()
        )
    }

    override fun markReminderHandled(ts: Long) {
        // Failures in the edit chain are logged rather than propagated to the caller.
        runCatching {
            preferences.edit()
                .putLong(KEY_LAST_SKIP_TIME, ts)
                .putBoolean(KEY_REMINDER_HANDLED, true)
                .putBoolean(KEY_SECOND_REMINDER_DENIED, true)
                .apply()
        }.onFailure { throwable ->
            BLog.logThrowableWithMessage(
                TAG,
                "mark douyin authorization reminder handled failed",
                throwable
            )
        }
    }

    /**
     * Writes 0 for the skip time so lastSkipTime reads null again.
     */
    override fun clearReminderState() {
        runCatching {
            preferences.edit()
                .putLong(KEY_LAST_SKIP_TIME, 0L)
                .putBoolean(KEY_REMINDER_HANDLED, false)
                .putBoolean(KEY_SECOND_REMINDER_DENIED, false)
                .apply()
        }.onFailure { throwable ->
            BLog.logThrowableWithMessage(
                TAG,
                "clear douyin authorization reminder state failed",
                throwable
            )
        }
    }

    private companion object {
        const val KEY_LAST_SKIP_TIME = "douyin_engagement_auth_last_skip_time"
        const val KEY_REMINDER_HANDLED = "douyin_engagement_auth_reminder_handled"
        const val KEY_GRANTED_PERMISSIONS = "douyin_engagement_granted_permissions"
        const val KEY_SECOND_REMINDER_DENIED = "douyin_engagement_second_reminder_denied"

        const val TAG = "PippitHomepageDouyinAuth"
    }
}
