/*
 * Snapshots the inputs an initial-data load depends on; matchesCurrent decides whether an earlier
 * session's key still fits the current one, while the generated equals compares all four fields
 * strictly.
 */
package com.bytedance.pippit.homepageimpl.data

data class HomepageInitialDataSessionKey(
    private val purpose: HomepageInitialDataPurpose,
    val uidSnapshot: Long?,
    val accountInitializedSnapshot: Boolean,
    private val nativeSettingsVersion: String?,
) {
    fun matchesCurrent(current: HomepageInitialDataSessionKey): Boolean {
        if (purpose != current.purpose) {
            return false
        }
        if (nativeSettingsVersion != current.nativeSettingsVersion) {
            return false
        }
        // A key taken before account initialization, without a uid, matches any account state.
        if (!accountInitializedSnapshot && uidSnapshot == null) {
            return true
        }
        return accountInitializedSnapshot == current.accountInitializedSnapshot &&
            uidSnapshot == current.uidSnapshot
    }
}
