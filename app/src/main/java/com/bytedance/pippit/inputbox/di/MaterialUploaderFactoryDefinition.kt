/*
 * Koin definition for MaterialUploaderFactory that wires it to the material upload platform and
 * the shared material cache center. IUploadManagerDefinition calls createUploadManager on the
 * factory this produces.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.upload.MaterialCacheCenter
import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploaderFactory
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadPlatform
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MaterialUploaderFactoryDefinition : (Scope, ParametersHolder) -> MaterialUploaderFactory {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this /* MaterialUploaderFactoryDefinition */, changeQuickRedirect, false, 74969)
        }
    }
    /**
     * IMaterialUploadPlatform has no binding in inputBoxModule, so it has to come from another
     * definition visible to this scope. Without one, this get throws, and so does the first
     * request for IUploadManager. The uploader factory is registered as a factory, so each call
     * builds a new one.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): MaterialUploaderFactory {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(scope /* Scope */, holder /* ParametersHolder */, this /* MaterialUploaderFactoryDefinition */, changeQuickRedirect, false, 74967)
            if (result.a) {
                result.b as MaterialUploaderFactory
            } else {
                MaterialUploaderFactory(
                      materialUploadPlatform = scope.get<IMaterialUploadPlatform>(null, null),
                      cacheCenter = scope.get<MaterialCacheCenter>(null, null),
                )
            }
        } else {
            MaterialUploaderFactory(
                  materialUploadPlatform = scope.get<IMaterialUploadPlatform>(null, null),
                  cacheCenter = scope.get<MaterialCacheCenter>(null, null),
            )
        }
    }
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}
