package com.bytedance.pippit.unifiedagent.impl.shell

import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread

/** Suspending block that hands [thread] to the coordinator's session store. */
class RestoredSkillIdBlock(
    private val coordinator: UnifiedAgentInputSubmitCoordinator,
    private val thread: AgentThread,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Each invoke refreshes the store again with the same thread captured at construction.
        coordinator.sessionStore.refresh(thread)
    }
}
