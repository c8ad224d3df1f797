/*
 * Koin definition for MaterialReviewService. After the usual PatchProxy check, its default is a
 * BachMaterialReviewService with no constructor arguments.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.upload.review.BachMaterialReviewService
import com.bytedance.pippit.inputbox.upload.review.MaterialReviewService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MaterialReviewServiceDefinition : (Scope, ParametersHolder) -> MaterialReviewService {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this /* MaterialReviewServiceDefinition */, changeQuickRedirect, false, 74975)
        }
    }
    /**
     * The service is registered as single, so the instance returned here is the one the
     * reference-image API receives, and every other consumer in the same container shares it.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): MaterialReviewService {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(scope /* Scope */, holder /* ParametersHolder */, this /* MaterialReviewServiceDefinition */, changeQuickRedirect, false, 74973)
            if (result.a) {
                result.b as MaterialReviewService
            } else {
                BachMaterialReviewService()
            }
        } else {
            BachMaterialReviewService()
        }
    }
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}
