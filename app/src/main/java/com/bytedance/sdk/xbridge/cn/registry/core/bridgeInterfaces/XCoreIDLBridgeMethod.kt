package com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

/**
 * Base of the IDL bridge methods: a method receives its typed params model and answers through
 * the completion block with its typed result model.
 */
abstract class XCoreIDLBridgeMethod<P : XBaseParamModel, R : XBaseResultModel> : IDLXBridgeMethod {

    abstract fun handle(bridgeContext: IBDXBridgeContext, params: P, callback: CompletionBlock<R>)
}
