/*
 * Replays the model-switch restore after the model catalog refreshes: it logs the source run and
 * model, activates the run visual state from the current session state, then hands both states to
 * the observer, which needs the activated visual state.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.mimenix.log.BLog

internal class ModelRestoreReplayAction(
    private val model: UnifiedAgentViewModel,
    private val observer: UnifiedAgentModelSwitchStateObserver,
    private val controller: UnifiedAgentInputBoxRunVisualStateController,
) : () -> Unit {
    override fun invoke() {
        val currentSessionState = model.currentState
        BLog.i(
            "UnifiedAgentInputBox",
            "[ModelRestore] replay after model catalog refresh " +
                "runId=${currentSessionState.modelSwitchSourceRunId.orEmpty()} " +
                "model=${currentSessionState.modelSwitchSourceIdentity.orEmpty()}",
        )
        val visualState = controller.activate(currentSessionState)
        observer.onRestoreState(currentSessionState, visualState)
    }
}
