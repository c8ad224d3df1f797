/*
 * Supplies a ProducerDataSource from Koin as a zero-argument function, so the lookup runs only
 * when it is invoked, passing on the stored qualifier and parameter producer, where null means
 * none.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * The opt-in is needed for reading scopeRegistry, which Koin marks as internal API.
 */
@OptIn(KoinInternalApi::class)
class InjectDefaultLambda(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?
) :
    Function0<ProducerDataSource> {
    // Resolves from the component's own scope when it has one, otherwise from the root scope.
    override fun invoke(): ProducerDataSource =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(ProducerDataSource::class, qualifier, function)
}
