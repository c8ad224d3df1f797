/*
 * Remembers which tools have already had their red dot shown by keeping their ids in one string
 * set in a private preferences file. Each read copies that set, and marking a tool writes back the
 * whole set with the new id added.
 */
package com.bytedance.pippit.homepageimpl.mvi

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog

class SharedPreferencesHomepageToolRedDotStore(
    private val preferences: SharedPreferences = KevaSpAopHook.getSharedPreferences(
        ModuleCommon.application,
        PREFERENCES_NAME,
        Context.MODE_PRIVATE,
    ),
) : HomepageToolRedDotStore {

    override fun isRedDotShown(toolId: String): Boolean {
        return getConsumedToolIds().contains(toolId)
    }

    override fun markRedDotShown(toolId: String) {
        // Blank ids are skipped here, so this method never stores one.
        if (toolId.isBlank()) return
        try {
            val consumedToolIds = getConsumedToolIds().toMutableSet()
            // add returns false for an id already present, which skips a redundant write; apply
            // saves the set asynchronously.
            if (consumedToolIds.add(toolId)) {
                preferences.edit().putStringSet(KEY_CONSUMED_TOOL_IDS, consumedToolIds).apply()
            }
        } catch (throwable: Throwable) {
            BLog.logThrowableWithMessage(
                "PippitHomepage",
                "mark homepage tool red dot consumed failed",
                throwable,
            )
        }
    }

    private fun getConsumedToolIds(): Set<String> {
        // orEmpty covers a null result, and toSet hands callers a copy instead of the set the
        // preferences returned.
        return preferences.getStringSet(KEY_CONSUMED_TOOL_IDS, emptySet())
            .orEmpty()
            .toSet()
    }

    private companion object {
        const val PREFERENCES_NAME = "homepage_tool_red_dot"
        const val KEY_CONSUMED_TOOL_IDS = "consumed_tool_ids"
    }
}
