/*
 * Decides whether the more-tools guide may show by combining a version check with flags stored in
 * private SharedPreferences. eligible lives only in memory and starts false, so updateEligibility
 * must run in each process before shouldShowGuide can return true. The stored "eligible" flag is
 * only ever written as true here.
 */
package com.bytedance.pippit.homepageimpl.migration

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.infrastructure.base.ModuleCommon

/** Tracks whether the more-tools guide may be shown, with a per-account shown marker. */
object HomepageMoreToolsGuideStore {
    private const val prefsName = "homepage_more_tools_guide_v1"
    /**
     * Version 1.5.5, which both remote and local versions are compared against.
     */
    private val threshold = listOf(1, 5, 5)
    private var eligible = false
    private val preferences: SharedPreferences by lazy {
        ModuleCommon.application.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    /**
     * Accepts exactly three dot-separated, all-digit parts, so "1.5.5" gives [1, 5, 5] and
     * "1.5.05" also gives [1, 5, 5]. "1.5", "1.5.x", an empty part or an Int overflow give null
     * through the non-local return.
     */
    private fun parseVersion(value: String?): List<Int>? = value?.split('.')?.takeIf { it.size == 3 }
        ?.map { component -> component.takeIf { it.isNotEmpty() && it.all { char -> char in '0'..'9' } }?.toIntOrNull() ?: return null }

    /**
     * Compares part by part and returns the first non-zero result; it indexes right by left's
     * indices, so both lists need the three parts that parseVersion guarantees.
     */
    private fun compareVersions(left: List<Int>, right: List<Int>): Int {
        left.indices.forEach { index -> left[index].compareTo(right[index]).takeIf { it != 0 }?.let { return it } }
        return 0
    }

    fun updateEligibility(localVersionName: String?, maximumRemoteVersion: String?) {
        // An unparseable remote version leaves the previous eligible value untouched.
        val remote = parseVersion(maximumRemoteVersion) ?: return
        eligible = compareVersions(remote, threshold) >= 0
        val local = parseVersion(localVersionName)
        // Persists eligibility only when the remote version reaches the threshold while the local
        // one is below it, for example local 1.5.4 and remote 1.6.0.
        if (eligible && local != null && compareVersions(local, threshold) < 0) {
            preferences.edit().putBoolean("eligible", true).apply()
        }
    }

    /**
     * A blank uid or "0" never sees the guide, and a uid stops seeing it once markShown has been
     * called for it.
     */
    fun shouldShowGuide(uid: String): Boolean = eligible && uid.isNotBlank() && uid != "0" &&
            preferences.getBoolean("eligible", false) && !preferences.getBoolean("shown.$uid", false)

    fun markShown(uid: String) {
        preferences.edit().putBoolean("shown.$uid", true).apply()
    }
}
