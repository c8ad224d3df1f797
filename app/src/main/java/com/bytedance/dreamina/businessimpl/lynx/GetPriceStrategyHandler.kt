/*
 * Answers a Lynx request for the price strategy of one benefit resource. It builds a single
 * BenefitResource from flat params, then serializes BusinessApi.getPayStrategy into JSON. If a
 * unit price exists, it is added under "unit_price". The params are the only cause of failure;
 * once they are valid, the callback always succeeds, even with an empty object.
 */
package com.bytedance.dreamina.businessimpl.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.utils.json.jsonInstance
import com.bytedance.dreamina.utils.lynx.LynxJsbHandler
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.CallContext
import com.zenlafen.react.bridge.Callback
import kotlinx.serialization.encodeToString
import org.json.JSONObject
import java.lang.ref.WeakReference

class GetPriceStrategyHandler : LynxJsbHandler() {

    companion object {}

    override fun getMethodName(): String {
        return "commerce.getPriceStrategy"
    }

    private val businessApiLazy: Lazy<BusinessApi> = lazy {
        Broker.get().with(BusinessApi::class.java).first() as BusinessApi
    }

    private val businessApi: BusinessApi by businessApiLazy

    override fun doHandle(
        activityRef: WeakReference<FragmentActivity>,
        params: JSONObject,
        callContext: CallContext,
        callback: Callback
    ) {
        val resourceId = params.optString("resource_id")
        val resourceTypeStr = params.optString("resource_type")
        val benefitType = params.optString("benefit_type")

        // If the type lookup throws, resourceType becomes null, and the request then ends with the
        // "illegal params" failure.
        val resourceType = runCatching {
            ResourceType.fromStringWithFallback(resourceTypeStr)
        }.getOrNull()


        val benefitRes = if (resourceType != null) {
            BenefitResource(resourceType, resourceId, benefitType)
        } else {
            null
        }

        if (benefitRes == null) {
            LynxBridgeManager.callbackFail(callback, 0, "illegal params")
            return
        }

        // Falls back to an empty object when there is no strategy or it cannot be serialized
        val json = businessApi.getPayStrategy("GetPriceStrategyHandler", benefitRes)?.let {
            runCatching {
                JSONObject(jsonInstance.encodeToString(it))
            }.getOrNull()
        } ?: JSONObject()

        // The unit price is written into whatever object was chosen above, including the empty
        // fallback. When getUnitPrice returns null, the key is left out.
        businessApi.getUnitPrice(benefitRes)
            ?.also { unit ->
                json.put("unit_price", BenefitUnitPriceBridgeMapper.toJson(unit))
            }

        LynxBridgeManager.callbackSuccess(callback, json)
    }

}
