/*
 * Fetches an IMediaPickerService from the Koin scope of the given component callbacks each time it
 * is invoked, using the optional qualifier.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.ComponentCallbacks
import com.mimenix.media.IMediaPickerService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class MediaPickerServiceFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> IMediaPickerService {
    override fun invoke(): IMediaPickerService =
        callbacks.getKoinScope().get(IMediaPickerService::class, qualifier, function)
}
