/*
 * Koin definition function creating a new SampleDemoImpl on each call, with scope and parameters
 * left unused.
 */
package com.lemon.clipmonetize.infra.di

import com.lemon.clipmonetize.biz.sampledemo.SampleDemoImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SampleDemoFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return SampleDemoImpl()
    }
}
