/*
 * Keeps per-device guide counts in private SharedPreferences, keyed by the hashed device id and
 * the tool id. Both operations return null when the device id gives no key.
 */
package com.bytedance.pippit.homepageimpl.migration

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.infrastructure.base.ModuleCommon

internal class SharedPreferencesHomepageToolMigrationGuideStore(
    preferences: SharedPreferences = ModuleCommon.application.getSharedPreferences(
        PREFERENCES_NAME,
        Context.MODE_PRIVATE
    ),
    didProvider: () -> String = { getDeviceInfo().deviceId },
) : HomepageToolMigrationGuideStore {
    private val preferences: SharedPreferences
    // Invoked on every call, so a changed device id takes effect at once.
    private val didProvider: () -> String

    init {
        this.preferences = preferences
        this.didProvider = didProvider
    }

    override fun getGuideCount(target: HomepageToolMigrationGuideTarget): Int? {
        val storageKey = storageKeyFor(target) ?: return null
        // A missing key reads as 0, and a negative stored value is raised to 0.
        return preferences.getInt(storageKey, 0).coerceAtLeast(0)
    }

    override fun incrementGuideCount(target: HomepageToolMigrationGuideTarget): Int? {
        val storageKey = storageKeyFor(target) ?: return null
        // Capped at 3: with a stored 3, next is 4 and is written back as 3.
        val next = (preferences.getInt(storageKey, 0) + 1).coerceAtMost(3)
        // apply() persists asynchronously, though later reads see the new value immediately.
        preferences.edit().putInt(storageKey, next).apply()
        return next
    }

    private fun storageKeyFor(target: HomepageToolMigrationGuideTarget): String? {
        return homepageToolMigrationGuideStorageKey(
            did = didProvider(),
            target = target,
        )
    }

    private companion object {
        private const val PREFERENCES_NAME = "homepage_tool_migration_guide"
    }
}
