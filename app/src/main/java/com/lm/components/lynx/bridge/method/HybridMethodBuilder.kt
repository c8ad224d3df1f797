/*
 * Collects lambda-based bridge methods into a name-keyed map. Each addMethod call wraps its lambda
 * in an anonymous BaseMethod that runs it on the chosen CallOn, with a bridge context built from
 * the reply Callback. The builder is returned so calls chain, and getMethods returns the same live
 * map.
 */
package com.lm.components.lynx.bridge.method

import com.bytedance.sdk.bridge.model.BridgeResult
import com.bytedance.sdk.bridge.model.IBridgeContext
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.createBridgeContext
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

/**
 * @Descriptions: build kotlin method.
 *                syntax sugar
 */
class HybridMethodBuilder {

    private val methods: HashMap<String, BaseMethod> = hashMapOf()

    fun getMethods(): Map<String, BaseMethod> {
        return methods
    }

    fun createMethod(
        enabled: Boolean,
        on: CallOn,
        function: (params: ReadableMap, context: CallContext, callback: IBridgeContext) -> Unit,
    ) = object : BaseMethod() {
        // Shadows the base class flag; isEnabled and setEnabled below read and write this copy,
        // which starts from the builder argument.
        private var enabled: Boolean = enabled
        override fun isEnabled(): Boolean {
            return enabled
        }

        override fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        override fun invokeMethod(methodName: String, params: ReadableMap, callContext: CallContext, callback: Callback) {
            on.execute {
                val bridgeContext = createBridgeContext(callback)
                try {
                    function.invoke(params, callContext, bridgeContext)
                } catch (e: Throwable) {
                    // A Throwable from function is caught inside the scheduled task, and its
                    // message, "null" when absent, is passed to the bridge context made for this
                    // call.
                    bridgeContext.a(BridgeResult.a(e.message.toString()))
                }
            }
        }
    }

    fun addMethod(
        method: String,
        enabled: Boolean = false,
        callOn: CallOn = CallOn.MAIN,
        func: (params: ReadableMap, context: CallContext, callback: IBridgeContext) -> Unit,
    ): HybridMethodBuilder {
        // Adding a name that already exists replaces the earlier method.
        methods[method] = createMethod(enabled, callOn, func)
        return this
    }
}
