/*
 * Creates the identity updater for Koin. invoke returns the patch result when changeQuickRedirect
 * is set and the dispatch reports support. Otherwise it builds ProfileDefaultIdentityUpdater
 * around the IBDUserInfoOperation resolved from the calling scope.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.dreamina.account.userinfo.IBDUserInfoOperation
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileimpl.data.ProfileDefaultIdentityUpdater
import com.bytedance.pippit.profileimpl.data.ProfileIdentityUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileIdentityUpdaterFactory : Function2<Scope, ParametersHolder, ProfileIdentityUpdater> {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null

    // Hotfix hooks for class and instance initialization.
    init {
        val redirect = changeQuickRedirect
        if (redirect != null && !PatchProxy.isSupport(null, redirect, true, 88423).isSupported) {
            PatchProxy.isSupport(this, redirect, false, 88424)
        }
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileIdentityUpdater {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.dispatchWithTwoArgs(scope, parameters, this, redirect, false, 88425)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as ProfileIdentityUpdater
            }
        }
        // A new updater is constructed on each invoke, so sharing one instance relies on Koin
        // caching the definition. get throws if no IBDUserInfoOperation is bound.
        return ProfileDefaultIdentityUpdater(userInfoOperation = scope.get<IBDUserInfoOperation>())
    }
}
