@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.bytedance.pippit.unifiedagent.impl.shell

import android.content.ComponentCallbacks
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the producer data source from the Koin scope of the given component. */
internal class ProducerDataSourceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> ProducerDataSource {
    override fun invoke(): ProducerDataSource {
        // The scope is looked up on each call, not cached. Koin throws if no definition matches
        // the type and qualifier.
        return callbacks.getKoinScope().get(ProducerDataSource::class, qualifier, function)
    }
}
