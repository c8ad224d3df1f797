/*
 * Uploads a JSON event to the cashier event_upload endpoint as a fire-and-forget POST through one
 * lazily created, synchronized singleton. The request body and headers come from CJPayParamsUtils.
 */
package com.android.ttcjpaysdk.base.serverevent

import android.text.TextUtils

import com.android.ttcjpaysdk.base.network.CJPayNetworkManager
import com.android.ttcjpaysdk.base.network.ICJPayCallback
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.android.ttcjpaysdk.base.utils.CJPayParamsUtils

import org.json.JSONObject

class ServerEventManager private constructor() {

    fun eventUpload(params: JSONObject) {
        var url = CJPayParamsUtils.getDomain() + "/gateway-cashier2/tp/cashier/event_upload"
        // A non-empty host domain from settings replaces the default domain, and the URL is then
        // built with an explicit https scheme.
        if (!TextUtils.isEmpty(CJPaySettingsManager.getInstance().getHostDomain())) {
            url = "https://" + CJPaySettingsManager.getInstance().getHostDomain() + "/gateway-cashier2/tp/cashier/event_upload"
        }
        // Both callbacks are empty, so the caller never learns whether the upload succeeded.
        CJPayNetworkManager.post(url, CJPayParamsUtils.buildParams("", params.toString(), "", ""), CJPayParamsUtils.buildHeaders(url, "", emptyMap()), object : ICJPayCallback {
            override fun onSuccess(result: JSONObject?) {}

            override fun onFailure(result: JSONObject?) {

            }
        })
    }

    companion object {
        /**
         * The instance is created on first access, and the SYNCHRONIZED mode ensures only one is
         * ever built.
         */
        val instance: ServerEventManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ ServerEventManager() }
    }
}
