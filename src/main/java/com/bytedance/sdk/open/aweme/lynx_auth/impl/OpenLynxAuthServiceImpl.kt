/*
 * Service whose init registers a fresh LynxAuthApiFactory with the shared factory manager, which
 * is how SdkLynxAuthApi is supplied; the context argument is unused.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.impl

import android.content.Context
import com.bytedance.sdk.open.aweme.core.api.OpenApiFactoryManager
import com.bytedance.sdk.open.aweme.core.service.OpenLynxAuthService

/**
 * 抖音开放平台SDK Lynx授权对外服务
 */
class OpenLynxAuthServiceImpl : OpenLynxAuthService {

    override fun init(context: Context?) {
        OpenApiFactoryManager.getInst().registerOpenApiFactory(LynxAuthApiFactory())
    }
}
