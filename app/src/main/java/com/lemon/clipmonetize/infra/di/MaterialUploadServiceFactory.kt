/*
 * Koin definition function that constructs a new MaterialUploadService every time it is called,
 * without reading scope or parameters.
 */
package com.lemon.clipmonetize.infra.di

import com.lemon.clipmonetize.biz.material_upload.MaterialUploadService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MaterialUploadServiceFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return MaterialUploadService()
    }
}
