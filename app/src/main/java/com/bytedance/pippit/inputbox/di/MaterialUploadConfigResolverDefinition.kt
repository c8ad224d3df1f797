/*
 * Koin definition that builds a DefaultMaterialUploadConfigResolver around the
 * MaterialUploadDefaultConfigFactory singleton, after a PatchProxy check.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.upload.config.DefaultMaterialUploadConfigResolver
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadConfigResolver
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadDefaultConfigFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MaterialUploadConfigResolverDefinition : (Scope, ParametersHolder) -> MaterialUploadConfigResolver {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this /* MaterialUploadConfigResolverDefinition */, changeQuickRedirect, false, 74966)
        }
    }
    /**
     * The default config factory comes from the inline single in inputBoxModule. Both bindings are
     * singles, so the resolver and anything else that asks for that factory hold the same
     * instance. The resolver is in turn passed to the reference-image API.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): MaterialUploadConfigResolver {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(scope /* Scope */, holder /* ParametersHolder */, this /* MaterialUploadConfigResolverDefinition */, changeQuickRedirect, false, 74964)
            if (result.a) {
                result.b as MaterialUploadConfigResolver
            } else {
                DefaultMaterialUploadConfigResolver(defaultConfigFactory = scope.get<MaterialUploadDefaultConfigFactory>(null, null))
            }
        } else {
            DefaultMaterialUploadConfigResolver(defaultConfigFactory = scope.get<MaterialUploadDefaultConfigFactory>(null, null))
        }
    }
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}
