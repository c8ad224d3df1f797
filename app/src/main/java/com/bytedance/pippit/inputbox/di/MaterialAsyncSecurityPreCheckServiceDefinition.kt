/*
 * Koin definition that builds MaterialAsyncSecurityPreCheckService from two scope lookups: the
 * async security query gateway and the material cache center. Both are singles in inputBoxModule.
 * The pre-check service therefore sees the same gateway as the reference-image API and the same
 * cache center as the uploader factory. When changeQuickRedirect is set, the call goes through
 * PatchProxy first.
 */
package com.bytedance.pippit.inputbox.di

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckService
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityQueryGateway
import com.bytedance.pippit.inputbox.upload.MaterialCacheCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MaterialAsyncSecurityPreCheckServiceDefinition : (Scope, ParametersHolder) -> MaterialAsyncSecurityPreCheckService {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this /* MaterialAsyncSecurityPreCheckServiceDefinition */, changeQuickRedirect, false, 74957)
        }
    }
    /**
     * The service is registered as single, so this runs once per container. Both gets resolve
     * lazily at this point, and a missing binding for either type makes Koin throw before the
     * constructor runs.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): MaterialAsyncSecurityPreCheckService {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(scope /* Scope */, holder /* ParametersHolder */, this /* MaterialAsyncSecurityPreCheckServiceDefinition */, changeQuickRedirect, false, 74955)
            if (result.a) {
                result.b as MaterialAsyncSecurityPreCheckService
            } else {
                MaterialAsyncSecurityPreCheckService(
                      queryGateway = scope.get<MaterialAsyncSecurityQueryGateway>(null, null),
                      cacheCenter = scope.get<MaterialCacheCenter>(null, null),
                )
            }
        } else {
            MaterialAsyncSecurityPreCheckService(
                  queryGateway = scope.get<MaterialAsyncSecurityQueryGateway>(null, null),
                  cacheCenter = scope.get<MaterialCacheCenter>(null, null),
            )
        }
    }
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}
