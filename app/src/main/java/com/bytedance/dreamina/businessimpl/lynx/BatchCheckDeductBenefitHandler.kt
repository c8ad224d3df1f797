/*
 * Bridges a Lynx call that checks and deducts several benefit resources in one batch. doHandle
 * turns the "benefit_resource" array into BenefitResource objects. It builds a ResourcePayConfig
 * whose pass, paywall, failed and cancel callbacks report back through LynxBridgeManager, and
 * hands it to BusinessManager.instance.dispatchBenefits. The pass, paywall and cancel callbacks
 * each fill one shared resultCallback object before replying. Loading hooks are no-ops, so this
 * handler shows no loading UI.
 */
package com.bytedance.dreamina.businessimpl.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.utils.lynx.LynxJsbHandler
import com.lemon.lv.clipmonetize.data.CheckResult
import com.lemon.lv.clipmonetize.platform.ILoading
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.ConsumeType
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.CallContext
import com.zenlafen.react.bridge.Callback
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject

/**
 * 批量检查并扣除权益的Lynx桥接方法
 * 用于处理多个权益资源的消费检查和扣除
 */
class BatchCheckDeductBenefitHandler : LynxJsbHandler() {

    override fun doHandle(
        activityRef: WeakReference<FragmentActivity>,
        params: JSONObject,
        callContext: CallContext,
        callback: Callback,
    ) {
        // Fails early with code 0 when the weakly held activity has already been collected.
        if (activityRef.get() == null) {
            LynxBridgeManager.callbackFail(callback, 0, "failed: context is null")
            return
        }

        // 准备权益资源列表并执行批量消费检查
        val benefitResourceList = ArrayList<BenefitResource>()
        // A missing or non-array "benefit_resource" gives null, so an empty list is still
        // dispatched.
        val benefitResources = params.optJSONArray("benefit_resource")
        
        // 转换JSON数组为BenefitResource对象列表
        benefitResources?.let {
            for (i in 0 until it.length()) {
                // Unlike the opt reads below, getJSONObject throws JSONException if an element is
                // not an object.
                val resourceObj = it.getJSONObject(i)
                // Missing string fields become empty strings through optString. The amount
                // defaults to 1.0 when absent or not numeric, then narrows to Float.
                val instance = BenefitResource(
                    ResourceType.fromValue(resourceObj.optString("resource_type")),
                    resourceObj.optString("resource_id"),
                    resourceObj.optString("benefit_type"),
                    resourceObj.optDouble("amount", 1.0).toFloat(),
                )
                benefitResourceList.add(instance)
            }
        }

        // Shared by the pass, paywall and cancel callbacks; each adds its own keys before
        // replying.
        val resultCallback = JSONObject()
        // 创建消费配置并处理各种回调
        ResourcePayConfig.Builder(benefitResourceList)
            .setPassCallback { checkResults: List<CheckResult> ->
                // 消费检查通过的回调处理
                resultCallback.put("status", "success")
                val consumeJsonArray = JSONArray()
                val typeCollector = mutableListOf<ConsumeType>()
                // Merges the consume types of every check result. distinct keeps first-seen order,
                // so [A, B] and [B, C] are sent as names A, B, C.
                checkResults.forEach { typeCollector.addAll(it.consumeTypes) }
                typeCollector.distinct().forEach { consumeJsonArray.put(it.name) }
                resultCallback.put("consume_types", consumeJsonArray)
                LynxBridgeManager.callbackSuccess(callback, resultCallback)
            }
            .setPaywallCallback { paywallInfo: PaywallInfo, _: ResourcePayConfig ->
                // 需要付费墙时的回调处理
                resultCallback.put("status", "denied")
                val consumeJsonArray = JSONArray()
                val typeCollector = mutableListOf<ConsumeType>()
                // Same merge as the pass branch, but over the check results carried by the paywall
                // info.
                paywallInfo.checkResult.forEach { typeCollector.addAll(it.consumeTypes) }
                typeCollector.distinct().forEach { consumeJsonArray.put(it.name) }
                resultCallback.put("consume_types", consumeJsonArray)
                // 构建付费墙相关信息
                val paywallObj = JSONObject()
                paywallObj.put("paywall_link", paywallInfo.paywallLink)
                paywallObj.put("paywall_data", paywallInfo.paywallDataJson)
                paywallObj.put("paywall_extra", paywallInfo.paywallExtra)
                // credit_amount is the cost; credit_left_amount is the total credit count from the
                // credit detail.
                paywallObj.put("credit_amount", paywallInfo.creditInfo.cost)
                paywallObj.put("credit_left_amount", paywallInfo.creditInfo.detail.totalCreditsCount())
                resultCallback.put("paywall_info", paywallObj)
                // A paywall outcome still replies through callbackSuccess; only status "denied"
                // tells it apart from a pass.
                LynxBridgeManager.callbackSuccess(callback, resultCallback)
            }
            .setFailedCallback { LynxBridgeManager.callbackFail(callback, 0, "failed: ${it.message}") }
            .setCancelCallback {
                // Cancel also replies as success, with status "cancel" and no consume_types.
                resultCallback.put("status", "cancel")
                LynxBridgeManager.callbackSuccess(callback, resultCallback)
            }
            .setLoading(object : ILoading() {
                override fun show() {}
                override fun hide(data: Any?) {}
            }).build()
            .run { BusinessManager.instance.dispatchBenefits(this) }
    }

    /**
     * Name under which Lynx routes calls to this handler.
     */
    override fun getMethodName(): String = "commerce.batchCheckDeductBenefit"
}
