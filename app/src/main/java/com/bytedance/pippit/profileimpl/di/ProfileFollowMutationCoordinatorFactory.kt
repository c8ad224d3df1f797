/*
 * Builds the follow mutation coordinator for Koin. When changeQuickRedirect is set and the
 * PatchProxy dispatch reports support, invoke returns that result instead. Otherwise it resolves
 * the profile repository and the follow state store from the same scope and passes both to
 * ProfileDefaultFollowMutationCoordinator.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileimpl.data.ProfileDefaultFollowMutationCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileFollowMutationCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileFollowMutationWriter
import com.bytedance.pippit.profileimpl.data.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileFollowMutationCoordinatorFactory : Function2<Scope, ParametersHolder,
    ProfileFollowMutationCoordinator> {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null

    // Hotfix hooks for class and instance initialization.
    init {
        val redirect = changeQuickRedirect
        if (redirect != null && !PatchProxy.isSupport(null, redirect, true, 88421).isSupported) {
            PatchProxy.isSupport(this, redirect, false, 88422)
        }
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileFollowMutationCoordinator {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.dispatchWithTwoArgs(scope, parameters, this, redirect, false, 88420)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as ProfileFollowMutationCoordinator
            }
        }
        // The repository becomes the writer through a cast, so the ProfileRepository bound in the
        // scope must also implement ProfileFollowMutationWriter, or this line throws
        // ClassCastException. Koin's get also throws when either type has no definition.
        return ProfileDefaultFollowMutationCoordinator(
            writer = scope.get<ProfileRepository>() as ProfileFollowMutationWriter,
            store = scope.get<ProfileFollowStateStore>(),
        )
    }
}
