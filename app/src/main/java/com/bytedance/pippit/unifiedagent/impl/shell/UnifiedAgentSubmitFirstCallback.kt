package com.bytedance.pippit.unifiedagent.impl.shell

// Callback that ignores the submitted value.
internal object UnifiedAgentSubmitFirstCallback : (String) -> Unit {
    /**
     * Holds no state, so the one shared instance needs no synchronization.
     */
    override fun invoke(it: String) {
    }
}
