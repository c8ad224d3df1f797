/*
 * Creates a new CommerceAuthInfoRepository each time Koin runs this definition; the scope and
 * parameters arguments only fit Koin's definition function type and are never read.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.commerce.CommerceAuthInfoRepository

internal object CommerceAuthInfoRepositoryFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> CommerceAuthInfoRepository {
    override fun invoke(
        _scope: org.koin.core.scope.Scope,
        _parameters: org.koin.core.parameter.ParametersHolder,
    ): CommerceAuthInfoRepository {
        return CommerceAuthInfoRepository()
    }
}
