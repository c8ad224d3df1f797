/*
 * Registers one Lynx bridge method name through the companion's MethodNamesProvider. invokeMethod
 * matches the incoming name, and for that name runs the status lookup through safeExecute with
 * CallOn.WORKER. The reply carries the flag read from PersonalizedRecommendationRuntimeState at
 * call time.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.utils.personalization.PersonalizedRecommendationRuntimeState
import com.bytedance.dreamina.utils.struct.json
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog

/**
 * 个性化推荐功能 Lynx Bridge 方法，向 JS 返回当前个性化推荐是否开启。
 */
class PersonalizedRecommendationMethod : BaseMultiMethod() {
    companion object : MethodNamesProvider {
        private const val TAG = "PersonalizedRecommendationMethod"

        private const val METHOD_GET_STATUS = "pippit.getPersonalizedRecommendationStatus"

        override fun getMethodNames(): List<String> = listOf(METHOD_GET_STATUS)
    }

    override fun onNameSet(methodName: String) {
    }

    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        if (methodName == METHOD_GET_STATUS) {
            safeExecute(CallOn.WORKER, callback) {
                getPersonalizedRecommendationStatus(callback)
            }
        } else {
            // Unknown names are only logged at debug level, and the callback is not invoked on
            // this path.
            BLog.d(TAG, "invalid method name: $methodName")
        }
    }

    /**
     * Replies through finishWithSuccess with a JSON object holding one boolean field, for example
     * {"enabled": true}.
     */
    fun getPersonalizedRecommendationStatus(callback: Callback) {
        val enabled = PersonalizedRecommendationRuntimeState.isEnabled
        finishWithSuccess(
            callback = callback,
            data = json { put("enabled", enabled) }
        )
    }
}
