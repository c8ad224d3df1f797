/*
 * Koin factory that constructs a HomepageDataMapper with no dependencies; the recommendation
 * repository definition later pulls this mapper from the scope.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.data.HomepageDataMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageDataMapperDefinition : Function2<Scope, ParametersHolder, HomepageDataMapper> {
    override fun invoke(_scope: Scope, _params: ParametersHolder): HomepageDataMapper {
        return HomepageDataMapper()
    }
}
