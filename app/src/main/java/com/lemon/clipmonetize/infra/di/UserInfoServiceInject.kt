/*
 * Resolves IUserInfoService from Koin on demand, with each invocation repeating the scope
 * selection and lookup.
 */
package com.lemon.clipmonetize.infra.di

import com.lemon.clipmonetize.biz.userinfoapi.IUserInfoService
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UserInfoServiceInject(
    val component: KoinComponent, val qualifier: Qualifier?, val function: (() -> ParametersHolder)?
) : () -> IUserInfoService? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): IUserInfoService? {
        // Scoped components look up in their own scope; any other component uses the root scope.
        return (if (component is KoinScopeComponent) {
            component.scope
        } else {
            // The function may be null, in which case no parameters are passed to the definition.
            component.getKoin().scopeRegistry.rootScope
        }).get(
            IUserInfoService::class, qualifier, function
        )
    }
}
