/*
 * Routes Lynx bridge calls for commerce methods to a fixed list of handlers. The companion
 * advertises every handler's method name through getMethodNames. invokeMethod finds the handler
 * whose name matches the incoming call and runs it through safeExecute on the main thread, using
 * the bound activity. A name with no matching handler is dropped without the callback being
 * called.
 */
package com.bytedance.dreamina.businessimpl.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.utils.lynx.LynxJsbHandler
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

class BusinessMethods(@JvmField var activity: FragmentActivity) :
    BaseMultiMethod() {

    override fun onNameSet(methodName: String) {
        setEnabled(false)
    }

    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        // find returns the first match, so if two handlers reported the same name, only the one
        // earlier in handlers would ever run.
        handlers.find { it.getMethodName() == methodName }?.let { handler ->
            safeExecute(CallOn.MAIN, callback) {
                handler.handleMap(activity, params, callContext, callback)
            }
        }
    }

    /**
     * handlers is built once in the companion and shared by every BusinessMethods instance, so any
     * state a handler holds, such as a lazily resolved service, is shared too.
     */
    companion object : MethodNamesProvider {
        @JvmField
        val handlers: List<LynxJsbHandler> = listOf(
            GetUserLiteInfoHandler(),
            GetCreditsInfoHandler(),
            GetPriceStrategyHandler(),
            GetUserBenefitHandler(),
            BatchCheckDeductBenefitHandler(),
            GetExpectConsumeBenefitHandler(),
            GetCommerceReportParamsHandler(),
            UpdateUserAssetHandler(),
            GetStartUpHandler(),
            BenefitIconHandler(),
            GetBenefitResourcesHandler()
        )

        override fun getMethodNames(): List<String> {
            return handlers.map { it.getMethodName() }
        }
    }
}
