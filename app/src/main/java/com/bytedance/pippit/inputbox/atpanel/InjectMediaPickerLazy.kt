/*
 * Resolves the media picker service from Koin when invoked, so the object can back a lazy
 * delegate. Each call looks up the Koin scope of the given component callbacks and asks it for
 * IMediaPickerService with the stored qualifier and parameters.
 */
package com.bytedance.pippit.inputbox.atpanel

import android.content.ComponentCallbacks

import com.mimenix.media.IMediaPickerService

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class InjectMediaPickerLazy(private val callbacks: ComponentCallbacks,
                                     private val qualifier: Qualifier?,
                                     private val function: ParametersDefinition?) : () -> IMediaPickerService {

    override fun invoke(): IMediaPickerService =
        callbacks.getKoinScope().get(IMediaPickerService::class, qualifier, function)
}
