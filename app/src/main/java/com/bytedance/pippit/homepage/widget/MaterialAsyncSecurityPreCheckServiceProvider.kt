/*
 * Lets callers hold a deferred way to obtain the material security pre-check service instead of
 * resolving it eagerly. Qualifier and parameter lambda are stored and handed to Koin only when
 * invoke runs.
 */
package com.bytedance.pippit.homepage.widget

import android.content.ComponentCallbacks
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Wraps a Koin lookup of MaterialAsyncSecurityPreCheckService as a zero-argument function for
 * deferred resolution.
 */
@OptIn(KoinInternalApi::class)
internal class MaterialAsyncSecurityPreCheckServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MaterialAsyncSecurityPreCheckService?> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(callbacks, qualifier, parameters, this, redirect, false, 64497)
        }
    }

    /**
     * Nothing is cached here, so each call performs a fresh lookup in the current scope.
     */
    override fun invoke(): MaterialAsyncSecurityPreCheckService? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 64496)
            if (result.a) {
                return result.b as MaterialAsyncSecurityPreCheckService?
            }
        }
        // The scope comes from the component, so which definition is returned depends on that
        // component's Koin scope at call time. A missing definition makes Koin's get throw rather
        // than return null.
        return callbacks.getKoinScope()
            .get<MaterialAsyncSecurityPreCheckService>(
                MaterialAsyncSecurityPreCheckService::class,
                qualifier,
                parameters
            )
    }
}
