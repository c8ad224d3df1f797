/*
 * Turns the outcome of each finished HTTP request into monitoring data. The monitor hook callbacks
 * cast the request info to HttpRequestInfo and hand off to reportApiOk or reportApiError. Those
 * build one JSONObject and pass it to NetworkMonitorHelper, together with status, duration, url,
 * remote IP, request id and network type. putRequestInfo fills request timestamps and timings, and
 * calls putNetworkInfo for bandwidth and connection flags; putErrorInfo adds numeric codes parsed
 * from the exception message. Every method first offers the call to PatchProxy with the shared
 * patchRedirect and skips its own body when the returned result's a flag is true. Failures inside
 * the report bodies are caught and printed rather than thrown.
 */
package com.lm.components.network.init

import android.content.Context
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.common.utility.StringUtils
import com.bytedance.frameworks.baselib.network.connectionclass.CdnConnectionClassManager
import com.bytedance.frameworks.baselib.network.connectionclass.ConnectionClassManager
import com.bytedance.frameworks.baselib.network.http.BaseHttpRequestInfo
import com.bytedance.frameworks.baselib.network.http.NetworkParams
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ttnet.HttpClient
import com.bytedance.ttnet.config.AppConfig
import com.bytedance.ttnet.http.HttpRequestInfo
import com.bytedance.ttnet.http.RequestContext
import com.bytedance.ttnet.utils.TtnetUtil
import com.lm.components.network.NetworkManager
import com.lm.components.network.utils.NetStatusUtil
import org.json.JSONException
import org.json.JSONObject

class NetworkMonitorHooker constructor(mContext: Context) : NetworkParams.MonitorProcessHook{
    /**
     * Set only when the constructor's proxy check does not take over, otherwise it stays null; it
     * is read later by AppConfig and NetworkUtils.getNetworkType.
     */
    private var context: Context? = null

    init {
        //init NetworkMonitorHooker
        if (patchRedirect == null || !PatchProxy.a(mContext, this, patchRedirect, false, 141372).a) {
            this.context = mContext
        }
    }

    /**
     * network info.
     */
    private fun putNetworkInfo(infoObj: JSONObject?) {
        // Same pattern as the constructor: a non-null patchRedirect whose proxy result reports a
        // true a flag replaces this whole method.
        if (patchRedirect != null && PatchProxy.a(infoObj, this, patchRedirect, false, 141370).a) {
            return
        }
        // With no target object there is nothing to fill, so the call is silently ignored.
        if (infoObj == null) {
            return
        }
        try {
            val connectionClassManager = ConnectionClassManager.getInstance()
            // Bandwidth qualities are the current values of the general and CDN connection class
            // managers at report time, not values measured for this request; cronet_plugin_install
            // and cronet_crash are written as the fixed constants true and false.
            infoObj.put("nt_band_width", connectionClassManager.currentBandwidthQuality)
            val cdnConnectionClassManager = CdnConnectionClassManager.getInstance()
            infoObj.put("cdn_nt_band_width", cdnConnectionClassManager.currentBandwidthQuality)
            infoObj.put("cronet_open", AppConfig.a(context).a())
            infoObj.put("cronet_plugin_install", true)
            infoObj.put("cronet_crash", false)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * request/response info.
     */
    private fun putRequestInfo(request_api: HttpRequestInfo?, infoObj: JSONObject?) {
        if (patchRedirect != null && PatchProxy.a(request_api, infoObj, this, patchRedirect, false, 141373).a) {
            return
        }
        if (request_api == null || infoObj == null) {
            return
        }
        // Network keys are written first into the same object, so one report carries both network
        // state and request data.
        putNetworkInfo(infoObj)
        try {
            infoObj.put("appLevelRequestStart", request_api.appLevelRequestStart)
            infoObj.put("beforeAllInterceptors", request_api.beforeAllInterceptors)
            infoObj.put("requestStart", request_api.requestStart)
            infoObj.put("responseBack", request_api.responseBack)
            infoObj.put("completeReadResponse", request_api.completeReadResponse)
            infoObj.put("requestEnd", request_api.requestEnd)
            infoObj.put("recycleCount", request_api.recycleCount)
            val metrics = request_api.metrics
            // queue_time is written only when metrics exist and both fields are non-null; for
            // example G = 5000 and w = 3000 gives queue_time 2000.
            var createTimeNs: Long? = null
            var requestPrepareTimeNs: Long? = null
            if (metrics != null) {
                createTimeNs = metrics.G
                requestPrepareTimeNs = metrics.w
            }
            if (createTimeNs != null && requestPrepareTimeNs != null) {
                infoObj.put("queue_time", createTimeNs - requestPrepareTimeNs)
            }
            // The detailed timing_ keys and request_log are written only when httpClientType is 0;
            // other client types report just the timestamps, recycleCount, req_info and download.
            if (request_api.httpClientType == 0) {
                infoObj.put("timing_dns", request_api.dnsTime)
                infoObj.put("timing_connect", request_api.connectTime)
                infoObj.put("timing_ssl", request_api.sslTime)
                infoObj.put("timing_send", request_api.sendTime)
                infoObj.put("timing_waiting", request_api.ttfbMs)
                infoObj.put("timing_receive", request_api.receiveTime)
                infoObj.put("timing_total", request_api.totalTime)
                infoObj.put("timing_isSocketReused", request_api.isSocketReused)
                infoObj.put("timing_totalSendBytes", request_api.sentByteCount)
                infoObj.put("timing_totalReceivedBytes", request_api.receivedByteCount)
                infoObj.put("timing_remoteIP", request_api.remoteIp)
                infoObj.put("request_log", request_api.requestLog)
            }
            if (request_api.extraInfo != null) {
                infoObj.put("req_info", request_api.extraInfo)
            }
            infoObj.put("download", request_api.downloadFile)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * error information.
     */
    private fun putErrorInfo(exception: Throwable?, infoObj: JSONObject?) {
        if (patchRedirect != null && PatchProxy.a(exception, infoObj, this, patchRedirect, false, 141374).a) {
            return
        }
        if (exception == null || infoObj == null) {
            return
        }
        try {
            // A null or empty message yields no codes and leaves the object unchanged.
            val message = exception.message
            if (StringUtils.isEmpty(message)) {
                return
            }
            val n = message!!.length
            // Each marker is followed by one run of characters: spaces are skipped, and '-' and
            // digits are kept until the first other character. For example, "failed
            // ErrorCode=-105, InternalErrorCode=-3" gives cronet_error_code "-105" and
            // cronet_internal_error_code "-3".
            var start = message.indexOf("ErrorCode=")
            var c: Char
            if (start != -1) {
                val errCode = StringBuilder()
                // Advances past the ten characters of "ErrorCode=" to the first character of the
                // value.
                start += 10
                while (start < n) {
                    c = message[start]
                    // Spaces are skipped anywhere in the run, not only before it, so "ErrorCode=
                    // -1 05" collects "-105".
                    if (Character.isSpaceChar(c)) {
                        start++
                        continue
                    }
                    if (c == '-' || Character.isDigit(c)) {
                        errCode.append(c)
                        start++
                        continue
                    }
                    break
                }
                // A marker with no digits after it, such as "ErrorCode=abc", writes no key.
                if (errCode.length > 0) {
                    infoObj.put("cronet_error_code", errCode.toString())
                }
            }
            start = message.indexOf("InternalErrorCode=")
            if (start != -1) {
                val errCode = StringBuilder()
                // Advances past the eighteen characters of "InternalErrorCode=".
                start += 18
                while (start < n) {
                    c = message[start]
                    if (Character.isSpaceChar(c)) {
                        start++
                        continue
                    }
                    if (c == '-' || Character.isDigit(c)) {
                        errCode.append(c)
                        start++
                        continue
                    }
                    break
                }
                if (errCode.length > 0) {
                    infoObj.put("cronet_internal_error_code", errCode.toString())
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

    override fun monitorApiOk(
            status: Long,
            duration: Long,
            url: String,
            requestId: String?,
            request: BaseHttpRequestInfo<*>?) {
        // This cast runs outside reportApiOk's try block, so request info of any other type throws
        // ClassCastException to the caller.
        reportApiOk(status,
                duration,
                url,
                requestId,
                request as HttpRequestInfo?)
    }

    fun reportApiOk(
            status: Long,
            duration: Long,
            url: String,
            requestId: String?,
            request: HttpRequestInfo?) {
        if (patchRedirect != null && PatchProxy.a(
                arrayOf<Any?>(status, duration, url, requestId, request),
                this,
                patchRedirect,
                false,
                141371
            ).a
        ) {
            return
        }
        try {
            // Single-slot array used as an out-parameter for the remote IP. Nothing fills it
            // before the check below, so the IP comes from the request when there is one, and an
            // empty string is sent otherwise.
            val remoteIPAddrRef = arrayOfNulls<String>(1)
            val logObj = JSONObject()
            // Urls carrying the "&config_retry=b" query fragment are flagged with log_config_retry
            // = 1.
            if (url.contains("&config_retry=b")) {
                logObj.put("log_config_retry", 1)
            }
            if (StringUtils.isEmpty(remoteIPAddrRef[0]) && request != null) {
                remoteIPAddrRef[0] = request.remoteIp
                if (request.reqContext != null) {
                    // index and httpIndex are written only when their counters are positive, so a
                    // zero counter leaves the key absent rather than 0.
                    if ((request.reqContext as RequestContext).cdn_request_num > 0) {
                        logObj.put("index", (request.reqContext as RequestContext).cdn_request_num)
                    }
                    if ((request.reqContext as RequestContext).https_to_http > 0) {
                        logObj.put("httpIndex", (request.reqContext as RequestContext).https_to_http)
                    }
                }
            }
            putRequestInfo(request, logObj)
            val ne = NetworkUtils.getNetworkType(context)
            val netType = ne.value

            // Download requests are reported only when "downloadFileSuccess" is enabled, while all
            // other requests are always reported; in both cases the status code argument is the
            // fixed value 200.
            if (request != null && request.downloadFile) {
                if (NetworkMonitorHelper.isMonitorEnabled("downloadFileSuccess")) {
                    NetworkMonitorHelper.sendMonitorLog(status,
                            duration,
                            url,
                            remoteIPAddrRef[0] ?: "",
                            requestId,
                            200,
                            netType,
                            logObj)
                }
            } else {
                NetworkMonitorHelper.sendMonitorLog(status,
                        duration,
                        url,
                        remoteIPAddrRef[0] ?: "",
                        requestId,
                        200,
                        netType,
                        logObj)
            }
            // The retrofit extra is read only for the debug line and prints as null when the
            // request or its extraInfo is null.
            val retrofit = request?.extraInfo?.get("retrofit")
            NetworkManager.instance.getLog()?.debug("yxcore-yxnetwork-", "network report:status:ok duration=$duration retrofit=$retrofit url=$url")
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

    override fun monitorApiError(
            status: Long,
            duration: Long,
            url: String?,
            requestId: String?,
            request: BaseHttpRequestInfo<*>?,
            ex: Throwable?) {
        // As in monitorApiOk, the cast is outside the try, so a request of another type throws
        // before anything is reported.
        reportApiError(status,
                duration,
                url,
                requestId,
                request as HttpRequestInfo?,
                ex)
    }

    fun reportApiError(
            status: Long,
            duration: Long,
            url: String?,
            requestId: String?,
            request: HttpRequestInfo?,
            ex: Throwable?) {
        if (patchRedirect != null && PatchProxy.a(
                arrayOf<Any?>(status, duration, url, requestId, request, ex),
                this,
                patchRedirect,
                false,
                141375
            ).a
        ) {
            return
        }
        try {
            val remoteIPAddrRef = arrayOfNulls<String>(1)
            // getNetStatus receives the slot array; the request's remoteIp is used below only if
            // the slot is still empty afterwards.
            val netStatus = NetStatusUtil.getNetStatus(ex, remoteIPAddrRef)
            val logObj = JSONObject()
            val exName = ex?.javaClass?.name
            if (!StringUtils.isEmpty(exName)) {
                logObj.put("ex_name", exName)
                // Because && binds tighter than ||, the message is included when netStatus is 1
                // and "ex_message_open" is enabled, or whenever "debug_ex_message_open" is
                // enabled, whatever the status.
                if (netStatus == 1 && NetworkMonitorHelper.isMonitorEnabled("ex_message_open")
                        || NetworkMonitorHelper.isMonitorEnabled("debug_ex_message_open")) {
                    val exMessage = TtnetUtil.a(ex)
                    if (!StringUtils.isEmpty(exMessage)) {
                        logObj.put("ex_message", exMessage)
                    }
                    val cronetInitExMessage = HttpClient.a()
                    if (!StringUtils.isEmpty(cronetInitExMessage)) {
                        logObj.put("cronet_init_ex_message", cronetInitExMessage)
                    }
                }
            }
            // Parsed error codes go into the same object after ex_name and ex_message, before the
            // request and network keys.
            putErrorInfo(ex, logObj)
            if (StringUtils.isEmpty(remoteIPAddrRef[0]) && request != null) {
                remoteIPAddrRef[0] = request.remoteIp
                if (request.reqContext != null) {
                    if ((request.reqContext as RequestContext).cdn_request_num > 0) {
                        logObj.put("index", (request.reqContext as RequestContext).cdn_request_num)
                    }
                    if ((request.reqContext as RequestContext).https_to_http > 0) {
                        logObj.put("httpIndex", (request.reqContext as RequestContext).https_to_http)
                    }
                }
            }
            putRequestInfo(request, logObj)
            val ne = NetworkUtils.getNetworkType(context)
            val netType = ne.value
            // Statuses outside 2xx/3xx are logged when the configuration asks for it.
            if ((netStatus >= 400 || netStatus < 200) && NetworkManager.instance.netWorkConfigure.isErrorLogEnabled()) {
                val exMessage = ex?.message
                NetworkManager.instance.getLog()?.info("yxcore-yxnetwork-", "status = $netStatus tr = $exMessage")
            }
            // Download errors send the event only under "downloadFileError" and the log only under
            // "downloadFileSuccess". Other requests always send both. Here netStatus, not 200, is
            // passed as the status code.
            if (request != null && request.downloadFile) {
                if (NetworkMonitorHelper.isMonitorEnabled("downloadFileError")) {
                    NetworkMonitorHelper.sendMonitorEvent(status,
                            duration,
                            url,
                            remoteIPAddrRef[0] ?: "",
                            requestId,
                            netStatus,
                            netType,
                            logObj)
                }
                if (NetworkMonitorHelper.isMonitorEnabled("downloadFileSuccess")) {
                    NetworkMonitorHelper.sendMonitorLog(status,
                            duration,
                            url,
                            remoteIPAddrRef[0] ?: "",
                            requestId,
                            netStatus,
                            netType,
                            logObj)
                }
            } else {
                NetworkMonitorHelper.sendMonitorEvent(status,
                        duration,
                        url,
                        remoteIPAddrRef[0] ?: "",
                        requestId,
                        netStatus,
                        netType,
                        logObj)
                NetworkMonitorHelper.sendMonitorLog(status,
                        duration,
                        url,
                        remoteIPAddrRef[0] ?: "",
                        requestId,
                        netStatus,
                        netType,
                        logObj)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

    companion object {

        /**
         * Shared by all instances; while it is null, every method runs its own body with no proxy
         * call.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
