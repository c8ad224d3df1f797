/*
 * Looks up a ProducerDownloadManager in the Koin scope of the given component each time it is
 * invoked, which suits a lazy property initializer.
 */
package com.bytedance.ralmedor

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class DownloadManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> ProducerDownloadManager {
    /**
     * The qualifier picks between definitions and the optional function supplies parameters; Koin
     * throws if no definition matches.
     */
    override fun invoke(): ProducerDownloadManager =
        callbacks.getKoinScope().get(ProducerDownloadManager::class, qualifier, function)
}
