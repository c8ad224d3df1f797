package com.bytedance.pippit.inputbox.di

import com.bytedance.pippit.inputbox.upload.CommerceMaterialAsyncSecurityQueryGateway
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityQueryGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Single definition binding [MaterialAsyncSecurityQueryGateway] to [CommerceMaterialAsyncSecurityQueryGateway].
 */
val MaterialAsyncSecurityQueryGatewaySingle:
        (Scope, ParametersHolder) -> MaterialAsyncSecurityQueryGateway =
    { _, _ -> CommerceMaterialAsyncSecurityQueryGateway() }
