/*
 * Service contract that builds a diagnose bridge for one session from an untyped factory.
 */
package com.bytedance.ies.bullet.service.base.diagnose

import com.bytedance.ies.bullet.service.base.api.IBulletService

interface IDiagnoseBridgeProvider : IBulletService {

    fun provideDiagnoseBridge(
        sessionId: String,
        providerFactory: Any,
        bridgeName: String,
    ): Any?

}
