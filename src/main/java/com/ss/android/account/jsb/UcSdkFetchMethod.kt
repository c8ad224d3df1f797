/*
 * Proxies a web-side HTTP request through the account SDK. The instance handle builds the URL,
 * copies headers and either body data or query params into string maps, and may add a safety
 * header. It packs all of this into Params for the companion handle. That handle sends a POST or
 * GET through CommonRequestImpl. Its AbsApiCall first passes the response to the caller, then
 * reports host, path, method, code and message to JsbMonitor. Any other method gets a locally
 * built error response and no request is sent.
 */
package com.ss.android.account.jsb

import com.bytedance.sdk.account.api.BDAccountNetApi
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.impl.CommonRequestImpl
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeResultModelArguments
import com.ss.android.account.TTAccountInit
import com.ss.android.account.jsb.idl.AbsAccountFetchMethodIDL
import org.json.JSONObject
import java.util.Locale

/**
 * @Des: uc请求代理方法接口
 */
class UcSdkFetchMethod : AbsAccountFetchMethodIDL() {

    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: AccountFetchParamModel,
        callback: CompletionBlock<AccountFetchResultModel>
    ) {
        val startTime = System.currentTimeMillis()
        val url = if (params.host.isNullOrEmpty()) {
            BDAccountNetApi.a(
                params.path
            )
        } else {
            "https://" + params.host + params.path
        }
        val headers = HashMap<String, String>()
        params.headers?.let {
            for ((key, value) in it) {
                // Entries with empty keys or null values are dropped, and every other value is
                // stringified, so 1 becomes "1" and true becomes "true".
                if (key.isNotEmpty() && value != null) {
                    headers[key] = value.toString()
                }
            }
        }
        addSecureHeader(bridgeContext, headers)

        // The method is upper-cased so that "post" matches the checks below. A null method becomes
        // "", which collects no params and later takes the unsupported-method branch.
        val method: String = params.method?.uppercase(Locale.ROOT) ?: ""

        val requestParams = HashMap<String, String>()
        // POST sends only params.data and GET sends only params.params; the other map is ignored.
        if (method == "POST") {
            params.data?.let {
                for ((key, value) in it) {
                    if (key.isNotEmpty() && value != null) {
                        requestParams[key] = value.toString()
                    }
                }
            }
        } else if (method == "GET") {
            params.params?.let {
                for ((key, value) in it) {
                    if (key.isNotEmpty() && value != null) {
                        requestParams[key] = value.toString()
                    }
                }
            }
        }
        val param = Companion.Params(
            url,
            method,
            params.callbackSchema ?: "",
            params.path,
            params.host,
            startTime,
            this.name,
            headers,
            requestParams
        )

        handle(param, object : Companion.AccountFetchLoginCallback {
            override fun onResponse(response: CommonRequestResponse?) {
                val xBaseModel =
                    XBridgeResultModelArguments.a.a(AccountFetchResultModel::class.java) as AccountFetchResultModel
                xBaseModel.response = response?.m?.toString() ?: ""
                // Status is always 200, even for the unsupported-method error response. When the
                // response is null, the response text is "" and logId is null.
                xBaseModel.status = 200
                xBaseModel.logId = response?.a
                callback.a(xBaseModel)
            }
        })
    }

    /**
     * 添加JSB安全头
     */
    private fun addSecureHeader(
        xBridgeContext: IBDXBridgeContext?,
        headers: HashMap<String, String>
    ) {
        val config = TTAccountInit.getExtraConfig()
        val safeHeaderHandler = config?.jsbSafeHeaderHandler
        var pair = safeHeaderHandler?.getJSBSafeHeader(xBridgeContext)
        // The header is added only when the extra config, its handler and the returned pair are
        // all non-null. The pair's first value becomes the header name and its second becomes the
        // value, replacing any caller header with the same name.
        if (config == null || safeHeaderHandler == null || pair == null) {
            AccountLog.d("UcSdkFetchMethod", "jsbSafeHeaderHandler or safeHeader is null")
            pair = null
        }
        if (pair != null) {
            headers[pair.first] = pair.second
        }
    }

    companion object {
        fun handle(param: Params, callback: AccountFetchLoginCallback) {
            val apiCall = object : AbsApiCall<CommonRequestResponse>() {
                override fun onResponse(response: CommonRequestResponse?) {
                    // The caller is notified before the monitoring event is built, so a slow
                    // caller callback delays the report.
                    callback.onResponse(response)

                    val name = param.name
                    // The start time was taken at the start of the instance handle, so the
                    // duration also covers header and parameter preparation.
                    val duration: Long = System.currentTimeMillis() - param.startTime
                    val event = JSONObject()
                    // A null or empty host is left out of the event, so only requests with an
                    // explicit host record one.
                    param.host?.let {
                        if (it.isNotEmpty()) {
                            event.put("host", param.host)
                        }
                    }
                    event.put("path", param.path)
                    event.put("method", param.method)
                    val data = JSONObject()
                    // With a null response, the data object is sent as "{}". The message key
                    // appears only when the response's i is non-null.
                    if (response != null) {
                        data.put("code", response.g)
                        response.i?.let {
                            data.put("message", it)
                        }
                    }
                    JsbMonitor.onJsbSuccess(name, event.toString(), data.toString(), duration)
                }

                // The callback_schema entry is always present, using "" when the caller gave none.
                override fun onSendBDAccountEvent(response: CommonRequestResponse?): MutableMap<String, String> {
                    val event = mutableMapOf<String, String>()
                    event["callback_schema"] = param.callbackSchema
                    val userInfo = response?.p
                    // The header check runs only when the response carries user info with a
                    // positive userId.
                    if (response != null && userInfo != null && userInfo.userId > 0L) {
                        val headers = response.l
                        val token = headers.firstOrNull {
                            "X-Tt-Token".equals(
                                it.getName(),
                                true
                            )
                        }.let {
                            if (it?.getValue().isNullOrEmpty()) {
                                null
                            } else {
                                it
                            }
                        }
                        if (token != null) {
                            AccountLog.c(
                                "UcSdkFetchMethod",
                                "path=" + param.path + ", response has userInfo, not has x-tt-token"
                            )
                            event["scene"] = "h5_login"
                        }
                    }
                    return event
                }
            }
            param.let {
                // The match is exact and case-sensitive, so direct callers of this companion
                // handle must pass an upper-case method.
                when (it.method) {
                    "POST" -> {
                        CommonRequestImpl.a().c(it.url, it.headers, it.requestParams, apiCall)
                    }
                    "GET" -> {
                        CommonRequestImpl.a().a(it.url, it.headers, it.requestParams, apiCall)
                    }
                    else -> {
                        // Here the failure response is built from false and 10055 and fed straight
                        // into apiCall, so the caller callback and the monitor report still run on
                        // the current thread.
                        val response = CommonRequestResponse(false, 10055)
                        response.i = "error:unsupported method type"
                        response.j = response.i
                        apiCall.onResponse(response)
                    }
                }
            }
        }

        /**
         * Headers are nullable here, although the instance handle always passes a non-null map.
         */
        data class Params(
            val url: String,
            val method: String,
            val callbackSchema: String, val path: String, val host: String?,
            val startTime: Long,
            val name: String,
            val headers: HashMap<String, String>?,
            val requestParams: HashMap<String, String>
        )

        interface AccountFetchLoginCallback {
            fun onResponse(response: CommonRequestResponse?)
        }
    }
}
