package com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel

/**
 * Base of the IDL bridge methods: a method receives its typed params model and answers through
 * the completion block with its typed result model (an XBaseResultModel, or Any where a method
 * answers with no model of its own).
 */
abstract class XCoreIDLBridgeMethod<P : XBaseParamModel, R> : IDLXBridgeMethod {

    abstract fun handle(bridgeContext: IBDXBridgeContext, params: P, callback: CompletionBlock<R>)
}
