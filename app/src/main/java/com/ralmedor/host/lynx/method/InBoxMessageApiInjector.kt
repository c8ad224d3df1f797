/*
 * Supplies an IInBoxMessageApi on demand: each invoke resolves it from the Koin scope of the given
 * ComponentCallbacks, using the stored qualifier and parameter definition. When the shared
 * changeQuickRedirect is set, both the constructor and invoke first pass through PatchProxy. In
 * invoke, a result that reports it handled the call is cast and returned instead of resolving.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.ralmedor.host.lynx.method

import android.content.ComponentCallbacks
import com.bytedance.dreamina.account.IInBoxMessageApi
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InBoxMessageApiInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<IInBoxMessageApi> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun invoke(): IInBoxMessageApi {
        // Hotfix hook: a patch may supply the result
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null) {
            val patchProxyResult = PatchProxy.a(this, swiftPatch, false, 110579)
            if (patchProxyResult.a) {
                return patchProxyResult.b as IInBoxMessageApi
            }
        }
        // Nothing is cached here, so every call asks the scope again, and the Koin definition
        // decides whether the same instance comes back.
        return callbacks.getKoinScope().get(IInBoxMessageApi::class, qualifier, function)
    }

    companion object {
        /**
         * Shared by every instance; while it is null, both hooks are skipped.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Runs on construction with the constructor arguments; the proxy's result is ignored, and
     * construction goes on either way.
     */
    init {
        val swiftPatch = changeQuickRedirect
        if (swiftPatch != null) {
            PatchProxy.a(callbacks, qualifier, function, this, swiftPatch, false, 110580)
        }
    }

}
