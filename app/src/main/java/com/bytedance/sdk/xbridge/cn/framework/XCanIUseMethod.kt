/*
 * Answers whether a bridge method with a given name is registered in the current call's namespace
 * and, if so, which parameter and result names it declares. handle passes straight to
 * checkMethodAvailable, which looks the name up through the context's BridgeLoader provider. A
 * found method is reported available, and its class hierarchy is read by reflection to copy the
 * XBridgeMethodName annotation's params and results lists into the result. An empty name fails the
 * call, while an unknown method still succeeds with available set to false.
 */
package com.bytedance.sdk.xbridge.cn.framework

import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createModel
import com.bytedance.sdk.xbridge.cn.service.BridgeLoader

class XCanIUseMethod : AbsXCanIUseMethodIDL() {
    override fun handle(bridgeContext: IBDXBridgeContext, params: XCanIUseParamModel, callback: CompletionBlock<XCanIUseResultModel>) {
        checkMethodAvailable(bridgeContext,params, callback)
    }

    fun checkMethodAvailable(
        bridgeContext: IBDXBridgeContext,
        params: XCanIUseParamModel,
        callback: CompletionBlock<XCanIUseResultModel>
    ) {
        val methodName = params.getMethod()
        // A null or empty name fails with code -3 and returns before any lookup, so the callback
        // fires only once.
        if (methodName.isNullOrEmpty()) {
            callback.onFailure(-3)
            return
        }
        // The lookup is limited to the namespace of the current call. A missing BridgeLoader
        // provider also yields null, so it is reported as unavailable rather than as an error.
        val bridges = bridgeContext.getProvider(BridgeLoader::class.java)?.findMethod(bridgeContext.call.namespace, methodName)
        if (bridges != null) {
            val createModel = createModel(XCanIUseResultModel::class)
            createModel.setAvailable(true)
            // Reflection errors are swallowed. The model is still sent with available true, and
            // without params or results if the error came before they were set.
            try {
                // The declared params/results live on the annotated field of the method's IDL base class
                val superclass = bridges.javaClass.newInstance().javaClass.superclass
               val fields = superclass?.declaredFields
                // Only the first annotated field declared directly on the immediate superclass is
                // read, so an annotation further up the hierarchy is not found. For a subclass of
                // AbsXGetAppInfoMethodIDL, this is its methodName field, which has 25 results and
                // no params listed.
                fields?.firstOrNull { it.isAnnotationPresent(XBridgeMethodName::class.java) }?.also { field ->
                    field.isAccessible = true
                  if (field.isAnnotationPresent(XBridgeMethodName::class.java)) {
                      val annotation = field.getAnnotation(XBridgeMethodName::class.java)
                      createModel.setParams(annotation.params.toList())
                      createModel.setResults(annotation.results.toList())
                  }
                }
            } catch (e: Exception) {
            }
            callback.onSuccess(createModel)
        } else {
            // An unregistered method is a successful answer, not a failure.
            val createModel = createModel(XCanIUseResultModel::class)
            createModel.setAvailable(false)
            callback.onSuccess(createModel)
        }

    }
}
