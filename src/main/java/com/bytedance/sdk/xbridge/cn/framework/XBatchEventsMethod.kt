/*
 * Implements x.batchEvents by validating the action list and forwarding it to the hosting
 * container. handle delegates straight to dispatchBatchEvents, which reports failure code -3 on
 * bad input. Otherwise it extracts method names and parameter maps in list order, hands them to
 * the IBulletContainer resolved from the bridge context, and then reports success with an empty
 * result model.
 */
package com.bytedance.sdk.xbridge.cn.framework

import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel

import org.json.JSONObject

/**
 * 用于执行分发事件操作
 */
class XBatchEventsMethod : AbsXBatchEventsMethodIDL(){

    fun dispatchBatchEvents(bridgeContext: IBDXBridgeContext,params: XBatchEventsParamModel,callback:CompletionBlock<XBatchEventsResultModel>):Unit{
        // An exception while reading actionList ends in code -3 with no message, the same as an
        // empty list.
        try {
            if(params.getActionList().isEmpty()){
                callback.onFailure(-3)
                return
            }
        } catch (e: Exception) {
            callback.onFailure(-3)
            return
        }
        val actionType = params.getActionType()
        val actionList = params.getActionList()
        if(actionList.isNotEmpty()){
            // Because map is inline, this return exits dispatchBatchEvents itself, so a single
            // empty name fails the whole batch and nothing is dispatched.
            val arr = actionList.map {
                if(it.getMethodName().length==0){
                    callback.onFailure(-3,"invalid Parameter")
                    return
                }
                it.getMethodName()
            }
            // If no factory or container is found, dispatch is skipped but success is still
            // reported. Names and parameter objects share indices: the second action's name is
            // arr[1] and its map is the second JSONObject.
            bridgeContext.getObject(ContextProviderFactory::class.java)?.provideInstance(IBulletContainer::class.java)?.let {
                it.handleBatchEvents(actionType,arr,actionList.map{
                    JSONObject(it.getParams())
                });
            }
            callback.onSuccess(createXModel(XBatchEventsResultModel::class))
        }else{
            callback.onFailure(-3,"invalid Parameter")
        }
    }

    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: XBatchEventsParamModel,
        callback: CompletionBlock<XBatchEventsResultModel>
    ) {
        dispatchBatchEvents(bridgeContext,
            params,
            callback)
    }
}
