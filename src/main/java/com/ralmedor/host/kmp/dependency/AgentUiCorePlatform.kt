package com.ralmedor.host.kmp.dependency

import com.lemon.clipmonetize.biz.agent_ui_client.api.IAgentUiClientPlatform
import com.lemon.clipmonetize.biz.agent_ui_client.api.ISseClient

class AgentUiCorePlatform : IAgentUiClientPlatform {

    override fun b(): ISseClient = SseClientWrapper()

    /**
     * The base URL is always https; only the host comes from the context.
     */
    override fun a(): String = "https://${com.mimenix.core.context.a().h().m().a()}"
}
