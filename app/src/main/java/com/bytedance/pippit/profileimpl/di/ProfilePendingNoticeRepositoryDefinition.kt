/*
 * Koin definition that binds the ProfileNoticeRepository interface to a
 * ProfilePendingNoticeRepository built without dependencies.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.data.ProfileNoticeRepository
import com.bytedance.pippit.profileimpl.data.ProfilePendingNoticeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfilePendingNoticeRepositoryDefinition : (Scope, ParametersHolder) -> ProfileNoticeRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileNoticeRepository {
        // Callers resolving ProfileNoticeRepository through this definition receive this
        // implementation without seeing its concrete type.
        return ProfilePendingNoticeRepository()
    }
}
