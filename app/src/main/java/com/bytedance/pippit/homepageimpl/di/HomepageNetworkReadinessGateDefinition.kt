/*
 * Module-internal Koin definition that binds HomepageNetworkReadinessGate to
 * NetworkInitializedHomepageReadinessGate.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.data.HomepageNetworkReadinessGate
import com.bytedance.pippit.homepageimpl.data.NetworkInitializedHomepageReadinessGate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageNetworkReadinessGateDefinition : (Scope, ParametersHolder) -> HomepageNetworkReadinessGate {

    override fun invoke(_scope: Scope, definitionParameters: ParametersHolder): HomepageNetworkReadinessGate {
        // Returns that existing value as it is instead of constructing anything, so every
        // resolution yields the same gate whatever the scope or parameters.
        return NetworkInitializedHomepageReadinessGate
    }
}
