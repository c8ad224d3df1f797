/*
 * Produces the liked-content data source for Koin. A set changeQuickRedirect whose dispatch
 * reports support short-circuits with its result cast to ProfileLikedContentDataSource. Otherwise
 * a new source is built on the ProfileRemoteApi resolved from the scope.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileimpl.data.ProfileLikedContentDataSource
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileLikedContentDataSourceFactory : Function2<Scope, ParametersHolder,
    ProfileLikedContentDataSource> {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null

    // Hotfix hooks for class and instance initialization.
    init {
        val redirect = changeQuickRedirect
        if (redirect != null && !PatchProxy.isSupport(null, redirect, true, 88410).isSupported) {
            PatchProxy.isSupport(this, redirect, false, 88411)
        }
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileLikedContentDataSource {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.dispatchWithTwoArgs(scope, parameters, this, redirect, false, 88409)
            if (patchProxyResult.isSupported) {
                // The patched result must really be a ProfileLikedContentDataSource. A result of
                // another type fails with ClassCastException at this return, not later in callers.
                return patchProxyResult.result as ProfileLikedContentDataSource
            }
        }
        return ProfileLikedContentDataSource(scope.get<ProfileRemoteApi>())
    }
}
