/*
 * Deferred Koin lookup of IUserAssetService, run each time the function is invoked rather than at
 * construction.
 */
package com.lemon.clipmonetize.infra.di

import com.lemon.clipmonetize.biz.user_asset.IUserAssetService
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UserAssetServiceInject(val component: KoinComponent, val qualifier: Qualifier?, val function: (() -> ParametersHolder)?) :
    () -> IUserAssetService? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): IUserAssetService? {
        // The lookup scope is the component's own when it is a KoinScopeComponent, otherwise the
        // root scope.
        return (if (component is KoinScopeComponent) {
            component.scope
        } else {
            // Root-scope access goes through the internal scopeRegistry, hence the opt-in above.
            component.getKoin().scopeRegistry.rootScope
        }).get(
            IUserAssetService::class,
            qualifier,
            function
        )
    }
}
