/*
 * Remembers, separately for each user, whether the casting tip has been shown, using a
 * SharedPreferences file opened on first use. Both shouldShowTip and markTipShown build their key
 * from the current user id at call time, so a change of account reads a different flag.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.casting

import android.content.SharedPreferences
import com.mimenix.core.context.getHostEnv
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

object ShortDramaAtTipStore {
    private val prefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        KevaSpAopHook.getSharedPreferences(ModuleCommon.instance.getApplication(), "short_drama_at_tip", 0)
    }

    fun shouldShowTip(): Boolean {
        // The default of false means a user with no stored flag is shown the tip.
        return !prefs.getBoolean(getShownKey(), false)
    }

    fun markTipShown() {
        prefs.edit().putBoolean(getShownKey(), true).apply()
    }

    // One flag per user; falls back to "unknown" when the user id is unavailable or blank.
    private fun getShownKey(): String {
        val userId = runCatching { getHostEnv().getHostApplication().getUserId() }.getOrNull().orEmpty()
        return "shown_${userId.ifBlank { "unknown" }}"
    }
}
