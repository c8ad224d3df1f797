/*
 * Koin definition function that constructs a new AgUiService on each invocation, ignoring the
 * scope and parameters it is handed.
 */
package com.lemon.clipmonetize.infra.di

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.impl.AgUiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ag ui service factory
 *
 */
class AgUiServiceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return AgUiService()
    }
}
