/*
 * Resolves an IDownloadManager from Koin on every call, passing through the given qualifier and
 * the optional parameter producer. A component that owns its own scope is resolved through that
 * scope, so scope-bound definitions are found there. Any other component goes to its Koin
 * container. Nothing is cached here, so whether repeated calls return the same instance depends on
 * how the definition is declared.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.download.IDownloadManager
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DownloadManagerInjectLambda(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Lambda<IDownloadManager>(0), () -> IDownloadManager {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(component, qualifier, function, this, redirect, false, 44388).isSupported) {
        }
    }

    override fun invoke(): IDownloadManager {
        // A loaded hotfix patch may supply the result instead.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 44387)
            if (result.isSupported) {
                return result.result as IDownloadManager
            }
        }
        // The scope branch has to be tested first. Every KoinScopeComponent is also a
        // KoinComponent, so reversing the branches would send scope-bound lookups to the container
        // instead of the scope.
        val koinComponent = component
        return if (koinComponent is KoinScopeComponent) {
            koinComponent.scope.get<IDownloadManager>(qualifier, function)
        } else {
            koinComponent.getKoin().get<IDownloadManager>(qualifier, function)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
