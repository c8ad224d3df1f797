/*
 * Wraps one AgentThread so that a single suspend call asks the coordinator's session store to
 * refresh it.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread

internal class RestoredSkillIdRefresher(
    private val coordinator: UnifiedAgentInputSubmitCoordinator,
    private val thread: AgentThread
) {
    suspend operator fun invoke() {
        coordinator.sessionStore.refresh(thread)
    }
}
