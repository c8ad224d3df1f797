/*
 * Gives Koin a HomepageWebRouteValidator implemented by DefaultHomepageWebRouteValidator, with no
 * dependencies taken from the scope or the call parameters.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.adapter.navigation.DefaultHomepageWebRouteValidator
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageWebRouteValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomepageWebRouteValidatorDefinition : (Scope, ParametersHolder) -> HomepageWebRouteValidator {

    override fun invoke(_scope: Scope, definitionParameters: ParametersHolder): HomepageWebRouteValidator {
        // A fresh validator is created on each invocation; any sharing is decided where this
        // definition is registered.
        return DefaultHomepageWebRouteValidator()
    }
}
