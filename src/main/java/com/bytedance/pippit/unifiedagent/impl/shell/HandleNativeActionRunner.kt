package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig

internal object HandleNativeActionRunner {
    suspend fun runNativeAction(
        fragment: UnifiedAgentFragment,
        config: UnifiedAgentPageConfig,
        block: suspend () -> Unit,
    ) { // Runs the block only when the session store matches the given config.
        // On a mismatch the block is skipped silently, and the caller gets no signal.
        if (fragment.canvasProjectSessionStore.matches(config)) {
            block()
        }
    }
}
