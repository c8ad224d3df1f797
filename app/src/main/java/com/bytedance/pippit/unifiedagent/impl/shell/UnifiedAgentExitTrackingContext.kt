/*
 * Merges two sources into one exit report for an agent page: revisioned JSON snapshots from the
 * page (applyPayload) and native UI events (reportNativeAction and its wrappers). Both write into
 * a shared Snapshot plus native-only fields such as lastNativeAction and engagementLevel. Run ids
 * move from pendingRunIds into waitingRunIds when a submit is reported. A waiting id then stops a
 * later "no_submit" payload from rolling the stage back, and marks artifacts from that run as
 * generated in this session. buildReportParams reads all of this state, and consumeReportParams
 * hands it out at most once.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.impl.tracking.UnifiedAgentExitReportParams
import com.bytedance.pippit.unifiedagent.impl.tracking.UnifiedAgentExitTrackingContract
import org.json.JSONObject

internal class UnifiedAgentExitTrackingContext(
    private var pageEnteredAtMs: Long,
    private var nowMs: () -> Long,
) {
    /**
     * Highest payload snapshot_revision accepted so far; payloads at or below it are ignored.
     */
    private var snapshotRevision = 0L
    /**
     * Highest last_action_revision taken from a payload; only a larger one may replace
     * snapshot.lastAction.
     */
    private var lastActionRevision = 0L
    /**
     * Time a payload's last action was accepted, compared against lastActionTimeMs to pick which
     * last action is reported.
     */
    private var exitTimeMs: Long? = null
    private var lastNativeAction: String? = null
    private var lastActionTimeMs: Long? = null
    private var snapshot = Snapshot("no_submit", "none", "not_applicable", "none", "page_enter", null, null)
    private var engagementLevel = "none"
    /**
     * Ids already reported as submitted; a repeated submit of only these ids is a no-op.
     */
    private val waitingRunIds = mutableSetOf<String>()
    /**
     * Ids added but not yet submitted; every access locks on this set itself.
     */
    private val pendingRunIds = mutableSetOf<String>()

    private var reported = false

    fun currentRunId(): String? = snapshot.runId

    fun currentRunNumber(): Long? = snapshot.runNumber

    /**
     * One-shot: the first call returns params, and every later call returns null even if state has
     * changed since.
     */
    fun consumeReportParams(): UnifiedAgentExitReportParams? {
        if (reported) return null
        reported = true
        return buildReportParams()
    }

    fun reportNativeInputChange() {
        reportNativeAction("native-input:change", shouldReport = true)
    }

    /**
     * Example: entered at 1000, payload action at 5000, native action at 7000, now 9000 gives
     * stayDurationMs 8000, the native last action and lastActionToExitMs 2000. A tie in time also
     * goes to the native action.
     */
    fun buildReportParams(): UnifiedAgentExitReportParams {
        val nowMs = this.nowMs()
        val latestActionTime = listOfNotNull(exitTimeMs, lastActionTimeMs).maxOrNull()
        val actionLaterThanExit = lastActionTimeMs != null &&
            (exitTimeMs == null || lastActionTimeMs!! >= exitTimeMs!!)
        val artifactState = snapshot.artifactState
        // A known artifact whose type is still "none" is reported as "other".
        val artifactType = when {
            artifactState == "none" -> "none"
            snapshot.artifactType == "none" -> "other"
            else -> snapshot.artifactType
        }
        // Engagement only means something once an artifact exists. The higher of the page's level
        // and the native level wins.
        val engagementLevel = if (artifactState == "none") {
            "not_applicable"
        } else {
            maxEngagement(snapshot.artifactEngagementLevel, this.engagementLevel)
        }
        return UnifiedAgentExitReportParams(
            exitStage = snapshot.exitStage,
            artifactState = artifactState,
            artifactEngagementLevel = engagementLevel,
            stayDurationMs = (nowMs - pageEnteredAtMs).coerceAtLeast(0L),
            lastAction = if (actionLaterThanExit) lastNativeAction.orEmpty() else snapshot.lastAction,
            lastActionToExitMs = (nowMs - (latestActionTime ?: pageEnteredAtMs)).coerceAtLeast(0L),
            artifactType = artifactType,
        )
    }

    fun reportRunSubmit(runId: String) {
        reportNativeAction("run:submit", shouldReport = true, relatedRunIds = setOf(runId))
    }

    fun removePendingRun(runId: String) {
        synchronized(pendingRunIds) { pendingRunIds.remove(runId.trim()) }
    }

    /**
     * Returns true only when the trimmed id was pending. Blank or unknown ids report nothing.
     */
    fun submitPendingRun(runId: String?): Boolean {
        val trimmedRunId = runId?.trim().orEmpty()
        if (trimmedRunId.isEmpty()) return false
        val hadPendingRun = synchronized(pendingRunIds) { pendingRunIds.remove(trimmedRunId) }
        if (!hadPendingRun) return false
        reportNativeAction("run:submit", shouldReport = true, relatedRunIds = setOf(trimmedRunId))
        return true
    }

    fun addPendingRun(runId: String) {
        val trimmedRunId = runId.trim()
        if (trimmedRunId.isEmpty()) return
        synchronized(pendingRunIds) { pendingRunIds.add(trimmedRunId) }
    }

    /**
     * Returns false and changes nothing unless snapshot_revision is a whole number strictly above
     * the last one. For example, with 4 stored, a payload with 4 is dropped.
     */
    fun applyPayload(payload: JSONObject): Boolean {
        val revision = payload.optLongValue("snapshot_revision")
        if (revision == null || revision <= snapshotRevision) return false
        val actionRevision = payload.optLongValue("last_action_revision") ?: -1L
        val payloadExitStage = payload.optAllowedString("exit_stage", exitStages)
        // A "no_submit" payload must not undo a run that was already submitted natively.
        val preserveSubmittedExit = waitingRunIds.isNotEmpty() && payloadExitStage == "no_submit"
        // When a submit is being preserved, the payload's action is ignored even if its revision
        // is newer.
        val actionAdvanced = !preserveSubmittedExit && actionRevision > lastActionRevision
        // Artifact state only moves up the rank (none < existing < generated_in_session). Missing
        // or unknown values keep the current state.
        val artifactState = maxArtifactState(
            snapshot.artifactState,
            payload.optAllowedString("artifact_state", artifactStates) ?: snapshot.artifactState
        )
        val artifactType = payload.optAllowedString("artifact_type", artifactTypes)
            ?: snapshot.artifactType
        // A payload that sees an artifact but gives no type keeps the known type, or falls back to
        // "other".
        val resolvedArtifactType = when {
            artifactState != "none" && artifactType == "none" ->
                if (snapshot.artifactType == "none") "other" else snapshot.artifactType
            else -> artifactType
        }
        snapshot = snapshot.copy(
            exitStage = if (preserveSubmittedExit) snapshot.exitStage else payloadExitStage ?: snapshot.exitStage,
            artifactState = artifactState,
            artifactEngagementLevel = maxEngagement(
                snapshot.artifactEngagementLevel,
                payload.optAllowedString("artifact_engagement_level", engagementLevels)
            ),
            artifactType = if (artifactState == snapshot.artifactState) {
                // Same state: types combine, e.g. image with video gives "mixed" and image with
                // other gives "other".
                mergeArtifactType(snapshot.artifactType, resolvedArtifactType)
            } else {
                // State rose: the newer state's type replaces the old one.
                resolvedArtifactType
            },
            lastAction = if (actionAdvanced) {
                // An unknown last_action value keeps the previous action, but the revision and
                // exitTimeMs still advance below.
                payload.optAllowedString("last_action", lastActions) ?: snapshot.lastAction
            } else {
                snapshot.lastAction
            },
            runId = if (preserveSubmittedExit) snapshot.runId else payload.optString("run_id").ifBlank { null },
            runNumber = if (preserveSubmittedExit) snapshot.runNumber else payload.optLongValue("run_number")?.takeIf { it > 0 },
        )
        snapshotRevision = revision
        if (actionAdvanced) {
            lastActionRevision = actionRevision
            exitTimeMs = nowMs()
        }
        return true
    }

    fun reportArtifactShare(artifactType: String, runId: String) {
        reportNativeAction("artifact:share", shouldReport = true, artifactType = artifactType, relatedRunIds = setOf(runId))
    }

    fun reportNativeAction(
        nativeAction: String,
        shouldReport: Boolean,
        artifactType: String? = null,
        relatedRunIds: Set<String> = emptySet(),
    ) {
        if (!shouldReport) return
        // Unmapped actions and "user-material:preview" return here, so they leave the timestamps
        // and engagement untouched.
        val action = when (nativeAction) {
            "native-input:change" -> NativeAction("input")
            "run:submit" -> NativeAction("submit")
            "user-message:fill-input", "reference-artifact:preview" -> NativeAction("message_interact")
            "artifact:preview" -> NativeAction("artifact_open", "viewed")
            "user-material:preview" -> return
            "artifact:image-to-video",
            "artifact:video-edit-more",
            "artifact:regenerate",
            "artifact:save-to-device",
            "artifact:save-and-publish",
            "artifact:add-to-chat",
            "artifact:share",
            -> NativeAction("artifact_action", "acted")
            else -> null
        } ?: return
        if (nativeAction == "run:submit") {
            val submittedRunIds = relatedRunIds.filter { it.isNotBlank() }
            // Blank ids are dropped. If nothing is new, the whole call returns early, so a
            // duplicate submit does not refresh the last action or its time.
            if (submittedRunIds.isEmpty() || submittedRunIds.all { it in waitingRunIds }) return
            synchronized(pendingRunIds) { pendingRunIds.removeAll(submittedRunIds.toSet()) }
            // The last id in the list becomes the current run. runNumber is cleared until a
            // payload supplies it.
            waitingRunIds += submittedRunIds
            snapshot = snapshot.copy(
                exitStage = "waiting_response",
                runId = submittedRunIds.last(),
                runNumber = null,
            )
        }
        // Only viewing or acting on an artifact changes artifact state. fromCurrentRun is checked
        // after the submitted ids were added above.
        if (action.engagementLevel != null) {
            val fromCurrentRun = relatedRunIds.any { it in waitingRunIds }
            val incomingState = if (fromCurrentRun) "generated_in_session" else "existing"
            val normalizedArtifactType = artifactType?.takeIf { it in artifactTypes && it != "none" }
                ?: snapshot.artifactType.takeIf { it != "none" }
                ?: "other"
            val nextState = maxArtifactState(snapshot.artifactState, incomingState)
            val nextType = when {
                // An action on an older artifact must not overwrite the type of one generated in
                // this session.
                snapshot.artifactState == "generated_in_session" && incomingState != "generated_in_session" ->
                    snapshot.artifactType
                nextState == snapshot.artifactState -> mergeArtifactType(snapshot.artifactType, normalizedArtifactType)
                else -> normalizedArtifactType
            }
            snapshot = snapshot.copy(artifactState = nextState, artifactType = nextType)
        }
        lastNativeAction = action.lastAction
        lastActionTimeMs = nowMs()
        engagementLevel = maxEngagement(engagementLevel, action.engagementLevel)
    }

    /**
     * Accepts only JSON numbers with integral, finite values: 3.0 gives 3, while 3.5 or the string
     * "3" gives null.
     */
    private fun JSONObject.optLongValue(key: String): Long? {
        val number = opt(key) as? Number ?: return null
        val value = number.toDouble()
        if (!value.isFinite() || value % 1.0 != 0.0) return null
        return value.toLong()
    }

    /**
     * Unknown values rank 0, so they never replace a known state.
     */
    private fun maxArtifactState(current: String, incoming: String): String =
        if ((artifactStateRank[incoming] ?: 0) > (artifactStateRank[current] ?: 0)) incoming else current

    /**
     * Unknown or null incoming levels rank 0, so they never win.
     */
    private fun maxEngagement(current: String, incoming: String?): String =
        if ((engagementRank[incoming] ?: 0) > (engagementRank[current] ?: 0)) {
            incoming.orEmpty()
        } else {
            current
        }

    private fun JSONObject.optAllowedString(key: String, allowed: Set<String>): String? =
        optString(key).takeIf { it in allowed }

    /**
     * "mixed" results only from two different concrete types, e.g. image and video.
     */
    private fun mergeArtifactType(current: String, incoming: String): String = when {
        current == "none" -> incoming
        incoming == "none" || current == incoming -> current
        current == "other" || incoming == "other" -> "other"
        else -> "mixed"
    }

    private data class Snapshot(
        val exitStage: String,
        val artifactState: String,
        val artifactEngagementLevel: String,
        val artifactType: String,
        val lastAction: String,
        val runId: String?,
        val runNumber: Long?,
    )

    private data class NativeAction(
        val lastAction: String,
        val engagementLevel: String? = null,
    )

    companion object {
        /**
         * Allowed values for each payload field. Any other value is treated as absent.
         */
        private val exitStages = setOf("no_submit", "waiting_response", "text_response", "artifact_response", "error")
        private val artifactStates = setOf("none", "existing", "generated_in_session")
        private val engagementLevels = setOf("not_applicable", "none", "viewed", "acted")
        private val artifactTypes = setOf("none", "image", "video", "mixed", "other")
        private val lastActions = setOf("page_enter", "input", "submit", "message_interact", "artifact_open", "artifact_action", "error_exposed", "other")
        /**
         * Engagement order used by maxEngagement: not_applicable < none < viewed < acted.
         */
        private val engagementRank = mapOf("not_applicable" to 0, "none" to 1, "viewed" to 2, "acted" to 3)
        private val artifactStateRank = mapOf("none" to 0, "existing" to 1, "generated_in_session" to 2)

        @JvmField
        val trackedNativeActions = UnifiedAgentExitTrackingContract.ExitReportKeys
    }
}
