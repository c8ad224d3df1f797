/*
 * Supplies an IInspirationLynxCommunicationService from the Koin scope of the given component
 * callbacks, passing on the optional qualifier and parameter producer.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.ralmedor.edit.export

import android.content.ComponentCallbacks
import com.mimenix.ugc.IInspirationLynxCommunicationService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InspirationServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> IInspirationLynxCommunicationService {

    override fun invoke(): IInspirationLynxCommunicationService {
        // Each call does a new lookup in that scope, so whether the same instance comes back
        // depends on how Koin defines it.
        return callbacks.getKoinScope().get<IInspirationLynxCommunicationService>(IInspirationLynxCommunicationService::class, qualifier, function)
    }
}
