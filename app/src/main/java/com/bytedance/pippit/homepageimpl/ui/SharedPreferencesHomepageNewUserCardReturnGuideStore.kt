/*
 * Stores whether each new-user card return guide target has been shown, as boolean flags in a
 * private preferences file. Each target's key is "shown_" plus its lowercase name. hasShown reads
 * the flag and defaults to false, and markShown writes true. Both methods first let a non-null
 * redirect's proxy result take over.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import java.util.Locale

internal class SharedPreferencesHomepageNewUserCardReturnGuideStore(
    private val preferences: SharedPreferences = KevaSpAopHook.getSharedPreferences(
        ModuleCommon.application,
        "homepage_new_user_card_return_guide_v1",
        Context.MODE_PRIVATE
    )
) : HomepageNewUserCardReturnGuideStore {
    private companion object {
        private var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun hasShown(target: HomepageNewUserCardReturnGuideTarget): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(target, this, redirect, false, 73025)
            if (result.a) {
                // If the proxy reports the call as handled, its boolean result is returned instead
                // of the stored flag.
                return result.e
            }
        }
        // For example, a target named FOO maps to "shown_foo". Locale.ROOT keeps the key the same
        // under any device locale.
        return preferences.getBoolean(
            "shown_${target.name.lowercase(Locale.ROOT)}",
            false
        )
    }

    override fun markShown(target: HomepageNewUserCardReturnGuideTarget) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(target, this, redirect, false, 73023).a) {
            return
        }
        preferences.edit()
            .putBoolean("shown_${target.name.lowercase(Locale.ROOT)}", true)
            .apply()
    }
}
