/*
 * Runs a network request for a bridge caller and hands the response fields back to it. handle
 * builds the URL, copies the caller's headers, and adds a security header taken from
 * TTAccountInit's extra config. getRequestParams picks either params or data according to the
 * method name. The fetch then runs in a GlobalScope coroutine on Dispatchers.Default through
 * IInternalNetworkService.doFetch. The response is copied into IesaccountFetchResultModel, so the
 * callback fires from that background coroutine after handle has already returned.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.common.jsb

import com.bytedance.sdk.account.api.BDAccountNetApi
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a
import com.ss.android.account.TTAccountInit
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.impl.arch.network.IInternalNetworkService
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostEnv
import com.ss.android.ugc.aweme.account.saas.impl.utils.AnalyticsUtils
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IESAccountFetchMethod : AbsIesaccountFetchMethodIDL() {

    private val hostDepend: IHostEnv? by lazy {
        val hostDependCollection = IESAccountSaasKit.getService(IHostDependCollection::class.java)
        hostDependCollection?.hostEnvDepend
    }

    /**
     * The method name is uppercased first, so "get" and "Get" both select params. Any other name,
     * including a null one, yields an empty map. Only an empty key or a null value is dropped, and
     * other values are stringified. For example, {"a": 1, "": "x", "b": null} becomes {"a": "1"}.
     */
    private fun getRequestParams(params: IesaccountFetchParamModel): Map<String, String> {
        val requestParams = when (params.methodName?.uppercase() ?: "") {
            METHOD_GET -> params.params
            METHOD_POST -> params.data
            else -> emptyMap()
        }
        // 过滤 requestParams 中 key 或者 value 为空的数据对
        val filteredMap = HashMap<String, String>()
        if (requestParams != null) {
            for ((key, value) in requestParams) {
                // An empty-string value passes this check and is kept.
                if (key.isNotEmpty() && value != null) {
                    filteredMap[key] = value.toString()
                }
            }
        }
        return filteredMap
    }

    /**
     * The pair's first element becomes the header name and its second the value. Because handle
     * calls this after copying the caller's headers, it overwrites any caller header with the same
     * name.
     */
    private fun addSecureHeader(
        bridgeContext: IBDXBridgeContext,
        headers: HashMap<String, String>
    ) {
        // If the extra config or its handler is null, or the handler returns null, no header is
        // added.
        val extraConfig = TTAccountInit.getExtraConfig()
        val secureHeader = extraConfig?.jsbSafeHeaderHandler?.getJSBSafeHeader(bridgeContext)
        if (secureHeader != null) {
            headers[secureHeader.first] = secureHeader.second
        }
    }

    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: IesaccountFetchParamModel,
        callback: CompletionBlock<IesaccountFetchResultModel>
    ) {
        val internalNetworkService =
            IESAccountSaasKit.getService(IInternalNetworkService::class.java)
        // Without the network service, the code logs and calls the callback with 0 and a message,
        // and no coroutine is launched.
        if (internalNetworkService == null) {
            AnalyticsUtils.logMsg("IesaccountFetchMethod", "error: IInternalNetworkService not found", true)
            callback.a(0, "IInternalNetworkService not found")
            return
        }
        // A null or empty host falls back to BDAccountNetApi.a with the path. Otherwise host and
        // path are joined with no separator, so the path must supply its own leading slash.
        val url = if (params.host.isNullOrEmpty()) {
            BDAccountNetApi.a(params.path)
        } else {
            "https://${params.host}${params.path}"
        }
        val headers = HashMap<String, String>()
        // Headers follow the same rule as the request params: empty keys and null values are
        // skipped, and everything else is stringified.
        params.header?.forEach { (key, value) ->
            if (key.isNotEmpty() && value != null) {
                headers[key] = value.toString()
            }
        }
        // 添加 header 认证信息
        addSecureHeader(bridgeContext, headers)

        // A null method becomes an empty string, so isPost is false for every method except POST.
        val method = params.methodName?.uppercase() ?: ""
        val requestParams = getRequestParams(params)

        // Only the number of params is logged, not their contents.
        AnalyticsUtils.logMsg("IesaccountFetchMethod", "path : ${params.path}" + ", requestParams size is : ${requestParams.size}",  true)

        // GlobalScope ties the request to no lifecycle, so the callback runs even if the caller
        // has gone away.
        GlobalScope.launch(Dispatchers.Default) {

            // apiCacheType is fixed to "h5_login", and callbackSchema is passed as platformPath.
            val internalFetchParams = IInternalNetworkService.DoFetchParams(
                url = url,
                processParams = requestParams,
                header = headers,
                platformPath = params.callbackSchema,
                apiCacheType = "h5_login",
                isPost = method == METHOD_POST
            )

            val internalFetchResponse = internalNetworkService.doFetch(internalFetchParams)
            val responseModel = a(IesaccountFetchResultModel::class).also {
                // status is always set to 200 whatever the fetch returned, including a null
                // response.
                it.status = 200

                it.logId = internalFetchResponse?.a

                it.response = internalFetchResponse?.m

                // hasHandledUI is 1 only when the response's g equals HAS_HANDLED_ERROR_CODE. A
                // null response gives 0.
                it.hasHandledUI = if (internalFetchResponse?.g == HAS_HANDLED_ERROR_CODE) 1 else 0

                // The error-code task is always created. With a null response, its four fields are
                // all null.
                it.errorCodeTask = a(XBridgeBeanIesaccountFetchErrorCodeTask::class.java).apply {
                    errorCode = internalFetchResponse?.e?.a()
                    type = internalFetchResponse?.e?.b()
                    info = internalFetchResponse?.e?.c()
                    detail = internalFetchResponse?.e?.d()
                }

                it.rawErrorCodeList = internalFetchResponse?.n
            }
            callback.a(responseModel)
        }
    }

    companion object {
        private const val METHOD_GET = "GET"
        private const val METHOD_POST = "POST"

        private const val HAS_HANDLED_ERROR_CODE = -1008
    }
}
