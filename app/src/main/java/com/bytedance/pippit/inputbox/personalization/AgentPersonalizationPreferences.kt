/*
 * Immutable snapshot of a scope's agent personalization state: an optional work mode and countdown
 * setting, plus three progress flags that the preference store OR-merges on save. equals, hashCode
 * and toString are written out by hand. Each of them first defers to the redirect result when
 * changeQuickRedirect is set and the result's a flag is true.
 */
package com.bytedance.pippit.inputbox.personalization

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class AgentPersonalizationPreferences(
    val workMode: String? = null,
    val countdownEnabled: Boolean? = null,
    val hasConfirmed: Boolean = false,
    val hasExposedAgentTab: Boolean = false,
    val hasGeneratedSinceLaunch: Boolean = false,
) {
    /**
     * The boolean fields reach the redirect as bytes 1 or 0 inside an argument array.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(
                arrayOf<Any?>(
                    workMode,
                    countdownEnabled,
                    (if (hasConfirmed) 1 else 0).toByte(),
                    (if (hasExposedAgentTab) 1 else 0).toByte(),
                    (if (hasGeneratedSinceLaunch) 1 else 0).toByte(),
                ),
                this,
                redirect,
                false,
                78563,
            )
        }
    }

    /**
     * True only while none of the three progress flags is set; workMode and countdownEnabled do
     * not affect it, so a user who has only picked a mode still counts as idle.
     */
    val isIdle: Boolean
        get() = !hasGeneratedSinceLaunch && !hasExposedAgentTab && !hasConfirmed

    override fun equals(other: Any?): Boolean =
        run {
            val redirect = changeQuickRedirect
            val patchProxyResult = if (redirect != null) PatchProxy.a(other, this, redirect, false, 78561) else null
            if (patchProxyResult != null && patchProxyResult.a) {
                patchProxyResult.e
            } else if (this === other) {
                true
            } else {
                // Equality covers all five fields, so two snapshots that differ only in
                // countdownEnabled null versus false are unequal.
                other is AgentPersonalizationPreferences &&
                    workMode == other.workMode &&
                    countdownEnabled == other.countdownEnabled &&
                    hasConfirmed == other.hasConfirmed &&
                    hasExposedAgentTab == other.hasExposedAgentTab &&
                    hasGeneratedSinceLaunch == other.hasGeneratedSinceLaunch
            }
        }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 78560)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Booleans contribute 1 or 0 rather than Boolean.hashCode, and nulls contribute 0. The
        // all-default instance hashes to 0, and hasConfirmed alone gives ((0*31+0)*31+1)*31*31 =
        // 961.
        var result = workMode?.hashCode() ?: 0
        result = 31 * result + (countdownEnabled?.hashCode() ?: 0)
        result = 31 * result + (if (hasConfirmed) 1 else 0)
        result = 31 * result + (if (hasExposedAgentTab) 1 else 0)
        result = 31 * result + (if (hasGeneratedSinceLaunch) 1 else 0)
        return result
    }

    override fun toString(): String =
        run {
            val redirect = changeQuickRedirect
            val patchProxyResult = if (redirect != null) PatchProxy.a(this, redirect, false, 78562) else null
            if (patchProxyResult != null && patchProxyResult.a) {
                (patchProxyResult.b as String)
            } else {
                "AgentPersonalizationPreferences(workMode=$workMode, countdownEnabled=$countdownEnabled, hasConfirmed=$hasConfirmed, hasExposedAgentTab=$hasExposedAgentTab, hasGeneratedSinceLaunch=$hasGeneratedSinceLaunch)"
            }
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
