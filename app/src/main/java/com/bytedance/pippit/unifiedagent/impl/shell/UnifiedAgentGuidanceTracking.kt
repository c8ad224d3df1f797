/*
 * Analytics helpers for the guidance queue on the input box fragment. reportGuidance gathers the
 * thread id, run id, queue depth, item position, surface and attempt number into one
 * AgentGuidanceQueueReporter event. The other functions feed it: maybeShowGuidance sends the
 * one-time "show" event, presentationModeName fills the surface, and the two failure-phase mappers
 * turn the enum into the dispatch type and phase strings that callers pass in.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.dreamina.report.pippit.AgentGuidanceQueueReporter
import com.bytedance.dreamina.settings.inputbox.UnifiedAgentComposerSettings
import com.bytedance.pippit.inputbox.widget.InputBoxPresentationMode
import com.mimenix.config.obtainConfig

/**
 * Returns false and reports nothing when the page config has no non-blank thread id; defaults such
 * as queueCount and runId are read from state at the moment of the call.
 */
internal fun UnifiedAgentInputBoxFragment.reportGuidance(
    action: String,
    status: String = "",
    item: UnifiedAgentGuidanceQueueItem? = null,
    queueCount: Int = getGuidanceQueue().snapshot.value.items.size,
    sequence: Int? = null,
    runId: String? = sessionViewModel.currentState.activeMessageRunId,
    dispatchType: String = "",
    failurePhase: String = "",
    failReason: String = "",
    includePresentation: Boolean = true,
    includeAttempt: Boolean = false,
): Boolean {
    val threadId = sessionViewModel.currentState.pageConfig?.threadId?.trim().orEmpty()
    if (threadId.isBlank()) return false
    val items = getGuidanceQueue().snapshot.value.items
    // surface is empty when includePresentation is false, and attemptNo is -1 unless
    // includeAttempt is set and an item is given.
    AgentGuidanceQueueReporter(
        action = action,
        status = status,
        guidanceExperimentGroup = obtainConfig(UnifiedAgentComposerSettings::class).resolveGroup(),
        threadId = threadId,
        runId = runId?.trim().orEmpty(),
        requestId = item?.requestId.orEmpty(),
        queueDepth = queueCount,
        // 1-based position of the item in the current queue, -1 when it cannot be found
        itemPosition = sequence ?: item?.let { current -> items.indexOfFirst { it.id == current.id }.takeIf { it >= 0 }?.plus(1) } ?: -1,
        surface = if (includePresentation) presentationModeName() else "",
        dispatchType = dispatchType,
        attemptNo = if (includeAttempt && item != null) item.attemptNo else -1,
        failurePhase = failurePhase,
        failReason = failReason,
    ).report()
    return true
}

/**
 * [reportGuidance] in the form the guidance handlers call it: the queue depth before the change,
 * the item's 1-based position and the run it targets. The outcome flags have no field in the report.
 */
internal fun UnifiedAgentInputBoxFragment.reportGuidanceEvent(
    action: String,
    status: String = "",
    item: UnifiedAgentGuidanceQueueItem? = null,
    queueDepth: Int = getGuidanceQueue().snapshot.value.items.size,
    position: Int? = null,
    targetRunId: String? = activeRunIdOrNull(),
    dispatchType: String = "",
    failurePhase: String = "",
    reason: String = "",
    outcomeUnknown: Boolean = false,
    guidanceTargetEnded: Boolean = false,
): Boolean = reportGuidance(action, status, item, queueDepth, position, targetRunId, dispatchType, failurePhase, reason)

internal fun UnifiedAgentInputBoxFragment.maybeShowGuidance() {
    if (isGuidanceShown || getGuidanceQueue().snapshot.value.items.isEmpty()) return
    // The flag is set only when the event was actually sent, so a call made before a thread id
    // exists is tried again on the next call.
    if (reportGuidance(action = "show")) {
        isGuidanceShown = true
    }
}

/**
 * Every mode other than COLLAPSED reports as "expanded".
 */
internal fun UnifiedAgentInputBoxFragment.presentationModeName(): String {
    return if (inputBoxViewModel.currentState.presentationMode == InputBoxPresentationMode.COLLAPSED) {
        "collapsed"
    } else {
        "expanded"
    }
}

/**
 * PREPARATION and DISPATCH both map to "automatic"; neither mapper's when has an else branch, so a
 * new enum constant will not compile until both handle it.
 */
internal fun UnifiedAgentGuidanceFailurePhase.dispatchTypeName(): String {
    return when (this) {
        UnifiedAgentGuidanceFailurePhase.PREPARATION,
        UnifiedAgentGuidanceFailurePhase.DISPATCH,
        -> "automatic"

        UnifiedAgentGuidanceFailurePhase.GUIDANCE -> "adjust_direction"
    }
}

/**
 * Lower-case name of each phase, used as the failurePhase string.
 */
internal fun UnifiedAgentGuidanceFailurePhase.failurePhaseName(): String {
    return when (this) {
        UnifiedAgentGuidanceFailurePhase.PREPARATION -> "preparation"
        UnifiedAgentGuidanceFailurePhase.DISPATCH -> "dispatch"
        UnifiedAgentGuidanceFailurePhase.GUIDANCE -> "guidance"
    }
}
