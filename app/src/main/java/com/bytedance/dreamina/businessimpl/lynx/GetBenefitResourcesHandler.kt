/*
 * Serves the "commerce.getBenefitResources" bridge call. It validates the request's
 * benefit_resources list, looks up presentations for the parsed keys through BusinessApi, and
 * returns them as a "resources" array. Failures are reported with code 0 and a message that tells
 * a missing field apart from a malformed entry.
 */
package com.bytedance.dreamina.businessimpl.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.utils.lynx.LynxJsbHandler
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.CallContext
import com.zenlafen.react.bridge.Callback
import java.lang.ref.WeakReference
import org.json.JSONObject

class GetBenefitResourcesHandler : LynxJsbHandler() {

    /**
     * Resolved from Broker on first use and then reused; the first registered BusinessApi
     * implementation is the one taken.
     */
    private val businessApi by lazy {
        Broker.get().with(BusinessApi::class.java).first() as BusinessApi
    }

    override fun doHandle(
        activityRef: WeakReference<FragmentActivity>,
        params: JSONObject,
        callContext: CallContext,
        callback: Callback
    ) {
        // The presence check is separate so a missing field gets its own message. A field that is
        // present but not an array, or that holds a bad entry, falls through to parseKeys and
        // fails there.
        if (!params.has("benefit_resources")) {
            LynxBridgeManager.callbackFail(
                callback,
                0,
                "invalid benefit_resources"
            )
            return
        }
        val keys = BenefitResourceBridgeMapper.parseKeys(params)
        if (keys == null) {
            LynxBridgeManager.callbackFail(
                callback,
                0,
                "invalid benefit resource key"
            )
            return
        }
        // Keys with no returned presentation are dropped by buildResourcesResponse, so the
        // response may hold fewer entries than were requested.
        val cached = businessApi.getPresentations(keys)
        val response = BenefitResourceBridgeMapper.buildResourcesResponse(keys, cached)
        LynxBridgeManager.callbackSuccess(callback, response)
    }

    override fun getMethodName(): String = "commerce.getBenefitResources"
}
