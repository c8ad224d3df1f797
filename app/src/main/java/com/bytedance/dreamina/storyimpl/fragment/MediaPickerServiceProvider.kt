/*
 * Looks up the media picker service from Koin each time it is invoked, so the binding is resolved
 * only when needed. The scope is chosen from the kind of component, and the optional qualifier and
 * parameter producer go straight to the lookup.
 */
package com.bytedance.dreamina.storyimpl.fragment

import com.mimenix.media.IMediaPickerService
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * The opt-in is needed for reaching the root scope through scopeRegistry.
 */
@OptIn(KoinInternalApi::class)
class MediaPickerServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> IMediaPickerService {
    // Resolves from the component's own scope, or from the root scope otherwise
    override fun invoke(): IMediaPickerService =
        when (component) {
            is KoinScopeComponent -> component.scope

            else -> component.getKoin().scopeRegistry.rootScope
        }.get(
            clazz = IMediaPickerService::class,
            qualifier = qualifier,
            parameters = parameters
        )
}
