/*
 * Provider that resolves an IWorkspaceInfoManager from Koin on each invocation. It holds a
 * component, an optional qualifier and a parameter definition, picks the scope to resolve from,
 * then asks that scope for the instance.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.ralmedor.edit.digitalman

import com.mimenix.workspace.IWorkspaceInfoManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DigitalHumanComponentSpecialInlinedInjectDefault1 :
    Function0<Any> {

    private val component: KoinComponent
    private val qualifier: Qualifier?
    private val function: ParametersDefinition?

    constructor(component: KoinComponent, qualifier: Qualifier?, function: ParametersDefinition?){
        this.component = component
        this.qualifier = qualifier
        this.function = function
    }

    override fun invoke(): Any {
        // Scoped components resolve from their own scope so scoped definitions are found, while
        // other components fall back to the root scope.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }

        return scope.get<Any>(IWorkspaceInfoManager::class,qualifier, function)
    }
}
