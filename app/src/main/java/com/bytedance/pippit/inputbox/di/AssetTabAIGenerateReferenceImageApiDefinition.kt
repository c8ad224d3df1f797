/*
 * Supplies the Koin definition for the asset tab's reference-image API. The object itself is the
 * definition function, so the module can hand it over where a lambda would otherwise go. To build
 * the API it pulls six collaborators from the calling scope: the upload manager, upload mapper,
 * material validator, review service, upload config resolver and async security query gateway.
 * When changeQuickRedirect is set, invoke goes to PatchProxy first. Without a redirect, and in the
 * fallback branch, it builds the same InputBoxAssetTabAIGenerateReferenceImageApi.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceImageApi
import com.bytedance.pippit.inputbox.asset.InputBoxAssetTabAIGenerateReferenceImageApi
import com.bytedance.pippit.inputbox.upload.IUploadManager
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityQueryGateway
import com.bytedance.pippit.inputbox.upload.MaterialValidator
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadConfigResolver
import com.bytedance.pippit.inputbox.upload.pipeline.MaterialUploadMapper
import com.bytedance.pippit.inputbox.upload.review.MaterialReviewService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AssetTabAIGenerateReferenceImageApiDefinition : (Scope, ParametersHolder) -> AssetTabAIGenerateReferenceImageApi {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this /* AssetTabAIGenerateReferenceImageApiDefinition */, changeQuickRedirect, false, 74960)
        }
    }
    /**
     * Koin calls this whenever the definition must produce an instance, and the module registers
     * it as single, so it runs once per container. If result.b holds some other type, the cast
     * throws ClassCastException.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): AssetTabAIGenerateReferenceImageApi {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(scope /* Scope */, holder /* ParametersHolder */, this /* AssetTabAIGenerateReferenceImageApiDefinition */, changeQuickRedirect, false, 74958)
            if (result.a) {
                result.b as AssetTabAIGenerateReferenceImageApi
            } else {
                InputBoxAssetTabAIGenerateReferenceImageApi(
                      uploadManager = scope.get<IUploadManager>(null, null),
                      uploadMapper = scope.get<MaterialUploadMapper>(null, null),
                      materialValidator = scope.get<MaterialValidator>(null, null),
                      materialReviewService = scope.get<MaterialReviewService>(null, null),
                      uploadConfigResolver = scope.get<MaterialUploadConfigResolver>(null, null),
                      securityQueryGateway = scope.get<MaterialAsyncSecurityQueryGateway>(null, null),
                )
            }
        } else {
            // Each scope.get passes no qualifier and no parameters, so it resolves the unqualified
            // binding for that type. A type with no definition makes Koin throw here, at first
            // resolution, and not when the module loads.
            InputBoxAssetTabAIGenerateReferenceImageApi(
                  uploadManager = scope.get<IUploadManager>(null, null),
                  uploadMapper = scope.get<MaterialUploadMapper>(null, null),
                  materialValidator = scope.get<MaterialValidator>(null, null),
                  materialReviewService = scope.get<MaterialReviewService>(null, null),
                  uploadConfigResolver = scope.get<MaterialUploadConfigResolver>(null, null),
                  securityQueryGateway = scope.get<MaterialAsyncSecurityQueryGateway>(null, null),
            )
        }
    }
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}
