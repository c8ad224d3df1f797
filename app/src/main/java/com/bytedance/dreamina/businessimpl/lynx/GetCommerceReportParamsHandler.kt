/*
 * Answers a Lynx bridge call by turning each entry of the "business_resources" JSON array into a
 * BenefitResource and replying with the common report info that BusinessReportHelper builds from
 * that list. Entries that fail conversion are dropped, and the call fails when none remain.
 */
package com.bytedance.dreamina.businessimpl.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.businessimpl.util.BusinessReportHelper
import com.bytedance.dreamina.utils.lynx.LynxJsbHandler
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.CallContext
import com.zenlafen.react.bridge.Callback
import com.mimenix.core.ext.merge
import java.lang.ref.WeakReference
import org.json.JSONObject

class GetCommerceReportParamsHandler : LynxJsbHandler() {

    override fun getMethodName(): String {
        return "commerce.getCommerceReportParams"
    }

    override fun doHandle(
        weakActivity: WeakReference<FragmentActivity>,
        params: JSONObject,
        callContext: CallContext,
        callback: Callback
    ) {
        // A missing array yields an empty list, and an entry whose toBenefitResource returns null
        // is skipped, so an array of one valid and one invalid object gives a single resource.
        val businessResources = params.optJSONArray("business_resources")
            ?.let { array ->
                ArrayList<BenefitResource>().apply {
                    repeat(array.length()) { index ->
                        val json = array.getJSONObject(index)
                        json.toBenefitResource()?.also {
                            add(it)
                        }
                    }
                }
            } ?: emptyList()

        // This covers both an absent array and an array whose every entry failed conversion; the
        // failure goes back with code 0.
        if (businessResources.isEmpty()) {
            LynxBridgeManager.callbackFail(callback, 0, "illegal param")
            return
        }

        val commonReportInfo = BusinessReportHelper.getCommonReportInfo(businessResources)
        // The report info is merged into a fresh JSONObject, which becomes the success payload.
        LynxBridgeManager.callbackSuccess(
            callback,
            JSONObject().merge(commonReportInfo)
        )
    }
}
