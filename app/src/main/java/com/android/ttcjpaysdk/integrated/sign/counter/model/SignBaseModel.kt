/*
 * Sends the sign counter's three gateway requests, create, confirm and query, all assembled the
 * same way. Each one resolves its URL, passes JSON business content with the method name and the
 * host's app and merchant ids through CJPayParamsUtils.getRequestData, and adds risk info and
 * request headers. It then posts through CJPayNetworkManager and registers the call with
 * addRequest. Request values come from IntegratedSignCounterProvider.hostInfo and the caller's
 * map, and responses go only to the supplied callbacks.
 */
package com.android.ttcjpaysdk.integrated.sign.counter.model

import android.text.TextUtils

import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.android.ttcjpaysdk.base.mvp.mvp.MvpModel
import com.android.ttcjpaysdk.base.network.CJPayNetworkManager
import com.android.ttcjpaysdk.base.network.ICJPayNetWorkCallback
import com.android.ttcjpaysdk.base.network.ICJPayParserCallback
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.android.ttcjpaysdk.base.utils.CJPayParamsUtils
import com.android.ttcjpaysdk.integrated.sign.counter.data.BizContentRequestParams
import com.android.ttcjpaysdk.integrated.counter.data.RiskInfo
import com.android.ttcjpaysdk.integrated.sign.counter.provider.IntegratedSignCounterProvider

import java.util.HashMap

import org.json.JSONObject

class SignBaseModel : MvpModel() {

    /**
     * Only risk_str is serialized into the returned string; identity_token is set on riskInfo but
     * is not part of the output. Null host info leaves riskInfoParamsMap null.
     */
    private fun buildRiskInfo(): String {
        val riskInfo = RiskInfo()
        val riskStrInfo = RiskInfo.RiskStrInfo()
        riskInfo.identity_token = ""
        val hostInfo: CJPayHostInfo? = IntegratedSignCounterProvider.hostInfo
        riskStrInfo.riskInfoParamsMap = hostInfo?.getRiskInfoParams()
        riskInfo.risk_str = riskStrInfo
        return riskInfo.risk_str?.toJson().toString()
    }

    private fun buildUrl(path: String): String {
        val baseUrl = CJPayParamsUtils.getBaseUrl() + path
        return if (TextUtils.isEmpty(CJPaySettingsManager.getInstance().getHostDomain())) {
            baseUrl
        } else {
            "https://${CJPaySettingsManager.getInstance().getHostDomain()}$path"
        }
    }

    fun <T> signCreate(
        callback: ICJPayNetWorkCallback<T>,
        parserCallback: ICJPayParserCallback?
    ) {
        val bizContentRequestParams = BizContentRequestParams()
        // Business content comes entirely from the host's request params; null host info passes
        // null here.
        bizContentRequestParams.setParams(IntegratedSignCounterProvider.hostInfo?.getRequestParams())
        val path = "/gateway-cashier2/tp/cashier/sign_create"
        val url = buildUrl(path)
        val contentValue = bizContentRequestParams.toJsonString()
        val params = CJPayParamsUtils.getRequestData(
            "tp.cashier.sign_create",
            contentValue,
            IntegratedSignCounterProvider.hostInfo?.appId,
            IntegratedSignCounterProvider.hostInfo?.merchantId
        )
        // risk_info goes in the outer request data, beside the business content and not inside it.
        params["risk_info"] = buildRiskInfo()
        val headers = CJPayParamsUtils.getRequestHeaders(
            url,
            "tp.cashier.sign_create",
            IntegratedSignCounterProvider.hostInfo?.extraHeaderMap
        )
        addRequest(CJPayNetworkManager.post(url, params, headers, callback, parserCallback))
    }

    fun <T> signConfirm(
        params: HashMap<String, String>,
        callback: ICJPayNetWorkCallback<T>,
        parserCallback: ICJPayParserCallback?
    ) {
        val contentParams = JSONObject()
        // Builds content shaped as {"ptcode": ..., "ptcode_info": {"return_url": ...}}. Under
        // org.json, a key missing from params puts null, which leaves that field out.
        contentParams.put("ptcode", params["ptcode"])
        val ptcodeInfo = JSONObject()
        ptcodeInfo.put("return_url", params["return_url"])
        contentParams.put("ptcode_info", ptcodeInfo)
        val path = "/gateway-cashier2/tp/cashier/sign_confirm"
        val url = buildUrl(path)
        val contentValue = contentParams.toString()
        val data = CJPayParamsUtils.getRequestData(
            "tp.cashier.sign_confirm",
            contentValue,
            IntegratedSignCounterProvider.hostInfo?.appId,
            IntegratedSignCounterProvider.hostInfo?.merchantId
        )
        // process is sent at the outer level, next to the business content.
        data["process"] = params["process"]
        // The same fixed list of channel scenes is sent with every confirm request.
        data["channel_support_scene"] = "ALI_APP,ALI_H5,WX_APP,WX_H5"
        data["risk_info"] = buildRiskInfo()
        val headers = CJPayParamsUtils.getRequestHeaders(
            url,
            "tp.cashier.sign_confirm",
            IntegratedSignCounterProvider.hostInfo?.extraHeaderMap
        )
        addRequest(CJPayNetworkManager.post(url, data, headers, callback, parserCallback))
    }

    fun <T> signQuery(
        params: Map<String, String>,
        callback: ICJPayNetWorkCallback<T>,
        parserCallback: ICJPayParserCallback?
    ) {
        val path = "/gateway-cashier2/tp/cashier/sign_query"
        val url = buildUrl(path)
        // The query sends an empty JSON object "{}" as business content; the outer process field
        // carries the lookup.
        val contentValue = JSONObject().toString()
        val data = CJPayParamsUtils.getRequestData(
            "tp.cashier.sign_query",
            contentValue,
            IntegratedSignCounterProvider.hostInfo?.appId,
            IntegratedSignCounterProvider.hostInfo?.merchantId
        )
        data["process"] = params["process"]
        data["risk_info"] = buildRiskInfo()
        val headers = CJPayParamsUtils.getRequestHeaders(
            url,
            "tp.cashier.sign_query",
            IntegratedSignCounterProvider.hostInfo?.extraHeaderMap
        )
        addRequest(CJPayNetworkManager.post(url, data, headers, callback, parserCallback))
    }
}
