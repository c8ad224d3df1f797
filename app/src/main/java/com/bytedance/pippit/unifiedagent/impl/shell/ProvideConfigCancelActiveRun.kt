/*
 * Adapts button-triggered cancellation of the active run into a no-argument callback.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

private class ProvideConfigCancelActiveRun(
    private val receiver: UnifiedAgentInputBoxFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.confirmCancelActiveRunFromButton()
    }
}
