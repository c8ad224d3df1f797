/*
 * Exposes the controller's shouldShowGenerating as a function from a UI state to a boolean, so
 * callers can test each state without holding the controller.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 指向 shouldShowGenerating 的引用，判断当前状态是否显示生成中。
 */
class CreationTipsShouldShowGeneratingReference(
    controller: UnifiedAgentInputBoxRunVisualStateController,
) : FunctionReferenceImpl(
    1,
    controller,
    UnifiedAgentInputBoxRunVisualStateController::class.java,
    "shouldShowGenerating",
    "shouldShowGenerating(Lcom/bytedance/pippit/unifiedagent/impl/shell/UnifiedAgentUiState;)Z",
    0,
), Function1<UnifiedAgentUiState, Boolean> {

    override fun invoke(p1: UnifiedAgentUiState): Boolean {
        // Delegates to the controller given to the constructor and returns whatever
        // shouldShowGenerating gives for that state.
        return (receiver as UnifiedAgentInputBoxRunVisualStateController).shouldShowGenerating(p1)
    }
}
