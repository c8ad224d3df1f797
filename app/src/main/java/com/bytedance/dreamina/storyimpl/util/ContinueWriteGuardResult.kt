/*
 * Result of the continue-write guard: either the Allowed singleton or Disabled with a reason.
 * isAllowed is true only for Allowed.
 */
package com.bytedance.dreamina.storyimpl.util

sealed class ContinueWriteGuardResult {
    object Allowed : ContinueWriteGuardResult()

    data class Disabled(
        val reason: ContinueWriteDisabledReason
    ) : ContinueWriteGuardResult()

    val isAllowed: Boolean
        get() = this is Allowed

    /** [isAllowed] under the name its callers read. */
    val canContinueWrite: Boolean
        get() = isAllowed
}
