package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.upload.MaterialRemoteSecurityAuditStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Single definition for the shared [MaterialRemoteSecurityAuditStore], built with its default arguments.
 */
val MaterialRemoteSecurityAuditStoreSingle:
        (Scope, ParametersHolder) -> MaterialRemoteSecurityAuditStore =
    { _, _ -> MaterialRemoteSecurityAuditStore() }
