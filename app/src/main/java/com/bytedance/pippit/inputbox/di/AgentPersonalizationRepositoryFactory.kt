/*
 * Supplies Koin with an AgentPersonalizationRepository through the (Scope, ParametersHolder)
 * definition signature, creating a new instance on each call without reading the scope or the
 * parameters.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRepository

internal object AgentPersonalizationRepositoryFactory :
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AgentPersonalizationRepository {
    override fun invoke(
        _scope: org.koin.core.scope.Scope,
        _parameters: org.koin.core.parameter.ParametersHolder,
    ): AgentPersonalizationRepository {
        return AgentPersonalizationRepository()
    }
}
