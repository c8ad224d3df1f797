/*
 * Builds an AgentPersonalizationPreferenceStore for Koin, in the shape of its definition function
 * that takes a scope and parameters; each call returns a new store and ignores both arguments.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationPreferenceStore

internal object AgentPersonalizationPreferenceStoreFactory :
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AgentPersonalizationPreferenceStore {
    override fun invoke(
        _scope: org.koin.core.scope.Scope,
        _parameters: org.koin.core.parameter.ParametersHolder,
    ): AgentPersonalizationPreferenceStore {
        return AgentPersonalizationPreferenceStore()
    }
}
