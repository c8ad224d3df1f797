/*
 * Once suggestions arrive, this state update ends loading, stores the fetched list and records
 * which task type it belongs to.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepage.sug.HomePromptSugItem
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class LoadPromptSugsLambda3(private val items: List<HomePromptSugItem>,
    private val type: PromptSugTaskType
) : Lambda<HomeUiState>(1), Function1<HomeUiState, HomeUiState> {
    /**
     * The type is written again so promptSugTaskType matches items, overwriting whatever value the
     * state holds when this runs.
     */
    override fun invoke(state: HomeUiState): HomeUiState =
        state.copy(promptSugLoading = false, promptSugs = items, promptSugTaskType = type)
}
