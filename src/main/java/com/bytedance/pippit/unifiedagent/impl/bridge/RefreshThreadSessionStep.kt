package com.bytedance.pippit.unifiedagent.impl.bridge

import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread

/**
 * Lets the service's session store process the given thread before its skill id is restored.
 */
internal class RefreshThreadSessionStep(
    private val service: UnifiedAgentNativeRunActionService,
    private val thread: AgentThread,
) {
    /**
     * Callers should await this before restoring the skill id, because the refresh suspends until
     * the session store finishes.
     */
    suspend operator fun invoke() {
        service.sessionStore.refresh(thread)
    }
}
