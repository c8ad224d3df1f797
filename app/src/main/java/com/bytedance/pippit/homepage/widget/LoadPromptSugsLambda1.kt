/*
 * Turns a HomeUiState into one that shows prompt suggestions loading for the given task type.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class LoadPromptSugsLambda1(private val type: PromptSugTaskType) : Lambda<HomeUiState>(1),
    Function1<HomeUiState, HomeUiState> {
    /**
     * promptSugs is not touched here, so the previous list stays in the state while loading.
     */
    override fun invoke(state: HomeUiState): HomeUiState =
        state.copy(promptSugLoading = true, promptSugTaskType = type)
}
