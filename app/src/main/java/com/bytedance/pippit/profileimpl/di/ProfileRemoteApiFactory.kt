/*
 * Supplies ProfileRemoteApi for Koin. It needs nothing from the scope, so without a supported
 * patch result invoke simply calls the no-argument constructor.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object ProfileRemoteApiFactory : Function2<Scope, ParametersHolder, ProfileRemoteApi> {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null

    // Hotfix hooks for class and instance initialization.
    init {
        val redirect = changeQuickRedirect
        if (redirect != null && !PatchProxy.isSupport(null, redirect, true, 88403).isSupported) {
            PatchProxy.isSupport(this, redirect, false, 88404)
        }
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileRemoteApi {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.dispatchWithTwoArgs(scope, parameters, this, redirect, false, 88405)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as ProfileRemoteApi
            }
        }
        // Both content data source factories resolve this type. Because a new instance is built
        // here, each resolution gets its own API unless the Koin definition caches it.
        return ProfileRemoteApi()
    }
}
