/*
 * Provides LocalHomepageRepository to Koin through its no-argument constructor; nothing is read
 * from the scope, and each call returns a new instance.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.data.LocalHomepageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalHomepageRepositoryFactory : Function2<Scope, ParametersHolder, LocalHomepageRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): LocalHomepageRepository {
        return LocalHomepageRepository()
    }
}
