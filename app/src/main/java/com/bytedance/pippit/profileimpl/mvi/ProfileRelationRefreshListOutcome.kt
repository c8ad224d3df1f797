/*
 * Result of one list refresh: either the loaded snapshot or a bare failure.
 */
package com.bytedance.pippit.profileimpl.mvi

internal sealed interface ProfileRelationRefreshListOutcome {
    data class Success(
        val snapshot: ProfileRelationListSnapshot,
    ) : ProfileRelationRefreshListOutcome

    object Failure : ProfileRelationRefreshListOutcome
}
