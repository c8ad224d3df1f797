@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.bytedance.pippit.unifiedagent.impl.asset

import android.content.ComponentCallbacks
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Nothing is resolved here. Each call of the returned lambda performs a new lookup in the
 * callbacks' Koin scope.
 */
internal fun ProducerDataSourceProvider(
    callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
): () -> ProducerDataSource = {
    callbacks.getKoinScope().get(
        ProducerDataSource::class,
        qualifier,
        parameters,
    )
}
