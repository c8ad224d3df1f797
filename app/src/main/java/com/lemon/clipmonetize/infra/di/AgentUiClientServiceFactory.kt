/*
 * Koin definition function that returns a newly constructed AgentUiClientService per call; the
 * scope and parameters go unused.
 */
package com.lemon.clipmonetize.infra.di

import com.lemon.clipmonetize.biz.agent_ui_client.AgentUiClientService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AgentUiClientServiceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return AgentUiClientService()
    }
}
