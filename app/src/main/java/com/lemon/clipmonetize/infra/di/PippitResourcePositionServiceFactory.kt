/*
 * Koin definition function that builds a new PippitResourcePositionServiceImpl whenever Koin calls
 * it; the scope and parameters passed in are not used.
 */
package com.lemon.clipmonetize.infra.di

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position.PippitResourcePositionServiceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PippitResourcePositionServiceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return PippitResourcePositionServiceImpl()
    }
}
