/*
 * Wraps a Koin lookup of AgentThreadSessionStore as a no-argument function scoped to the given
 * Android component. The opt-in is needed because getKoinScope is marked as Koin internal API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.bytedance.pippit.unifiedagent.impl.shell

import android.content.ComponentCallbacks
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the agent thread session store from the Koin scope of the given component. */
internal class AgentThreadSessionStoreProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?,
) : () -> AgentThreadSessionStore {
    override fun invoke(): AgentThreadSessionStore {
        // Resolves anew on every call and passes a null qualifier or parameter definition straight
        // to Koin.
        return callbacks.getKoinScope().get(AgentThreadSessionStore::class, qualifier, function)
    }
}
