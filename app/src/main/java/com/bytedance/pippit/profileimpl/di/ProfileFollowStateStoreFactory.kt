/*
 * Supplies the follow state store to Koin without constructing one. Unless a set
 * changeQuickRedirect yields a supported patch result, invoke hands back whatever
 * ProfileFollowStateStoreProvider.followStateStore returns.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileimpl.data.ProfileFollowStateStoreProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object ProfileFollowStateStoreFactory : Function2<Scope, ParametersHolder, ProfileFollowStateStore> {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null

    // Hotfix hooks for class and instance initialization.
    init {
        val redirect = changeQuickRedirect
        if (redirect != null && !PatchProxy.isSupport(null, redirect, true, 88418).isSupported) {
            PatchProxy.isSupport(this, redirect, false, 88419)
        }
    }

    /**
     * The object takes a Scope and a ParametersHolder and returns a value, which is the shape of a
     * Koin definition lambda, so it can be passed where such a definition is expected.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileFollowStateStore {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.dispatchWithTwoArgs(scope, parameters, this, redirect, false, 88417)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as ProfileFollowStateStore
            }
        }
        return ProfileFollowStateStoreProvider.followStateStore
    }
}
