/*
 * Supplies web global configuration as a fixed map with the single key "aid".
 */
package com.lm.components.lynx.anniex

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.kit.web.service.BaseWebGlobalConfigService

class CustomWebGlobalConfigService : BaseWebGlobalConfigService() {

    /**
     * The providerFactory is ignored, so every call yields the same entry.
     */
    override fun e(providerFactory: ContextProviderFactory): Map<String, Any> {
        return mapOf("aid" to "YOUR_APP_ID")
    }
}
