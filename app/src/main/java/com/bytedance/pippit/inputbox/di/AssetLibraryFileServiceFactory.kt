/*
 * Wires the album module's AssetLibraryFileService interface to the input box's implementation, as
 * a Koin definition function that takes every collaborator from the calling scope.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.dreamina.albumapi.AssetLibraryFileService

internal object AssetLibraryFileServiceFactory :
    (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AssetLibraryFileService {
    override fun invoke(
        _scope: org.koin.core.scope.Scope,
        _parameters: org.koin.core.parameter.ParametersHolder,
    ): AssetLibraryFileService {
        // The five dependencies are resolved in constructor order; if any of these types has no
        // Koin definition, get throws and no service is built.
        return com.bytedance.pippit.inputbox.asset.InputBoxAssetLibraryFileService(
            _scope.get<com.bytedance.pippit.inputbox.upload.IUploadManager>(),
            _scope.get<com.bytedance.pippit.inputbox.upload.pipeline.MaterialUploadMapper>(),
            _scope.get<com.bytedance.pippit.inputbox.upload.MaterialValidator>(),
            _scope.get<com.bytedance.pippit.inputbox.upload.review.MaterialReviewService>(),
            _scope.get<com.bytedance.pippit.inputbox.upload.config.MaterialUploadConfigResolver>(),
        )
    }
}
