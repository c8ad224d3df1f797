/*
 * Looks up a ProducerDataSource in Koin each time it is invoked. It uses the component's own scope
 * when the component has one, and otherwise Koin's root scope.
 */
package com.bytedance.ralmedor.delegate

import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ProducerDataSourceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> ProducerDataSource {

    override fun invoke(): ProducerDataSource {
        val koinScope =
            if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // The qualifier and parameter supplier are forwarded unchanged. Whether repeated calls
        // share an instance depends on the Koin definition.
        return koinScope.get(ProducerDataSource::class, qualifier, function)
    }
}
