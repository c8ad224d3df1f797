/*
 * Bridges a Lynx call that returns benefit data for one resource. doHandle converts params with
 * toBenefitResource and asks the BusinessApi found through Broker for its benefit JSON. It then
 * encodes the result with the shared kotlinx serialization instance and reparses it into a
 * JSONObject for the callback. Each failing step replies with code 0 and its own message.
 */
package com.bytedance.dreamina.businessimpl.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.utils.json.getJsonInstance
import com.bytedance.dreamina.utils.lynx.LynxJsbHandler
import com.lemon.lv.clipmonetize.exception.exceptionHandler
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.zenlafen.react.bridge.Callback
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.encodeToString
import org.json.JSONObject

/**
 * 权益图标的Lynx桥接方法
 * 将业务API返回的权益数据转换为JSON后回调给Lynx
 */
class BenefitIconHandler : LynxJsbHandler(), CoroutineScope {

    companion object {}

    // 通过Broker查找BusinessApi的实现
    private val businessApi: BusinessApi by lazy {
        // first() throws if no implementation is registered; the lookup runs once, on first use.
        Broker.get().with(BusinessApi::class.java).first() as BusinessApi
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + exceptionHandler

    override fun doHandle(
        activityRef: WeakReference<FragmentActivity>,
        params: JSONObject,
        callContext: CallContext,
        callback: Callback
    ) {
        // A null conversion result means the params could not form a resource.
        val benefitResource = params.toBenefitResource()
        if (benefitResource == null) {
            BaseMethod.finishWithFailure(callback, 0, "illegal param")
            return
        }

        val ret = businessApi.getBenefitJson("BenefitIconHandler", benefitResource)
        if (ret == null) {
            BaseMethod.finishWithFailure(callback, 0, "unknow error")
            return
        }

        // runCatching covers both encoding and parsing. isSuccess and isFailure are exclusive, so
        // exactly one callback fires.
        val resultJSON = runCatching {
            JSONObject(getJsonInstance().encodeToString(ret))
        }
        if (resultJSON.isSuccess) {
            LynxBridgeManager.callbackSuccess(callback, resultJSON.getOrThrow())
        }
        if (resultJSON.isFailure) {
            LynxBridgeManager.callbackFail(callback, 0, "json error")
        }
    }

    /**
     * Name under which Lynx routes calls to this handler.
     */
    override fun getMethodName(): String = "commerce.benefitIcon"
}
