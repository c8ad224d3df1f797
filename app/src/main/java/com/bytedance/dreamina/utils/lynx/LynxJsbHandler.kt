/*
 * Base class for Lynx bridge method handlers: a subclass supplies the method name and implements
 * doHandle. handleMap converts the bridge's ReadableMap to a JSONObject and passes it to
 * handleJson, which wraps the activity before delegating.
 */
package com.bytedance.dreamina.utils.lynx

import androidx.fragment.app.FragmentActivity
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.toJsonObject
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import java.lang.ref.WeakReference
import org.json.JSONObject

abstract class LynxJsbHandler {
    abstract fun getMethodName(): String

    /**
     * 注意: [activity] 引用的对象可能为null, 请时刻关注 [WeakReference]
     */
    abstract fun doHandle(activity: WeakReference<FragmentActivity>, params: JSONObject, context: CallContext, callback: Callback)

    fun handleMap(activity: FragmentActivity, params: ReadableMap, callContext: CallContext, callback: Callback) {
        handleJson(activity, params.toJsonObject(), callContext, callback)
    }

    fun handleJson(activity: FragmentActivity, params: JSONObject, callContext: CallContext, callback: Callback) {
        // The weak reference lets the activity be collected while asynchronous handler work is
        // still pending, so get() may return null.
        doHandle(WeakReference(activity), params, callContext, callback)
    }
}
