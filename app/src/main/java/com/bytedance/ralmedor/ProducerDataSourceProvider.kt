/*
 * Defers the lookup of a ProducerDataSource in the given component's Koin scope until the function
 * is invoked, so it can serve as the initializer of a lazy property.
 */
package com.bytedance.ralmedor

import android.content.ComponentCallbacks
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ProducerDataSourceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> ProducerDataSource {
    /**
     * Each call repeats the lookup, passing the qualifier and parameter function to Koin's get
     * unchanged.
     */
    override fun invoke(): ProducerDataSource =
        callbacks.getKoinScope().get(ProducerDataSource::class, qualifier, function)
}
