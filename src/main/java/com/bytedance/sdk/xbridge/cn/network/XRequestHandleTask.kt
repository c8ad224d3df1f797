/*
 * Runs one bridge HTTP request as a Runnable. It reads the content type from the normalized
 * headers, applies the bridge context, builds the URL (through an interceptor when one is
 * provided) and lets requestMethod prepare the request. It then builds three response callbacks,
 * picks a network depend and dispatches on methodType.method. The results reach completionBlock
 * through whichever callback the chosen branch uses. The streamed GET is the only branch that
 * calls completionBlock directly.
 */
package com.bytedance.sdk.xbridge.cn.network

import android.util.Base64

import bolts.Task

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.sdk.xbridge.cn.PlatformType
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXBridgeModel
import com.bytedance.sdk.xbridge.cn.runtime.utils.XBridgeAPIRequestUtils
import com.bytedance.sdk.xbridge.cn.utils.RuntimeHelper
import com.bytedance.sdk.xbridge.cn.utils.UGLogger

import org.json.JSONArray
import org.json.JSONObject

internal class XRequestHandleTask constructor(
    private val headers: Map<String, Any>,
    private val bridgeContext: IBDXBridgeContext,
    private val paramModel: AbsXRequestMethodIDL.XRequestParamModel,
    private val params: Map<String, Any>,
    private val platformType: PlatformType,
    private val requestMethod: XRequestMethod,
    private val methodType: XRequestMethod.RequestMethodType,
    private val completionBlock: CompletionBlock<AbsXRequestMethodIDL.XRequestResultModel>,
    private val timeout: Int,
    private val body: Any?,
    private val bodyEncoding: String?,
    private val startTime: Long
) : Runnable {

    override fun run() {
        val requestHeaders = XBridgeAPIRequestUtils.buildHeaders(headers)

        // The lowercase key is checked first, then "Content-Type"; other casings are not matched,
        // and a non-String value yields null. The lookup happens before applyContext and
        // prepareRequest, so a content type either of them adds is not seen here.
        val contentType = if (requestHeaders.containsKey("content-type")) {
            requestHeaders["content-type"] as? String
        } else if (requestHeaders.containsKey("Content-Type")) {
            requestHeaders["Content-Type"] as? String
        } else {
            null
        }
        XBridgeAPIRequestUtils.applyContext(requestHeaders, bridgeContext)
        // 构建请求url
        val requestUrl = bridgeContext.getProvider(ContextProviderFactory::class.java)
            ?.getProvider(XRequestMethod.IRequestInterceptor::class.java)?.provide()?.intercept(paramModel.url)?.let {
                // If the context provider, the interceptor provider, its instance or the
                // intercepted URL is null, or buildUrl on the intercepted URL returns null, the
                // original paramModel.url is built instead.
                XBridgeAPIRequestUtils.buildUrl(
                    it,
                    params,
                    platformType,
                    paramModel.addCommonParams
                )
            } ?: XBridgeAPIRequestUtils.buildUrl(
                paramModel.url,
                params,
                platformType,
                paramModel.addCommonParams
            )

        // This receives the same mutable header map that is sent later, so headers it adds go out
        // with the request; the POST branch still writes Content-Type into the map after this
        // call.
        requestMethod.prepareRequest(requestHeaders, bridgeContext, requestUrl)

        // Used for DELETE, non-streamed GET, PUT and every POST except a base64 String body.
        val responseCallback = XRequestResponseCallback(
            paramModel,
            requestMethod,
            bridgeContext,
            startTime,
            completionBlock
        )

        // Used only for a String POST body whose bodyEncoding is "base64".
        val streamResponseCallback = XRequestStreamResponseCallback(
            requestMethod,
            paramModel,
            bridgeContext,
            startTime, completionBlock
        )

        // Used only when a GET has streamLoadType 1.
        val streamGetResponseCallback = XRequestStreamGetResponseCallback(
            completionBlock, bridgeContext, paramModel
        )


        // The V2 depend wins whenever present; only when it is null does addCommonParams choose
        // between the common and the plain depend.
        val hostNetworkDepend =
            RuntimeHelper.getNetworkDependV2(bridgeContext)
                ?: if (paramModel.addCommonParams) {
                    RuntimeHelper.getCommonNetworkDepend(bridgeContext)
                } else {
                    RuntimeHelper.getNetworkDepend(bridgeContext)
                }


        val logContext = UGLogger.Context().apply { addStage("session_id", bridgeContext.containerID) }
        UGLogger.log("BulletSdk", "x.request do request by net depend", "BridgeProcessing", mapOf("method" to methodType.method), logContext)
        // A method value other than these four matches no branch, so nothing is sent and
        // completionBlock is not called here.
        when (methodType.method) {
            "delete" -> XBridgeAPIRequestUtils.sendDelete(
                requestUrl,
                requestHeaders,
                responseCallback,
                hostNetworkDepend,
                paramModel.addCommonParams,
                paramModel.isCustomizedCookie ?: false,
                timeout
            )
            "get" -> {
                if (paramModel.streamLoadType == 1) {
                    // streamed GET: the request runs as a task and the call is answered right away
                    Task.a(
                        XRequestStreamGetCallable(
                            requestUrl, requestHeaders, streamGetResponseCallback, hostNetworkDepend, paramModel
                        )
                    )
                    // The call is answered with an empty result model before any data arrives;
                    // data from the task goes to streamGetResponseCallback, and no timeout is
                    // passed on this path.
                    this.completionBlock.onComplete(createXBridgeModel(AbsXRequestMethodIDL.XRequestResultModel::class))
                } else {
                    XBridgeAPIRequestUtils.sendGet(
                        requestUrl,
                        requestHeaders,
                        responseCallback,
                        hostNetworkDepend,
                        paramModel.addCommonParams,
                        paramModel.isCustomizedCookie ?: false,
                        timeout
                    )
                }

            }
            "put" -> {
                // Only a Map body becomes a JSONObject; a String, a List or null is sent as an
                // empty object "{}", and the content type defaults to form-urlencoded.
                val result = if (body is Map<*, *>) JSONObject(body) else JSONObject()
                val type = contentType ?: "application/x-www-form-urlencoded"
                XBridgeAPIRequestUtils.sendPut(
                    requestUrl,
                    requestHeaders,
                    type,
                    result,
                    responseCallback,
                    hostNetworkDepend,
                    paramModel.addCommonParams,
                    paramModel.isCustomizedCookie ?: false,
                    timeout
                )
            }
            "post" -> {
                // The defaulted type is written back into the headers and also passed separately
                // to each send call.
                val fContentType = contentType ?: "application/x-www-form-urlencoded"
                requestHeaders["Content-Type"] = fContentType

                when (body) {
                    is String -> {
                        // Only the exact string "base64" takes the stream path, which gets no
                        // timeout; Base64.decode throws IllegalArgumentException on malformed
                        // input, and that exception leaves run.
                        if (bodyEncoding == "base64") {
                            XBridgeAPIRequestUtils.sendPostStream(
                                requestUrl,
                                requestHeaders,
                                fContentType,
                                Base64.decode(body, Base64.DEFAULT),
                                streamResponseCallback, hostNetworkDepend,
                                paramModel.addCommonParams,
                                paramModel.isCustomizedCookie ?: false
                            )
                        } else {
                            // Any other String is sent as its UTF-8 bytes, so "a=1" becomes 3
                            // bytes.
                            XBridgeAPIRequestUtils.sendPostBytes(
                                requestUrl,
                                requestHeaders,
                                fContentType,
                                body.toByteArray(Charsets.UTF_8),
                                responseCallback,
                                hostNetworkDepend,
                                paramModel.addCommonParams,
                                paramModel.isCustomizedCookie ?: false,
                                timeout
                            )
                        }
                    }
                    is List<*> -> {
                        // The list is serialized as JSON array text, so listOf(1, 2) is sent as
                        // the bytes of "[1,2]".
                        XBridgeAPIRequestUtils.sendPostBytes(
                            requestUrl,
                            requestHeaders,
                            fContentType,
                            JSONArray(body).toString().toByteArray(Charsets.UTF_8),
                            responseCallback,
                            hostNetworkDepend,
                            paramModel.addCommonParams,
                            paramModel.isCustomizedCookie ?: false,
                            timeout
                        )
                    }
                    else -> {
                        // A Map body becomes a JSONObject; null or any other type is sent as "{}".
                        val bodyJson = if (body is Map<*, *>) JSONObject(body) else JSONObject()
                        XBridgeAPIRequestUtils.sendPostJson(
                            requestUrl,
                            requestHeaders,
                            fContentType,
                            bodyJson,
                            responseCallback,
                            hostNetworkDepend,
                            paramModel.addCommonParams,
                            paramModel.isCustomizedCookie ?: false,
                            timeout
                        )
                    }
                }
            }
        }
    }

}
