/*
 * Fetches the InspirationVideoPlayerProvider from the Koin scope of the given component whenever
 * invoked.
 */
package com.bytedance.ralmedor.adapter

import android.content.ComponentCallbacks
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class VideoPlayerProviderFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> InspirationVideoPlayerProvider {
    /**
     * Resolution runs on every call, so nothing is cached here and the qualifier and parameters
     * apply each time.
     */
    override fun invoke(): InspirationVideoPlayerProvider =
        callbacks.getKoinScope().get(qualifier, function)
}
