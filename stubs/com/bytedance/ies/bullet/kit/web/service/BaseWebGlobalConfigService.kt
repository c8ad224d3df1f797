// Stand-in for the Bullet web kit's BaseWebGlobalConfigService (com.bytedance.ies.bullet.kit.web.service),
// which no registry serves: the base of a global-config service; e() gives the global props.
package com.bytedance.ies.bullet.kit.web.service

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory

open class BaseWebGlobalConfigService : IWebGlobalConfigService {
    open fun e(providerFactory: ContextProviderFactory): Map<String, Any> = emptyMap()
}
