/*
 * Feeds every input box action into one tracker that is shared by all callers, because the object
 * is a singleton. A summary is finished only on "generate" (stage and action "submit") or "close"
 * (stage "leave", action "close"). All other actions are tracked without finishing a summary.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.pippit.inputbox.widget.InputBoxUiState

internal object InputBoxSessionSummaryRecorder {

    private val tracker = InputBoxSessionSummaryTracker()

    fun record(
        reportContext: InputBoxReportContext,
        action: String,
        payload: InputBoxCreationPagePayload?,
        modelTypeFallback: String,
        state: InputBoxUiState?,
    ) {
        // Tracking runs before any finish, so the action is already counted when the summary is
        // built.
        tracker.trackAction(action)
        if (action == ACTION_GENERATE) {
            // A null or blank payload model type falls back to modelTypeFallback; for example,
            // modelType "" yields the fallback.
            trackSummary(
                context = reportContext,
                stage = SUMMARY_STAGE_SUBMIT,
                action = SUMMARY_STAGE_SUBMIT,
                modelType = payload?.modelType?.ifBlank { null } ?: modelTypeFallback,
                state = state,
            )
        } else if (action == ACTION_CLOSE) {
            trackSummary(
                context = reportContext,
                stage = SUMMARY_STAGE_LEAVE,
                action = ACTION_CLOSE,
                modelType = payload?.modelType?.ifBlank { null } ?: modelTypeFallback,
                state = state,
            )
        }
    }

    fun trackSummary(
        context: InputBoxReportContext,
        stage: String,
        action: String,
        modelType: String,
        state: InputBoxUiState?,
    ) {
        // A null state becomes a fresh default InputBoxUiState, and an empty string is always
        // passed as the fourth argument.
        tracker.finish(stage, action, context, "", state ?: InputBoxUiState(), modelType)
    }

    private const val ACTION_GENERATE = "generate"
    private const val ACTION_CLOSE = "close"

    private const val SUMMARY_STAGE_SUBMIT = "submit"
    private const val SUMMARY_STAGE_LEAVE = "leave"
}
