/*
 * Resolves an InspirationVideoPlayerProvider from the Koin scope tied to the given
 * ComponentCallbacks. The lookup is repeated on every invoke, using the stored qualifier and the
 * optional parameter supplier.
 */
package com.bytedance.ralmedor.inspiration

import android.content.ComponentCallbacks
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class InspirationVideoPlayerProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<InspirationVideoPlayerProvider> {
    /**
     * The qualifier and the parameter supplier are passed through unchanged. Null for either means
     * no qualifier or no parameters.
     */
    override fun invoke(): InspirationVideoPlayerProvider = callbacks.getKoinScope().get<InspirationVideoPlayerProvider>(InspirationVideoPlayerProvider::class, qualifier, function)
}
