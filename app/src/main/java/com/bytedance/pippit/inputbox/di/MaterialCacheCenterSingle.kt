package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.upload.LocalUploadResultCache
import com.bytedance.pippit.inputbox.upload.MaterialCacheCenter
import com.bytedance.pippit.inputbox.upload.MaterialRemoteSecurityAuditStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Single definition for [MaterialCacheCenter], wired with the cache and audit store resolved from the scope.
 */
val MaterialCacheCenterSingle: (Scope, ParametersHolder) -> MaterialCacheCenter =
    { scope, _ ->
        MaterialCacheCenter(
            scope.get<LocalUploadResultCache>(),
            scope.get<MaterialRemoteSecurityAuditStore>(),
        )
    }
