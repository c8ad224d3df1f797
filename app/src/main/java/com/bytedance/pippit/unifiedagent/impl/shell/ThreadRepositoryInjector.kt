/*
 * On every call, resolves a UnifiedAgentThreadRepository from the Koin scope tied to the given
 * ComponentCallbacks, passing along the stored qualifier and parameter definition. The file-level
 * opt-in is needed because getKoinScope is marked as internal Koin API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.bytedance.pippit.unifiedagent.impl.shell

import android.content.ComponentCallbacks
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ThreadRepositoryInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(
            clazz = UnifiedAgentThreadRepository::class,
            qualifier = qualifier,
            parameters = function,
        )
    }
}
