/*
 * Looks up the globally bound IAgentUiClientService and returns its platform's name.
 */
@file:JvmName("AgentUiClientServiceKt")

package com.lemon.clipmonetize.biz.agent_ui_client

import com.lemon.clipmonetize.biz.agent_ui_client.api.IAgentUiClientService
import com.lemon.clipmonetize.infra.di.GlobalDIContainer

/**
 * 返回当前绑定的 [IAgentUiClientService] 的平台名称。
 */
fun currentPlatformName(): String {
    // Koin's get throws if no binding exists.
    val service = GlobalDIContainer.instance.koin.get<IAgentUiClientService>()
    return service.getPlatform().getPlatformName()
}
