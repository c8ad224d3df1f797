/*
 * Resolves IWorkspaceInfoManager from Koin each time it is invoked. It uses the component's own
 * scope when the component is a KoinScopeComponent, and otherwise the root scope of its Koin
 * instance.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.mimenix.workspace.IWorkspaceInfoManager

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WorkspaceInfoManagerInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> IWorkspaceInfoManager {
    /**
     * The opt-in is needed because the scopeRegistry lookup is Koin internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): IWorkspaceInfoManager {
        val koin = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // With a null qualifier or parameter function, Koin resolves the unqualified definition
        // with no parameters.
        return koin.get(IWorkspaceInfoManager::class, qualifier, function)
    }
}
