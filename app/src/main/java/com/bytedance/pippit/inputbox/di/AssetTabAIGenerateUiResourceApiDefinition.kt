/*
 * Koin definition for the asset tab's UI-resource API. Unless the PatchProxy branch returns a
 * value of its own, it builds an InputBoxAssetTabAIGenerateUiResourceApi that takes nothing from
 * the scope.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateUiResourceApi
import com.bytedance.pippit.inputbox.asset.InputBoxAssetTabAIGenerateUiResourceApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AssetTabAIGenerateUiResourceApiDefinition : (Scope, ParametersHolder) -> AssetTabAIGenerateUiResourceApi {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this /* AssetTabAIGenerateUiResourceApiDefinition */, changeQuickRedirect, false, 74963)
        }
    }
    /**
     * Neither scope nor holder is read on the default path; they are only forwarded to PatchProxy.
     * Because the module registers this as single, the parameterless constructor runs once per
     * Koin container.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): AssetTabAIGenerateUiResourceApi {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(scope /* Scope */, holder /* ParametersHolder */, this /* AssetTabAIGenerateUiResourceApiDefinition */, changeQuickRedirect, false, 74962)
            if (result.a) {
                result.b as AssetTabAIGenerateUiResourceApi
            } else {
                InputBoxAssetTabAIGenerateUiResourceApi()
            }
        } else {
            InputBoxAssetTabAIGenerateUiResourceApi()
        }
    }
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}
