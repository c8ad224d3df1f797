/*
 * Resolves an InspirationVideoPlayerProvider from the component's Koin scope on each invoke, with
 * an optional qualifier and parameters. Used as a function value inside a lazy delegate, the
 * lookup waits until the value is first read.
 */
package com.bytedance.ralmedor

import android.content.ComponentCallbacks

import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ProducerFragmentVideoPlayerProviderLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val function: (() -> org.koin.core.parameter.ParametersHolder)?
) : () -> InspirationVideoPlayerProvider {

    override fun invoke(): InspirationVideoPlayerProvider =
        callbacks.getKoinScope().get(qualifier, function)
}
