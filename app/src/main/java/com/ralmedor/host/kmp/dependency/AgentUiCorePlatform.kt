/*
 * Supplies the agent UI client's platform hooks: each getSseClient call makes a new
 * SseClientWrapper, and the platform name is an https URL built from the configured host.
 */
package com.ralmedor.host.kmp.dependency

import com.lemon.clipmonetize.biz.agent_ui_client.api.IAgentUiClientPlatform
import com.lemon.clipmonetize.biz.agent_ui_client.api.ISseClient
import com.mimenix.core.context.getHostEnv

class AgentUiCorePlatform : IAgentUiClientPlatform {

    override fun getSseClient(): ISseClient = SseClientWrapper()

    override fun getPlatformName(): String = "https://${getHostEnv().hostConfig().domainConfig().host()}"
}
