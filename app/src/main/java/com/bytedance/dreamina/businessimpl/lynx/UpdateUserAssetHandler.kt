/*
 * Handles the Lynx bridge method commerce.updateUserAsset by calling businessApi.fetchUserBenefit
 * and reporting the outcome through the bridge callback. doHandle only launches a coroutine on the
 * main dispatcher with the shared exception handler, so it returns at once and the callback fires
 * later. Its activityRef, params and callContext arguments are not read.
 */
package com.bytedance.dreamina.businessimpl.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.utils.lynx.LynxJsbHandler
import com.lemon.lv.clipmonetize.exception.getExceptionHandler
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.CallContext
import com.zenlafen.react.bridge.Callback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class UpdateUserAssetHandler : LynxJsbHandler() , CoroutineScope {
    /**
     * Resolved on first access from Broker, taking the first registered BusinessApi.
     */
    val businessApi: BusinessApi by lazy {
        Broker.get().with(BusinessApi::class.java).first() as BusinessApi
    }

    override fun getMethodName(): String {
        return "commerce.updateUserAsset"
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + getExceptionHandler()

    override fun doHandle(
        activityRef: WeakReference<FragmentActivity>,
        params: JSONObject,
        callContext: CallContext,
        callback: Callback
    ) {
        launch {
            val result = businessApi.fetchUserBenefit("UpdateUserAssetHandler", "lynx_fetch")
            // A null result is reported as failure with code 0. Any non-null result counts as
            // success, and none of its data is passed back.
            if (result == null) {
                LynxBridgeManager.callbackFail(callback, 0, "request fail")
            } else {
                LynxBridgeManager.callbackSuccess(callback)
            }
        }
    }

    companion object
}
