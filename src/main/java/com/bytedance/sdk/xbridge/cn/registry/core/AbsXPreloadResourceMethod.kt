/*
 * Base bridge method named x.preloadResource with PRIVATE access, which turns raw params into a
 * model and hands it to a subclass. handle converts the params first. A null model fails the outer
 * callback with code -3 and stops. Otherwise handleParams receives an XPreloadResourceCallback
 * that forwards successes, converted to a map, and errors to the outer callback.
 */
package com.bytedance.sdk.xbridge.cn.registry.core

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.ies.xbridge.model.results.XDefaultResultModel

public abstract class AbsXPreloadResourceMethod : XCoreBridgeMethod() {
    override val name: String = "x.preloadResource"

    override val access: Access = Access.PRIVATE

    override fun handle(params: XReadableMap, callback: XBridgeMethod.Callback, type: XBridgePlatformType) {
        val model: XPreloadResourceParamModel? = XPreloadResourceParamModel.convert(params)
        if (model == null) {
            // params could not be converted
            onFailure(callback, -3)
            // Returning here keeps handleParams from ever seeing a null model.
            return
        }
        handleParams(model, object : XPreloadResourceCallback {
            override fun onSuccess(result: XDefaultResultModel, msg: String) {
                // The result model is turned into a map before the outer class's onSuccess sends
                // it on.
                val resultMap = XDefaultResultModel.convert(result)
                this@AbsXPreloadResourceMethod.onSuccess(callback, resultMap, msg)
            }

            override fun onError(code: Int, msg: String) {
                this@AbsXPreloadResourceMethod.onFailure(callback, code, msg)
            }

        }, type)
    }

    interface XPreloadResourceCallback {
        fun onSuccess(result: XDefaultResultModel, msg: String)
        fun onError(code: Int, msg: String)
    }

    /**
     * Subclasses do the actual work; the reply reaches the bridge only through the given
     * callback's onSuccess or onError.
     */
    abstract fun handleParams(
        model: XPreloadResourceParamModel,
        callback: XPreloadResourceCallback,
        type: XBridgePlatformType)
}
