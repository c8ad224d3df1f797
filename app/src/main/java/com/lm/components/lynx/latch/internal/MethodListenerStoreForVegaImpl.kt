/*
 * Adds Vega bridge-call bookkeeping to MethodListenerStore, with both methods tied together by the
 * callback id. registerCallback reports the start to the monitor and stores a new MaybeSubject
 * under that id. resolveCallback reports the end and completes that subject with a JSON envelope.
 */
package com.lm.components.lynx.latch.internal

import com.lm.components.lynx.utils.JsonConvertHelper
import com.bytedance.android.latch.internal.MethodListenerStore
import com.bytedance.android.latch.internal.util.toJSONObject
import com.zenlafen.react.bridge.ReadableMap
import io.reactivex.subjects.MaybeSubject
import org.json.JSONObject

internal class MethodListenerStoreForVegaImpl : MethodListenerStore() {
    fun registerCallback(functionName: String, callbackId: String) {
        val monitor = monitorWrapper
        monitor?.onJsbStart(callbackId, functionName)
        val callbackSubject = MaybeSubject.create<JSONObject>()
        callbackSubjects[callbackId] = callbackSubject
    }

    fun resolveCallback(result: ReadableMap, functionName: String, callbackId: String) {
        monitorWrapper?.onJsbEnd(callbackId, functionName)
        // The subject receives {"result": converted map, "__callback_id": id, "__type": "jsb"}; a
        // MaybeSubject keeps only its first onSuccess, so later resolves for the same id have no
        // effect.
        getCallbackSubject(callbackId).onSuccess(
            toJSONObject(
                "result" to JsonConvertHelper.readableMapToJson(result),
                "__callback_id" to callbackId,
                "__type" to "jsb"
            )
        )
    }
}
