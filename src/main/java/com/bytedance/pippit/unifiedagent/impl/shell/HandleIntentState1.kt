/*
 * Applies an await-submission intent's config and title, marking the page ready, config applied
 * and matched, and the session not new.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

fun UnifiedAgentUiState.awaitingSubmission(
    intent: UnifiedAgentIntent.AwaitSubmission
): UnifiedAgentUiState {
    return copy(
        pageConfig = intent.config,
        pageTitle = intent.config.titleRes.text,
        isReady = true,
        hasAwaitSubmissionIntent = true,
        isNewSession = false,
        isConfigApplied = true,
        isConfigMismatch = false
    )
}
