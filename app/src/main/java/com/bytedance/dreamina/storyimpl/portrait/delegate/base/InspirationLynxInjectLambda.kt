/*
 * Looks up the IInspirationLynxCommunicationService in Koin each time it is invoked, passing the
 * qualifier and the optional ParametersHolder producer straight through. When the component
 * carries its own Koin scope, the lookup runs in that scope; otherwise it uses the component's
 * Koin instance. No result is kept between calls, so single-instance behaviour can only come from
 * the definition or from the caller.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ugc.IInspirationLynxCommunicationService
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InspirationLynxInjectLambda(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Lambda<IInspirationLynxCommunicationService>(0), () -> IInspirationLynxCommunicationService {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(component, qualifier, function, this, redirect, false, 44386).isSupported) {
        }
    }

    override fun invoke(): IInspirationLynxCommunicationService {
        // A loaded hotfix patch may supply the result instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 44385)
            if (result.isSupported) {
                return result.result as IInspirationLynxCommunicationService
            }
        }
        val koinComponent = component
        // Checking for KoinScopeComponent before the fallback matters. Any KoinScopeComponent is a
        // KoinComponent too, so reversing the branches would resolve scope-bound services from the
        // container rather than the component's own scope.
        return if (koinComponent is KoinScopeComponent) {
            koinComponent.scope.get<IInspirationLynxCommunicationService>(qualifier, function)
        } else {
            koinComponent.getKoin().get<IInspirationLynxCommunicationService>(qualifier, function)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
