/*
 * Estimates how many credits a Lynx page's planned use of benefits would cost, and answers the
 * bridge method named by getMethodName. doHandle turns the params' "benefit_resource" array into
 * BenefitResource items and passes them in one call to BusinessApi.consumeCredits. It then reports
 * the credits figure back through the Lynx callback, or reports a failure.
 */
package com.bytedance.dreamina.businessimpl.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.utils.lynx.LynxJsbHandler
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.CallContext
import com.zenlafen.react.bridge.Callback
import org.json.JSONObject
import java.lang.ref.WeakReference

class GetExpectConsumeBenefitHandler : LynxJsbHandler() {

    companion object {}

    override fun getMethodName(): String {
        return "commerce.expectConsumeBenefit"
    }

    /**
     * The Broker lookup runs on first use of businessApi, not when the handler is built.
     */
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
        val resources = mutableListOf<BenefitResource>()

        val resourcesJsonArr = params.optJSONArray("benefit_resource")
        if (resourcesJsonArr != null) {
            // Each array element must be a JSON object, because getJSONObject throws when it is
            // not. A missing or null array gives an empty list, which is still sent to
            // consumeCredits.
            for (i in 0..<resourcesJsonArr.length()) {
                val resourceJson = resourcesJsonArr.getJSONObject(i)
                val resourceId = resourceJson.optString("resource_id")
                val benefitType = resourceJson.optString("benefit_type")
                val resourceTypeStr = resourceJson.optString("resource_type")

                // A missing or non-numeric amount counts as 1.0. The value is narrowed to Float,
                // so 3 becomes 3.0f.
                val count = resourceJson.optDouble("amount", 1.0)
                val resourceType = ResourceType.fromStringWithFallback(resourceTypeStr)

                resources.add(BenefitResource(resourceType, resourceId, benefitType, count.toFloat()))
            }
        }

        // A null result becomes failure code 0. On success, original_consume_credits is added only
        // when present, so the page gets either one key or two.
        businessApi.consumeCredits("GetExpectConsumeBenefitHandler", resources)
            ?.let { consumer ->
                val jsonObject = JSONObject()
                    .put("consume_credits", consumer.consumeCredits)
                consumer.originalConsumeCredits?.let {
                    jsonObject.put("original_consume_credits", it)
                }
                LynxBridgeManager.callbackSuccess(callback, jsonObject)
            }
            ?: LynxBridgeManager.callbackFail(callback, 0, "failed: all strategy is null")
    }

}
