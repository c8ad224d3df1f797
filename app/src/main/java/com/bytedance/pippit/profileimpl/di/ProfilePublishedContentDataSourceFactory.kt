/*
 * Creates the published-content data source for Koin. When changeQuickRedirect is set and the
 * patch dispatch reports support, that result is returned. Otherwise invoke builds
 * ProfilePublishedContentDataSource on the ProfileRemoteApi resolved from the scope, the same way
 * the liked-content factory does.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileimpl.data.ProfilePublishedContentDataSource
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object ProfilePublishedContentDataSourceFactory : Function2<Scope, ParametersHolder,
    ProfilePublishedContentDataSource> {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null

    // Hotfix hooks for class and instance initialization.
    init {
        val redirect = changeQuickRedirect
        if (redirect != null && !PatchProxy.isSupport(null, redirect, true, 88407).isSupported) {
            PatchProxy.isSupport(this, redirect, false, 88408)
        }
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfilePublishedContentDataSource {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.dispatchWithTwoArgs(scope, parameters, this, redirect, false, 88406)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as ProfilePublishedContentDataSource
            }
        }
        // Each call builds a new data source around whatever ProfileRemoteApi the scope resolves.
        // Several sources therefore share one API instance only if Koin caches that type.
        return ProfilePublishedContentDataSource(scope.get<ProfileRemoteApi>())
    }
}
