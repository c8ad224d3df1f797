/*
 * Builds one summary event per input-box session. trackAction opens a session on "input_expand",
 * or on the first other action, and records each action with its millisecond offset from the
 * session start. A "close" only marks the session so that finish reports "close" as the end
 * source, and "input_done" is dropped. finish turns the recorded actions, the UI state and the
 * report context into an InputBoxSessionSummaryReporter and reports it once. It then resets every
 * field, so the next action starts a fresh session.
 */
package com.bytedance.pippit.inputbox.report

import android.os.SystemClock
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import java.util.UUID

internal class InputBoxSessionSummaryTracker {
    private var sessionActive: Boolean = false
    private var sessionId: String = ""
    /**
     * Placeholder value only; startSession sets it to "input_expand" or "direct_open" before
     * finish can read it.
     */
    private var startType: String = "input_expand"
    private var sessionStartMillis: Long = 0L
    /**
     * Counts every recorded action, including those past the 80-record cap, so it can exceed
     * actionRecords.size.
     */
    private var actionCount: Int = 0
    private var actionsTruncated: Boolean = false
    private var lastAction: String = ""
    private var lastOffsetMs: Long = 0L
    /**
     * Set only by a "close" that arrives during an active session, and cleared by reset.
     */
    private var pendingEndType: String? = null

    private val actionRecords = mutableListOf<ActionRecord>()
    /**
     * Holds every recorded action name in insertion order with no cap, so the has* flags in finish
     * stay correct after truncation.
     */
    private val uniqueActions = LinkedHashSet<String>()
    fun trackAction(action: String) {
        // An explicit expand starts a session with start type "input_expand"; if a session is
        // already active, nothing is recorded.
        if (action == "input_expand") {
            startSession("input_expand")
            return
        }

        if (action == "close") {
            if (sessionActive) {
                pendingEndType = "close"
            }
            return
        }

        // Only "input_done" reaches this check, since "close" has already returned; it is neither
        // recorded nor ends the session.
        if (action in SESSION_END_ACTIONS) {
            return
        }

        // Any other action that arrives without a session opens one as "direct_open", which first
        // records "input_expand" at an offset of about 0 ms.
        if (!sessionActive) {
            startSession("direct_open")
        }

        recordAction(action)
    }

    fun finish(
        endType: String,
        endSource: String,
        reportContext: InputBoxReportContext,
        taskType: String,
        uiState: InputBoxUiState,
        modelTypeOverride: String,
    ) {
        // With no active session there is nothing to report, so a second finish call reports
        // nothing.
        if (!sessionActive) {
            return
        }

        val resolvedEndType = endType
        // A pending "close" overrides the end source passed in by the caller
        val resolvedEndSource = pendingEndType ?: endSource
        val resolvedStartType = startType
        val resolvedSessionId = sessionId
        // Measured on the monotonic elapsedRealtime clock and clamped so it is never negative.
        val resolvedDuration = (SystemClock.elapsedRealtime() - sessionStartMillis).coerceAtLeast(0L)
        val actionSequence = actionRecords.joinToString(separator = "|") { it.action }
        val actionSummary = buildActionSummary()
        val resolvedActionCount = actionCount
        val resolvedLastAction = lastAction
        val resolvedLastOffsetMs = lastOffsetMs
        val resolvedActionsTruncated = actionsTruncated.toFlag()
        val hasPrompt = (uiState.inputText.text.isNotBlank()).toFlag()
        // Flags are read from uniqueActions, so an action still counts if it fell past the
        // 80-record cap; each flag is the string "1" or "0".
        val hasMedia = containsAnyAction(MEDIA_ADD_ACTIONS).toFlag()
        // A delete or replace of media feeds the hasDeleteMedia field below.
        val uploadRetried = containsAnyAction(MEDIA_REPLACE_ACTIONS).toFlag()
        val clickedBoxSetting = containsAction("click_settings").toFlag()
        val clickedModelSelector = containsAction("set_model").toFlag()
        val usedInputAt = containsAction("input_at").toFlag()
        val usedAddToImitate = containsAction("add_imitate_video").toFlag()
        val usedVoiceInput = containsAnyAction(VOICE_INPUT_ACTIONS).toFlag()
        val usedRewritePrompt = containsAnyAction(REWRITE_PROMPT_ACTIONS).toFlag()
        val reachedGenerate = containsAction("generate").toFlag()

        val resolvedCurrentPage = reportContext.currentPage.ifBlank { "unknown" }
        val resolvedTabName = reportContext.tabName
        val resolvedEditType = reportContext.editType
        // Falls back to the raw currentPage, so a blank currentPage gives a blank pageFrom here,
        // not "unknown".
        val resolvedPageFrom = reportContext.pageFrom.ifBlank { reportContext.currentPage }
        val resolvedPageType = reportContext.pageType.ifBlank { "default" }
        val resolvedEnterFrom = reportContext.enterFrom.ifBlank { "input_frame" }
        // A non-blank override wins; otherwise the model names are derived from uiState.
        val resolvedModelType = modelTypeOverride.ifBlank { InputBoxReportHelper.resolveModelNames(uiState) }
        val resolvedTaskType = taskType
        val resolvedMaterialCount = uiState.attachments.size
        val resolvedPromptLength = uiState.inputText.text.length

        InputBoxSessionSummaryReporter(
            startType = resolvedStartType,
            endType = resolvedEndType,
            endSource = resolvedEndSource,
            inputSessionId = resolvedSessionId,
            durationMs = resolvedDuration,
            actionStack = actionSequence,
            actionStackCompact = actionSummary,
            actionCount = resolvedActionCount,
            lastUserAction = resolvedLastAction,
            lastActionOffsetMs = resolvedLastOffsetMs,
            isTruncated = resolvedActionsTruncated,
            hasInput = hasPrompt,
            hasAddMedia = hasMedia,
            hasDeleteMedia = uploadRetried,
            hasClickSettings = clickedBoxSetting,
            hasSetModel = clickedModelSelector,
            hasInputAt = usedInputAt,
            hasReplicate = usedAddToImitate,
            hasVoiceInput = usedVoiceInput,
            hasRewritePrompt = usedRewritePrompt,
            hasGenerate = reachedGenerate,
            currentPage = resolvedCurrentPage,
            tabName = resolvedTabName,
            editType = resolvedEditType,
            pageFrom = resolvedPageFrom,
            pageType = resolvedPageType,
            entranceFrom = resolvedEnterFrom,
            modelType = resolvedModelType,
            taskType = resolvedTaskType,
            materialCount = resolvedMaterialCount,
            promptLength = resolvedPromptLength
        ).report()

        // Clearing state after the report means the next trackAction opens a new session with a
        // new id.
        reset()
    }

    fun reset() {
        sessionActive = false
        sessionId = ""
        startType = "input_expand"
        sessionStartMillis = 0L
        actionCount = 0
        actionsTruncated = false
        lastAction = ""
        lastOffsetMs = 0L
        pendingEndType = null
        actionRecords.clear()
        uniqueActions.clear()
    }


    private fun recordAction(action: String) {
        // Example: an action 1500 ms after the session start gets offsetMs 1500.
        val offsetMs = (SystemClock.elapsedRealtime() - sessionStartMillis).coerceAtLeast(0L)
        actionCount += 1
        lastAction = action
        lastOffsetMs = offsetMs
        uniqueActions.add(action)
        // Keeps at most 80 records. Later actions still update the count, the last action and
        // uniqueActions, but they only set actionsTruncated. For example, 85 actions give 80
        // records, actionCount 85 and truncated "1".
        if (actionRecords.size < 80) {
            actionRecords.add(ActionRecord(action = action, offsetMs = offsetMs))
        } else {
            actionsTruncated = true
        }
    }

    fun startSession(startType: String): Unit {
        // Public, and a no-op while a session is active: a second call keeps the existing id,
        // start time and start type.
        if (sessionActive) return

        sessionActive = true
        sessionId = UUID.randomUUID().toString()
        this.startType = startType
        sessionStartMillis = SystemClock.elapsedRealtime()
        // The first record of every session is "input_expand", whatever the start type.
        recordAction("input_expand")
    }

    // Collapses consecutive identical actions into "action*count" runs
    private fun buildActionSummary(): String {
        if (actionRecords.isEmpty()) {
            return ""
        }

        // Example: input_expand, add_media, add_media, generate yields
        // "input_expand|add_media*2|generate"; only adjacent repeats merge.
        val parts = mutableListOf<String>()
        var currentAction = actionRecords.first().action
        // Starts at 0 because the loop also visits the first record and raises the count to 1.
        var count = 0
        for (record in actionRecords) {
            if (record.action == currentAction) {
                count += 1
            } else {
                parts.add(formatActionRun(currentAction, count))
                currentAction = record.action
                count = 1
            }
        }
        parts.add(formatActionRun(currentAction, count))
        return parts.joinToString(separator = "|")
    }

    private fun formatActionRun(action: String, count: Int): String {
        return if (count > 1) {
            "$action*$count"
        } else {
            action
        }
    }

    private fun containsAction(action: String): Boolean = uniqueActions.contains(action)

    private fun containsAnyAction(actions: Set<String>): Boolean {
        return actions.any(uniqueActions::contains)
    }

    private fun Boolean.toFlag(): String = if (this) "1" else "0"

    private companion object {
        private val SESSION_END_ACTIONS = setOf("input_done", "close")
        private val MEDIA_ADD_ACTIONS = setOf("add_media", "add_media_box", "click_add_media", "click_album")
        private val MEDIA_REPLACE_ACTIONS = setOf("delete_media", "replace_media")
        private val VOICE_INPUT_ACTIONS = setOf("voice_input", "voice_input_cancel", "voice_input_confirm")
        private val REWRITE_PROMPT_ACTIONS = setOf(
            "rewrite_prompt_show",
            "rewrite_prompt_click",
            "rewrite_prompt_abort",
            "rewrite_prompt_regenerate",
            "rewrite_prompt_cancel"
        )
    }

    private data class ActionRecord(
        val action: String,
        private val offsetMs: Long,
    )


}
