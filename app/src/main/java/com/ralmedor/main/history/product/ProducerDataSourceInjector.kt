/*
 * Lazily resolves a ProducerDataSource through Koin each time it is invoked, passing along the
 * optional qualifier and parameters.
 */
package com.ralmedor.main.history.product

import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class ProducerDataSourceInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ProducerDataSource {
    override fun invoke(): ProducerDataSource {
        // Scoped components resolve from their own scope, others from the root scope.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // Each call does a fresh lookup, so whether the result is shared or new depends on how the
        // Koin definition is declared.
        return scope.get(ProducerDataSource::class, qualifier, parameters)
    }
}
