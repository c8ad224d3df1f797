/*
 * Tracks the protocol state between a host and one Lynx card area, identified by areaId and
 * generation, and decides which controls, events and action requests are still current. A control
 * is built with createControl or createControlWithResult and adopted with acceptNewerControl or
 * acceptSameRevisionControl, which makes it pending. A pending control must be consumed or
 * released before another can be built or adopted; acceptControl adopts and consumes in one step.
 * Adoption advances the sequence and may advance the data revision and refresh commit, which the
 * event and request checks then compare against. Every public method locks the instance, and check
 * methods return a reason string on rejection or null on acceptance.
 */
package com.bytedance.pippit.homepageimpl.lynx

import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult

internal class HomepageLynxCardAreaProtocolSession(
    val areaId: String,
    val generation: Long,
) {

    /**
     * Once set, the invalidation-aware checks and control creation reject everything;
     * invalidateSession leaves sequence, dataRevision and readyReported as they were.
     */
    private var invalidated = false

    /**
     * Sequence of the last adopted control; the next control must carry exactly this value plus
     * one.
     */
    private var sequence = 0L
    /**
     * Revision adopted through acceptNewerControl; events and requests must match it exactly.
     */
    private var dataRevision = 0L
    private var refreshCommit: HomepageLynxCardAreaRefreshCommit? = null
    private var hostState: HomepageLynxCardAreaHostState? = null
    private var visibleRect: HomepageLynxCardAreaVisibleRect = HomepageLynxCardAreaVisibleRect.EMPTY
    /**
     * Adopted control not yet consumed or released; while non-null, no control can be built or
     * adopted.
     */
    private var pendingControl: HomepageLynxCardAreaHostControl? = null
    private var readyReported = false
    /**
     * Commit ids of every control adopted through acceptNewerControl, so a commit is never adopted
     * twice even at a higher revision; only invalidateSession clears it.
     */
    private val seenCommitIds = linkedSetOf<String>()
    private val knownRequestIds = linkedSetOf<String>()
    private val satisfiedRequestIds = linkedSetOf<String>()
    /**
     * A request id in this set is no longer accepted by isRequestAccepted.
     */
    private val failedRequestIds = linkedSetOf<String>()
    /**
     * Keys of the form "type:commitId" already reported for the current commit; cleared whenever a
     * newer commit is adopted.
     */
    private val reportedCommitEventKeys = linkedSetOf<String>()

    @Synchronized
    fun acceptControl(control: HomepageLynxCardAreaHostControl): Boolean {
        // When acceptNewerControl succeeds, the control becomes pending and consumePendingControl
        // clears it at once, so a true result leaves nothing pending; the nested calls reenter the
        // same lock.
        return acceptNewerControl(control) && consumePendingControl(control)
    }

    @Synchronized
    fun registerRequestId(requestId: String): Boolean {
        // add returns false for an id already present, so a duplicate registration is refused just
        // like a blank one.
        if (requestId.isBlank() || !knownRequestIds.add(requestId)) {
            return false
        }
        return true
    }

    @Synchronized
    fun recordActionResult(
        request: HomepageLynxCardAreaActionRouteRequest,
        result: HomepageCapabilityResult,
    ): Boolean {
        if (!isRequestAccepted(request)) {
            return false
        }
        // Returns true only the first time an id lands in a set; a failed id makes
        // isRequestAccepted reject later results for it, while a satisfied id stays acceptable.
        return if (result == HomepageCapabilityResult.LoginAlreadySatisfied) {
            satisfiedRequestIds.add(request.requestId)
        } else {
            failedRequestIds.add(request.requestId)
        }
    }

    @Synchronized
    fun claimReadyState(): String? {
        // Only the first call per session returns null, even across invalidateSession.
        if (readyReported) {
            return "duplicate_ready"
        }
        readyReported = true
        return null
    }

    @Synchronized
    fun invalidateSession() {
        invalidated = true
        pendingControl = null
        refreshCommit = null
        hostState = null
        knownRequestIds.clear()
        satisfiedRequestIds.clear()
        failedRequestIds.clear()
        reportedCommitEventKeys.clear()
        seenCommitIds.clear()
    }

    @Synchronized
    fun isCurrentRevision(revision: Long): Boolean {
        return dataRevision == revision
    }

    @Synchronized
    fun checkEventRevision(event: HomepageLynxCardAreaEvent): String? {
        // Unlike checkEventIdentityAndRevision, this ignores invalidation and data revision.
        if (event.areaId != areaId || event.generation != generation) {
            return "identity_stale"
        }
        return null
    }

    @Synchronized
    fun checkEventIdentityAndRevision(event: HomepageLynxCardAreaEvent): String? {
        if (invalidated || event.areaId != areaId || event.generation != generation) {
            return "identity_stale"
        }
        if (event.dataRevision != dataRevision) {
            return "data_revision_stale"
        }
        return null
    }

    @Synchronized
    fun checkVisible(): String? {
        // Before any control is adopted there is no host state and the rect is EMPTY with zero
        // size, so both paths report not_visible.
        val state = hostState ?: return "not_visible"
        if (!state.isVisible || visibleRect.width <= 0.0 || visibleRect.height <= 0.0) {
            return "not_visible"
        }
        return null
    }

    @Synchronized
    fun checkInteractionAllowed(): String? {
        val state = hostState ?: return "interaction_not_allowed"
        if (!state.isVisible || !state.allowsInteraction || visibleRect.width <= 0.0 || visibleRect.height <= 0.0) {
            return "interaction_not_allowed"
        }
        return null
    }

    @Synchronized
    fun checkCommitEvent(
        type: HomepageLynxCardAreaEventType,
        commitId: String,
    ): String? {
        // A blank stored id counts as absent, so no commitId can match it.
        val currentCommitId = refreshCommit?.id?.takeIf { it.isNotBlank() }
        if (commitId.isBlank() || commitId != currentCommitId) {
            return "commit_stale"
        }
        // Example with commit "c1": VISIBLE_MEDIA_READY before REFRESH_APPLIED returns
        // refresh_not_applied and is not recorded, so it can succeed after REFRESH_APPLIED for
        // "c1" is recorded; a repeated REFRESH_APPLIED for "c1" returns duplicate_commit.
        val eventKey = "${type.wireValue}:$commitId"
        if (reportedCommitEventKeys.contains(eventKey)) {
            return "duplicate_commit"
        }
        // Media readiness is only accepted after the refresh of the same commit was applied.
        val requiredType = HomepageLynxCardAreaEventType.REFRESH_APPLIED
        val requiredKey = "${requiredType.wireValue}:$commitId"
        if (type == HomepageLynxCardAreaEventType.VISIBLE_MEDIA_READY &&
            !reportedCommitEventKeys.contains(requiredKey)
        ) {
            return "refresh_not_applied"
        }
        // Recorded only after every check passes.
        reportedCommitEventKeys += eventKey
        return null
    }

    @Synchronized
    fun createControl(
        context: HomepageLynxCardAreaDataContext,
        state: HomepageLynxCardAreaHostState,
        rect: HomepageLynxCardAreaVisibleRect,
    ): HomepageLynxCardAreaHostControl? {
        // Requires a strictly higher revision: with session revision 2, a context at 2 yields null
        // and one at 3 yields a control.
        if (invalidated || pendingControl != null || context.areaId != areaId ||
            context.dataRevision <= dataRevision
        ) {
            return null
        }
        if (seenCommitIds.contains(context.refreshCommit.id)) {
            return null
        }
        return buildControl(
            context = context,
            state = state,
            rect = rect,
            result = null,
        )
    }

    @Synchronized
    fun createControlWithResult(
        context: HomepageLynxCardAreaDataContext,
        state: HomepageLynxCardAreaHostState,
        rect: HomepageLynxCardAreaVisibleRect,
        result: HomepageLynxCardAreaActionResult?,
    ): HomepageLynxCardAreaHostControl? {
        // The context must match the current revision and commit exactly, so the control only
        // carries an action result and host updates without a new refresh.
        if (invalidated || pendingControl != null ||
            !matchesDataContext(context)
        ) {
            return null
        }
        return buildControl(
            context = context,
            state = state,
            rect = rect,
            result = result,
        )
    }

    @Synchronized
    fun acceptNewerControl(control: HomepageLynxCardAreaHostControl): Boolean {
        if (invalidated || pendingControl != null || !isNextControl(control) ||
            control.dataRevision <= dataRevision
        ) {
            return false
        }
        if (seenCommitIds.contains(control.refreshCommit.id)) {
            return false
        }
        // Commit event keys belong to the previous commit, so they are cleared for the new one.
        dataRevision = control.dataRevision
        refreshCommit = control.refreshCommit
        seenCommitIds += control.refreshCommit.id
        reportedCommitEventKeys.clear()
        adoptControl(control)
        return true
    }

    @Synchronized
    fun acceptSameRevisionControl(control: HomepageLynxCardAreaHostControl): Boolean {
        if (pendingControl != null) {
            return false
        }
        if (!isNextControl(control) || control.dataRevision != dataRevision) {
            return false
        }
        // Compared with data class equality, so every commit field must match, not just the id.
        if (control.refreshCommit != refreshCommit) {
            return false
        }
        adoptControl(control)
        return true
    }

    @Synchronized
    fun consumePendingControl(control: HomepageLynxCardAreaHostControl): Boolean {
        // Only the control currently pending can be consumed; any other returns false and leaves
        // the pending one in place.
        if (pendingControl != control) {
            return false
        }
        pendingControl = null
        return true
    }

    @Synchronized
    fun releasePendingControl(control: HomepageLynxCardAreaHostControl) {
        // Drops the pending control without reporting; a different control leaves it untouched.
        if (pendingControl == control) {
            pendingControl = null
        }
    }

    @Synchronized
    fun checkEventSequence(event: HomepageLynxCardAreaEvent): String? {
        if (invalidated || event.areaId != areaId || event.generation != generation) {
            return "identity_stale"
        }
        if (event.dataRevision != dataRevision) {
            return "data_revision_stale"
        }
        // After adopting control 4, events stamped with sequence 3 return sequence_stale.
        if (event.sequence != sequence) {
            return "sequence_stale"
        }
        return null
    }

    @Synchronized
    fun isRequestAccepted(request: HomepageLynxCardAreaActionRouteRequest): Boolean {
        // A request counts only if it matches this session's identity and current revision, was
        // registered, and has not failed.
        return request.areaId == areaId &&
            request.generation == generation &&
            request.dataRevision == dataRevision &&
            knownRequestIds.contains(request.requestId) &&
            !failedRequestIds.contains(request.requestId)
    }

    private fun isNextControl(control: HomepageLynxCardAreaHostControl): Boolean {
        // With sequence 3 only a control carrying 4 is next; two controls built from the same
        // state both carry 4, so once one is adopted the other is rejected.
        return control.areaId == areaId &&
            control.generation == generation &&
            control.sequence == sequence + 1
    }

    private fun matchesDataContext(
        context: HomepageLynxCardAreaDataContext,
    ): Boolean {
        return context.areaId == areaId &&
            context.dataRevision == dataRevision &&
            context.refreshCommit == refreshCommit
    }

    private fun adoptControl(control: HomepageLynxCardAreaHostControl) {
        sequence = control.sequence
        hostState = control.hostState
        visibleRect = control.visibleRect
        // Marks the control as pending, which blocks building or adopting another until it is
        // consumed or released.
        pendingControl = control
    }

    private fun buildControl(
        context: HomepageLynxCardAreaDataContext,
        state: HomepageLynxCardAreaHostState,
        rect: HomepageLynxCardAreaVisibleRect,
        result: HomepageLynxCardAreaActionResult? = null,
    ): HomepageLynxCardAreaHostControl {
        // Stamps the session's own identity and the next sequence, so the control is only valid
        // until some other control is adopted.
        return HomepageLynxCardAreaHostControl(
            areaId = areaId,
            generation = generation,
            sequence = sequence + 1,
            dataRevision = context.dataRevision,
            hostState = state,
            visibleRect = rect,
            refreshCommit = context.refreshCommit,
            actionResult = result,
        )
    }
}
