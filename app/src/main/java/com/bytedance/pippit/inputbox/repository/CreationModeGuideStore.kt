/*
 * Stores in ReleaseSP shared preferences whether a creation-mode guide was shown for a model. Both
 * calls build the same key, so inputs that differ only in case, surrounding spaces or unsupported
 * characters share one flag. A flag that was never set reads as false, and writes go through
 * apply, so they are saved asynchronously.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import java.util.Locale
import kotlin.text.Regex

internal object CreationModeGuideStore {
    private const val GUIDE_PREF_PREFIX = "immersive_creation_mode_guide"

    // Lowercases the trimmed value and replaces every run of unsupported characters with "_"
    private fun normalizeKey(raw: String): String =
        raw.trim().lowercase(Locale.ROOT).replace(Regex("[^a-z0-9_.-]+"), "_")

    fun markGuideShown(modelKey: String, guideId: String) {
        ReleaseSP.sharedPreferences
            .edit()
            .putBoolean(buildPrefKey(modelKey, guideId), true)
            .apply()
    }

    /**
     * ":" is outside the allowed character set, so it never appears inside a normalized part. For
     * example " Seed V2 " with "Intro Tip" gives immersive_creation_mode_guide:seed_v2:intro_tip.
     */
    private fun buildPrefKey(modelKey: String, guideId: String): String =
        listOf(
            GUIDE_PREF_PREFIX,
            normalizeKey(modelKey),
            normalizeKey(guideId)
        ).joinToString(separator = ":")

    fun isGuideShown(modelKey: String, guideId: String): Boolean =
        ReleaseSP.sharedPreferences
            .getBoolean(buildPrefKey(modelKey, guideId), false)
}
