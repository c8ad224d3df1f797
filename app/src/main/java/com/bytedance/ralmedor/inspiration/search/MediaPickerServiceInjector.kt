/*
 * Gets IMediaPickerService from the Koin scope of a ComponentCallbacks owner, for use as a () ->
 * IMediaPickerService initializer. The given qualifier and parameters are passed through
 * unchanged.
 */
package com.bytedance.ralmedor.inspiration.search

import android.content.ComponentCallbacks
import com.mimenix.media.IMediaPickerService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class MediaPickerServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<IMediaPickerService> {
    override fun invoke(): IMediaPickerService {
        // Each invoke does a fresh scope lookup, and nothing is cached in this class.
        return callbacks.getKoinScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
            IMediaPickerService::class.java), qualifier, parameters)
    }
}
