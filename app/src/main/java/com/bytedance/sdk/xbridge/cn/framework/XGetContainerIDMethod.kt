/*
 * Returns the container ID held by the bridge context to the web caller. On construction, each
 * instance registers its param and result model classes with XBridgeDynamicModel. handle then
 * passes to fillContainerId, which copies the context's containerID into a new result model and
 * completes successfully. The params are never read, and there is no failure path.
 */
package com.bytedance.sdk.xbridge.cn.framework

import com.bytedance.sdk.xbridge.cn.MethodModelBean
import com.bytedance.sdk.xbridge.cn.XBridgeDynamicModel
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createModel

class XGetContainerIDMethod : AbsXGetContainerIDMethodIDL() {
    init {
        // The registration runs on every construction and is keyed by the runtime class, so a
        // subclass registers under its own class.
        XBridgeDynamicModel.register(
            javaClass,
            MethodModelBean(
                XGetContainerIDParamModel::class.java,
                XGetContainerIDResultModel::class.java
            )
        )
    }

    override fun handle(bridgeContext: IBDXBridgeContext, params: XGetContainerIDParamModel, callback: CompletionBlock<XGetContainerIDResultModel>) {
        fillContainerId(bridgeContext,params, callback)
    }

    fun fillContainerId(
        bridgeContext: IBDXBridgeContext,
        params: XGetContainerIDParamModel,
        callback: CompletionBlock<XGetContainerIDResultModel>
    ) {
        val containerID = bridgeContext.containerID
        val createModel = createModel(XGetContainerIDResultModel::class)
        createModel.setContainerID(containerID)
        callback.onSuccess(createModel)
    }
}
