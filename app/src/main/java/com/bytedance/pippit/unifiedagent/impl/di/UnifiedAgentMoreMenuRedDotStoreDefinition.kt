/*
 * Koin definition that binds the more-menu red-dot store interface to
 * SharedPreferencesUnifiedAgentMoreMenuRedDotStore.
 */
package com.bytedance.pippit.unifiedagent.impl.di

import com.bytedance.pippit.unifiedagent.impl.shell.SharedPreferencesUnifiedAgentMoreMenuRedDotStore
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentMoreMenuRedDotStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnifiedAgentMoreMenuRedDotStoreDefinition : Function2<Scope, ParametersHolder, UnifiedAgentMoreMenuRedDotStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UnifiedAgentMoreMenuRedDotStore {
        // Callers only see the interface type, and the concrete store is built without
        // dependencies, so the scope and parameters are ignored.
        return SharedPreferencesUnifiedAgentMoreMenuRedDotStore()
    }
}
