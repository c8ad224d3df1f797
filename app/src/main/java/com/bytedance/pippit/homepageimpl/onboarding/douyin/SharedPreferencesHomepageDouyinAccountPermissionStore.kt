/*
 * Persists granted scopes as one comma-joined string under a single preferences key, in a private
 * preferences file named from the application package. Reading parses that string back with the
 * shared scope parser, so a missing key gives an empty list.
 */
package com.bytedance.pippit.homepageimpl.onboarding.douyin

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook

internal class SharedPreferencesHomepageDouyinAccountPermissionStore(
    private val preferences: SharedPreferences = KevaSpAopHook.getSharedPreferences(
        ModuleCommon.application,
        "${ModuleCommon.application.packageName}_release",
        Context.MODE_PRIVATE
    ),
) : HomepageDouyinAccountPermissionStore {
    /**
     * For example, a stored "a,b,a" reads back as [a, b].
     */
    override fun getPermissions(): List<String> =
        HomepageDouyinEngagementAuthorization.parseScopes(
            preferences.getString(KEY_AWEME_GRANTED_PERMISSION, "").orEmpty()
        )

    override fun setPermissions(permissions: List<String>) {
        preferences.edit()
            .putString(KEY_AWEME_GRANTED_PERMISSION, permissions.joinToString(","))
            .apply()
    }

    private companion object {
        const val KEY_AWEME_GRANTED_PERMISSION = "key_aweme_granted_permission"
    }
}
