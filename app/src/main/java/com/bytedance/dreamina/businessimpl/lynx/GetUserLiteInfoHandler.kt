/*
 * Answers the Lynx bridge method "commerce.getUserLiteInfo" with the user's lite info as a JSON
 * object. When params ask for it, fresh data is requested on an IO coroutine and the callback is
 * answered on the main thread. Otherwise the value from getUserLiteInfo is answered straight away
 * on the calling thread. Both paths turn the data into JSON the same way, and report a null result
 * or a serialization error as a failure with code 0.
 */
package com.bytedance.dreamina.businessimpl.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.utils.json.jsonInstance
import com.bytedance.dreamina.utils.lynx.LynxJsbHandler
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.lemon.lv.clipmonetize.exception.exceptionHandler
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.CallContext
import com.zenlafen.react.bridge.Callback
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import org.json.JSONObject

class GetUserLiteInfoHandler : LynxJsbHandler(), CoroutineScope {

    /**
     * Built anew on each access and holds no Job, so each launched coroutine is a root job with
     * nothing to cancel it, and its errors go to exceptionHandler.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + exceptionHandler

    /**
     * Looked up through Broker on first use only, then reused.
     */
    private val businessApi: BusinessApi by lazy {
        Broker.get().with(BusinessApi::class.java).first() as BusinessApi
    }

    override fun getMethodName() = "commerce.getUserLiteInfo"

    override fun doHandle(
        activityRef: WeakReference<FragmentActivity>,
        params: JSONObject,
        callContext: CallContext,
        callback: Callback
    ) {
        // A missing or non-boolean "fetch" counts as false, which picks the path without a
        // coroutine.
        val fetch = params.optBoolean("fetch", false)
        if (fetch) {
            // Request fresh info, then answer the callback on the main thread
            launch {
                val userLiteInfo: UserLiteInfo? = businessApi.fetchUserLiteInfo(source = "GetVipInfoHandler", scene = "update_vip_info")
                withContext(Dispatchers.Main) {
                    if (userLiteInfo == null) {
                        LynxBridgeManager.callbackFail(callback, 0, "request fail")
                        return@withContext
                    }
                    // Catches errors from both the encoding and the JSONObject parse, so either
                    // one is reported as "json error" and not thrown.
                    kotlin.runCatching {
                        JSONObject(jsonInstance.encodeToString(userLiteInfo))
                    }.onSuccess {
                        LynxBridgeManager.callbackSuccess(callback, it)
                    }.onFailure {
                        LynxBridgeManager.callbackFail(callback, 0, "json error")
                    }
                }
            }
        } else {
            // Runs on the thread that called doHandle.
            val userLiteInfo = businessApi.getUserLiteInfo(source = "GetVipInfoHandler")
            if (userLiteInfo == null) {
                LynxBridgeManager.callbackFail(callback, 0, "request fail")
                return
            }
            kotlin.runCatching {
                JSONObject(jsonInstance.encodeToString(userLiteInfo))
            }.onSuccess {
                LynxBridgeManager.callbackSuccess(callback, it)
            }.onFailure {
                LynxBridgeManager.callbackFail(callback, 0, "json error")
            }
        }
    }
}
