/*
 * Sends the two authorize-flow requests to the gateway. Both public methods turn their string map
 * into a JSON body and share one private path that builds the URL, request params and headers,
 * posts through the network manager, and hands the request to addRequest.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.model

import com.android.ttcjpaysdk.base.mvp.mvp.MvpModel
import com.android.ttcjpaysdk.base.network.CJPayNetworkManager
import com.android.ttcjpaysdk.base.network.ICJPayNetWorkCallback
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayCommonParamsBuildUtils

import org.json.JSONObject

class CJPayOuterAuthorizeModel : MvpModel() {
    fun <T> queryBindAuthorizeInfo(params: Map<String, String>, callback: ICJPayNetWorkCallback<T>) {
        sendRequest(JSONObject(params), "tp.customer.query_bind_authorize_info", callback)
    }

    fun <T> bindBytePay(params: Map<String, String>, callback: ICJPayNetWorkCallback<T>) {
        sendRequest(JSONObject(params), "tp.customer.bind_bytepay", callback)
    }

    private fun <T> sendRequest(jsonParams: JSONObject, methodName: String, callback: ICJPayNetWorkCallback<T>) {
        // The method name becomes the path suffix, so the query call posts to
        // /gateway-u/tp.customer.query_bind_authorize_info.
        val url = CJPayCommonParamsBuildUtils.buildUrl(true, "/gateway-u/$methodName")

        val checkParamsMap = CJPayCommonParamsBuildUtils.buildRequestParams(
            methodName, jsonParams.toString(), "0", "")

        val request = CJPayNetworkManager.post(url, checkParamsMap,
            CJPayCommonParamsBuildUtils.buildHeaders(url, methodName), callback)
        addRequest(request)
    }
}
