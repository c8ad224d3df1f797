/*
 * Wraps a Koin lookup as a function object. Each invoke resolves IInBoxMessageApi from the scope
 * tied to callbacks, using the stored qualifier and parameters. The file-wide opt-in allows Koin
 * declarations marked KoinInternalApi.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.ralmedor.host.lynx.method

import android.content.ComponentCallbacks
import com.bytedance.dreamina.account.IInBoxMessageApi
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class PippitGlobalMethodInvoke29Inject constructor(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : (() -> IInBoxMessageApi) {
    override fun invoke(): IInBoxMessageApi {
        return this.callbacks.getKoinScope().get<IInBoxMessageApi>(IInBoxMessageApi::class, this.qualifier, this.parameters)
    }
}
