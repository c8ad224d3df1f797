/*
 * Provides the concrete class for the third-party auth bridge method, inheriting its name, public
 * access and parameter model from AbsThirdPartyAuthMethodIDL.
 */
package com.bytedance.upc.bridge.impl

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.upc.web.bridge.abs.AbsThirdPartyAuthMethodIDL

class ThirdPartyAuthMethodIDLImpl : AbsThirdPartyAuthMethodIDL() {

    override fun handle(bridgeContext: IBDXBridgeContext, params: AbsThirdPartyAuthMethodIDL.ThirdPartyAuthParamModel,
                        callback: CompletionBlock<Any>) {}
}
