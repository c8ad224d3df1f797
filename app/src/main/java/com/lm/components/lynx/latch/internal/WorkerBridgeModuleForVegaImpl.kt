/*
 * Exposes one JS-callable call method that forwards a worker bridge call to a JsBridgeCallHandler
 * and sends the handler's result back through the JS callback. Params cross from vmsdk types via
 * toLynxJavaOnlyMap, and the result crosses back via toJavaOnlyMap. Each call is registered in the
 * shared MethodListenerStoreForVegaImpl and later resolved there. The jsFunctionReturned flag, set
 * by a lambda given to the LatchStateHolder, controls whether results still reach JS.
 */
package com.lm.components.lynx.latch.internal

import android.content.Context
import com.bytedance.android.latch.internal.LatchStateHolder
import com.bytedance.vmsdk.jsbridge.JSMethod
import com.bytedance.vmsdk.jsbridge.JSModule
import com.bytedance.vmsdk.jsbridge.utils.Callback
import com.bytedance.vmsdk.jsbridge.utils.ReadableMap
import com.lm.components.lynx.latch.LatchOptionsForVega
import com.zenlafen.react.bridge.JavaOnlyMap

class WorkerBridgeModuleForVegaImpl(context: Context, params: Any) :
    JSModule(context) {

    private lateinit var jsBridgeCallHandler: LatchOptionsForVega.JsBridgeCallHandler
    private lateinit var methodListenerStoreForVegaImpl: MethodListenerStoreForVegaImpl
    @JvmField
    var jsFunctionReturned: Boolean = false

    /**
     * params must be a Params instance; any other object fails the cast with ClassCastException
     * during construction.
     */
    init {
        val moduleParams = params as Params
        jsBridgeCallHandler = moduleParams.jsBridgeCallHandler
        methodListenerStoreForVegaImpl = moduleParams.methodListenerStoreForVegaImpl
        // The lambda only sets jsFunctionReturned to true, and nothing in this class sets it back
        // to false.
        moduleParams.latchStateHolder.a {
            jsFunctionReturned = true
        }
    }

    @Suppress("LongMethod")
    @JSMethod
    fun call(functionName: String, params: ReadableMap, callback: Callback) {
        // Calls without __callback_id all use callbackId "0".
        val callbackId = params.getString("__callback_id", "0")

        methodListenerStoreForVegaImpl.registerCallback(
            functionName, callbackId
        )

        // The reply lambda only uses a JavaOnlyMap in the first position; any other first value is
        // dropped without resolving or calling back, and an empty args list makes first() throw
        // NoSuchElementException.
        jsBridgeCallHandler.handleCall(
            params.getString("containerID", ""),
            functionName,
            params.toLynxJavaOnlyMap()
        ) f@{ args ->
            val value = args.first() as? JavaOnlyMap ?: return@f
            // The store is resolved before the jsFunctionReturned check, so it receives every map
            // result even when the JS callback is skipped.
            methodListenerStoreForVegaImpl.resolveCallback(value, functionName, callbackId)

            // Results arriving after the JS function has returned are no longer delivered.
            if (!jsFunctionReturned) {
                callback.invoke(value.toJavaOnlyMap())
            }
        }
    }

    internal class Params(
        val jsBridgeCallHandler: LatchOptionsForVega.JsBridgeCallHandler,
        val methodListenerStoreForVegaImpl: MethodListenerStoreForVegaImpl,
        val latchStateHolder: LatchStateHolder
    )
}
