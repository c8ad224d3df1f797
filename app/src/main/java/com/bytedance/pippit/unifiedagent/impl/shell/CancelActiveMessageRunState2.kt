/*
 * Copies the UI state with the run-cancelling flag set.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

inline fun UnifiedAgentUiState.cancelling(): UnifiedAgentUiState = copy(isRunCanceling = true)
