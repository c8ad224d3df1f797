/*
 * Resolves IMediaPickerService from the Koin scope of the given ComponentCallbacks on each invoke,
 * passing along the optional qualifier and parameter factory.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.content.ComponentCallbacks
import com.mimenix.media.IMediaPickerService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * The opt-in is needed because the scope lookup uses API marked KoinInternalApi.
 */
@OptIn(KoinInternalApi::class)
private class MediaPickerServiceProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : (() -> IMediaPickerService) {
  override fun invoke(): IMediaPickerService {
    return callbacks.getKoinScope().get(IMediaPickerService::class, qualifier, function)
  }
}
