package com.bytedance.pippit.unifiedagent.impl.shell

/** Forwards keyboard visibility changes to the fragment. */
internal class ViewCreatedKeyboardListener(private val receiver: UnifiedAgentFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // Both true and false are forwarded, and nothing is debounced here.
        receiver.onKeyboardVisibilityChanged(visible)
    }
}
