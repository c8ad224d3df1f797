/*
 * Resolves an IMediaPickerService from Koin on each call, passing through the qualifier and
 * parameter definition, either of which may be null.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.mimenix.media.IMediaPickerService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class KeyboardDelegateInject(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? {
        // Scoped components resolve from their own scope, others from the root scope
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // Koin throws rather than returning null when no definition matches the type and qualifier
        // in the chosen scope.
        return scope.get<IMediaPickerService>(IMediaPickerService::class, qualifier, function)
    }
}
