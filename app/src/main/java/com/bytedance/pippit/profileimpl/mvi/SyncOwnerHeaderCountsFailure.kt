package com.bytedance.pippit.profileimpl.mvi

import com.mimenix.log.BLog
import kotlin.jvm.internal.Ref

internal class SyncOwnerHeaderCountsFailure(
    private val headerCount: Int?,
    private val shouldApply: Ref.BooleanRef,
    private val viewModel: ProfileRelationViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        BLog.w("ProfileRelationVM", "refresh relation counts failed", throwable)
        // Fall back to the known header count when the refresh fails, but only once.
        headerCount?.takeIf { shouldApply.element }?.let { safeHeaderCount ->
            viewModel.applyHeaderSnapshot(safeHeaderCount, viewModel.currentState().toHeaderSnapshot())
        }
        // Cleared even when there is no header count, so later failures sharing this flag never
        // apply the fallback.
        shouldApply.element = false
    }
}
