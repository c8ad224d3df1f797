package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.data.ProfilePersonalPageDataSource
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition: the personal page data source is served by the remote data source.
internal object ProfileModulePersonalPageDataSourceDefinition : Function2<Scope, ParametersHolder, ProfilePersonalPageDataSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfilePersonalPageDataSource {
        // Delegates to the ProfileRemoteDataSource definition, which must be registered in a
        // reachable scope or resolution throws.
        return scope.get(ProfileRemoteDataSource::class, null, null)
    }
}
