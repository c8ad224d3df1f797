/*
 * Runs one refresh load of a relation list and reports how it ended. start hands the cycle's tab
 * and order to the shared loader. It forwards a Success or Failure outcome only while isCurrent
 * still returns true, so results from a superseded refresh are dropped without logging.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ProfileRelationRefreshListController(
    private val loader: ProfileRelationSnapshotLoader,
) {
    fun start(
        scope: CoroutineScope,
        request: ProfileRelationRouteRequest,
        cycle: ProfileRelationVisibleRefreshCycle,
        pageSize: Int,
        isCurrent: () -> Boolean,
        onOutcome: (ProfileRelationRefreshListOutcome) -> Unit,
    ): Job {
        return scope.launchProfileRelationSnapshot(
            loader = loader,
            request = request,
            tab = cycle.tab,
            selectedOrder = cycle.selectedOrder,
            pageSize = pageSize,
            onSuccess = { snapshot ->
                if (isCurrent()) {
                    onOutcome(ProfileRelationRefreshListOutcome.Success(snapshot))
                }
            },
            onFailure = { throwable ->
                if (isCurrent()) {
                    BLog.logThrowableWithMessage(
                        TAG,
                        "refresh relation snapshot failed, tab=${cycle.tab}",
                        throwable,
                    )
                    onOutcome(ProfileRelationRefreshListOutcome.Failure)
                }
            },
        )
    }

    private companion object {
        private const val TAG = "ProfileRelationRefresh"
    }
}
