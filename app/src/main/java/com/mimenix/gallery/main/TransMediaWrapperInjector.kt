/*
 * Fetches a TransMediaWrapper from the Koin scope tied to the given component each time it is
 * invoked, using the optional qualifier and parameters. The result is typed as Any?, so callers
 * must cast it.
 */
package com.mimenix.gallery.main

import android.content.ComponentCallbacks
import com.mimenix.gallery.utils.transfer.TransMediaWrapper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TransMediaWrapperInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?
) : Function0<Any?> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(TransMediaWrapper::class, qualifier, function)
    }
}
