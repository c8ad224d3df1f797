/*
 * Wraps the coordinator's single-keyboard-show completion as a Boolean callback, passing
 * requestKeyboard through unchanged.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

private class ProvideConfigKeyboardRequestFinished(
    private val receiver: UnifiedAgentInputSessionCoordinator,
) : (Boolean) -> Unit {
    override fun invoke(requestKeyboard: Boolean) {
        receiver.onSingleKeyboardShowRequestFinished(requestKeyboard)
    }
}
