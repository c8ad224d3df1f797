/*
 * Undoes ApplyPromptSugLambda by nulling the suggestion fields and clearing both flags.
 * promptSugTaskType is left alone, so the last task type survives the reset.
 */
package com.bytedance.pippit.homepage.widget

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

object ClearPresetSugStateForSkillLambda : Lambda<HomeUiState>(1), Function1<HomeUiState, HomeUiState> {
    override fun invoke(state: HomeUiState): HomeUiState =
        state.copy(promptSugId = null,
            promptSugRatio = null,
            agentSug = null,
            isAgentSugInput = false,
            agentSugPresetSnapshot = null,
            promptSugApplied = false)
}
