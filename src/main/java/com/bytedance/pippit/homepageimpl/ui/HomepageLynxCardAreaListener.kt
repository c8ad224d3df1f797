/*
 * Receives callbacks from the Lynx card area bridge and turns them into Compose state writes,
 * performance reports and homepage intents. Handlers and cards arrive as State holders and are
 * read when a callback fires, so each call uses whatever those holders hold at that moment. Action
 * requests and shown creatives are checked against the current authority snapshot before any
 * intent is sent. A failed check either queues an "unavailable" result or returns a rejection
 * reason. Errors report a failure metric and then take the fallback path.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.FragmentManager

import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaActionResult
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaActionRouteRequest
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaBridgeDispatcher
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaEvent
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaPendingActionResult
import com.bytedance.pippit.homepageimpl.lynx.resolveActionRouteRequest
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.perf.HomepagePerformanceTracker
import com.mimenix.log.BLog

private class HomepageLynxCardAreaListener(
    private val areaKey: String,
    private val cardsState: State<List<HomepageP1GCard>>,
    private val costReportedFlag: MutableState<Boolean>,
    private val failureHandler: State<(String) -> Unit>,
    private val errorState: MutableState<Boolean>,
    private val refreshHandler: State<(String) -> Unit>,
    private val visibleMediaHandler: State<(String) -> Unit>,
    private val pendingActions: SnapshotStateList<HomepageLynxCardAreaPendingActionResult>,
    private val intentHandler: State<(HomepageIntent) -> Unit>,
    private val currentAuthority: MutableState<HomepageLynxCardAreaAuthoritySnapshot>,
    private val fragmentManager: FragmentManager?,
    private val keyGeneration: Long,
    private val readyFlag: MutableState<Boolean>
) : HomepageLynxCardAreaBridgeDispatcher.Listener {

    /**
     * Marks the area ready, then turns off clipping on the fragment identified by areaKey and
     * keyGeneration. The clipping step is skipped when no FragmentManager was given.
     */
    override fun onReady() {
        readyFlag.writeReadyFlag(true)
        fragmentManager?.let { manager ->
            disableFragmentClipping(manager, areaKey, keyGeneration)
        }
    }

    /**
     * Results are only queued here for later handling. Each call appends, so a repeated result is
     * added again.
     */
    override fun onActionResult(result: HomepageLynxCardAreaPendingActionResult) {
        pendingActions.add(result)
    }

    override fun onRefreshApplied(commitId: String) {
        refreshHandler.value(commitId)
    }

    override fun onVisibleMediaReady(commitId: String) {
        visibleMediaHandler.value(commitId)
    }

    /**
     * Sets the cost flag first, then reports success with the card count read at this moment. For
     * example, 3 cards and a cost of 120 report cardCount 3 and costMs 120.
     */
    override fun onCostReported(cost: Long) {
        costReportedFlag.writeBooleanState(true)
        HomepagePerformanceTracker.reportAreaSuccess(
            areaType = areaKey,
            cardCount = cardsState.value.size,
            costMs = cost
        )
    }

    override fun onActionRequest(request: HomepageLynxCardAreaActionRouteRequest) {
        // The request is resolved against the snapshot's cards and ranking carousel. The snapshot
        // is read once for each argument.
        val resolved = request.resolveActionRouteRequest(
            currentCards = currentAuthority.readAuthoritySnapshot().cards,
            currentRankingCarousel = currentAuthority.readAuthoritySnapshot().rankingCarousel
        )
        // An unresolvable request gets an immediate local reply: status "unavailable", reason
        // "invalidPayload". The reply echoes the request's area id, generation, data revision,
        // request id, action id and action type, and no intent is sent.
        if (resolved == null) {
            pendingActions.add(
                HomepageLynxCardAreaPendingActionResult(
                    areaId = request.areaId,
                    channelGeneration = request.generation,
                    dataRevision = request.dataRevision,
                    payload = HomepageLynxCardAreaActionResult(
                        requestId = request.requestId,
                        actionId = request.actionId,
                        actionType = request.actionType,
                        status = "unavailable",
                        reason = "invalidPayload"
                    )
                )
            )
            return
        }
        intentHandler.value(HomepageIntent.RouteLynxCardAreaAction(resolved))
    }

    /**
     * The failure is reported with the current card count before the same fallback routine the
     * fallback adapter uses runs.
     */
    override fun onError(reason: String) {
        HomepagePerformanceTracker.reportAreaFailure(
            areaType = areaKey,
            cardCount = cardsState.value.size,
            fallbackReason = reason
        )
        fallback(failureHandler, errorState, reason)
    }

    /** Returns null when the creative is accepted, otherwise the rejection reason. */
    override fun resolveCreativeResult(
        event: HomepageLynxCardAreaEvent,
        creativeId: String
    ): String? {
        // A creative counts as current only when the snapshot matches the event and one of its
        // cards has an id equal to creativeId. An empty card list always fails this check.
        val creativeIsCurrent = currentAuthority.readAuthoritySnapshot()
            .matchesEvent(event) &&
            currentAuthority.readAuthoritySnapshot()
                .cards
                .any { it.id == creativeId }
        if (!creativeIsCurrent) {
            BLog.d(
                "HomepageLynxCardArea",
                "shown creative rejected because it is not current, creativeId=$creativeId"
            )
            return "creative_not_current"
        }
        // Recording happens only after both checks pass.
        intentHandler.value(HomepageIntent.RecordLynxShownCreative(creativeId))
        return null
    }

}
