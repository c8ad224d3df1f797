/*
 * Copies a chosen prompt suggestion into HomeUiState. The id, ratio, agent suggestion and agent
 * flag come from the item, while the task type and preset snapshot come from the caller.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepage.sug.HomePromptSugItem
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.sug.AgentSugPresetSnapshot
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class ApplyPromptSugLambda(private val sugItem: HomePromptSugItem,
    private val type: PromptSugTaskType,
    private val snapshot: AgentSugPresetSnapshot
) : Lambda<HomeUiState>(1), Function1<HomeUiState, HomeUiState> {
    /**
     * Setting promptSugApplied marks the state as carrying a suggestion.
     * ClearPresetSugStateForSkillLambda resets these same fields except promptSugTaskType.
     */
    override fun invoke(state: HomeUiState): HomeUiState =
        state.copy(
            promptSugId = sugItem.promptSugId,
            promptSugRatio = sugItem.promptSugRatio,
            promptSugTaskType = type,
            agentSug = sugItem.agentSug,
            isAgentSugInput = sugItem.isAgent,
            agentSugPresetSnapshot = snapshot,
            promptSugApplied = true,
        )
}
