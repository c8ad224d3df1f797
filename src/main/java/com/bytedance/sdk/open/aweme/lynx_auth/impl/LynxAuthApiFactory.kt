/*
 * Factory that maps SdkLynxAuthApi to an implementation; each createApi call returns a new
 * SdkLynxAuthImpl and ignores the context.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.impl

import android.content.Context
import com.bytedance.sdk.open.aweme.core.api.IOpenApiFactory
import com.bytedance.sdk.open.aweme.lynx_auth.api.SdkLynxAuthApi

class LynxAuthApiFactory : IOpenApiFactory<SdkLynxAuthApi> {

    override fun apiClass(): Class<SdkLynxAuthApi> = SdkLynxAuthApi::class.java

    override fun createApi(context: Context?): SdkLynxAuthApi {
        return SdkLynxAuthImpl()
    }
}
