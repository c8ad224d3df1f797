/*
 * Reports the outcome of a request for one scene to the APM agent. Callers mark a start through
 * onTriggerRequest, then report a success or call one of the error methods. Each public path ends
 * in monitorError, which builds a JSONObject of error fields plus caller extras and passes it with
 * an event name and a numeric status to ApmAgent.a. The status values are 0 for success or
 * trigger, 1 for argument, 2 for network, 3 for server HTTP, 4 for deserialize, 5 for business, 6
 * for data check, 7 for persistence, 99 for unknown and 100 for submit. onRequestError sorts a
 * Throwable into one of these, and the class holds no mutable state.
 */
package com.ss.android.ugc.aweme.base.slo

import com.bytedance.apm.ApmAgent
import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException
import com.bytedance.frameworks.baselib.network.http.exception.NetworkNotAvailabeException
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.base.api.exceptions.server.ApiServerException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import org.json.JSONObject

class SLOStatistic(scene: String) {

    companion object {}

    private val TAG: String = "SLOStatistic_${scene}"
    /**
     * The scene only feeds the log tag and the two event names, so scene "feed" gives
     * "feed_network_trigger" and "feed_network_finish".
     */
    private val eNetworkTrigger: String = "${scene}_network_trigger"
    private val eNetworkFinish: String = "${scene}_network_finish"

    /**
     * Echoes what was reported so callers can act on the same status and code; the errorDomain
     * passed to onDataVerifyError is not carried here.
     */
    data class Result(val status: Int, val errorCode: Int, val message: String)

    /**
     * Maps a transport exception to a fixed negative code, or 0 if none matches. ConnectException
     * is a SocketException, so it has to be tested before the SocketException branch or it would
     * get -100005 instead of -100003.
     */
    private fun getLocalNetworkErrorCode(e: Throwable): Int {
        return when (e) {
            is SocketTimeoutException -> -100001
            is UnknownHostException -> -100002
            is ConnectException -> -100003
            is CertPathValidatorException -> -100004
            is SocketException -> -100005
            else -> 0
        }
    }
    /**
     * Reports the start with status 0 on the trigger event; the status overload lets callers send
     * another value.
     */
    fun onTriggerRequest(isRetry: Boolean = false, extra: Map<String, Any>? = null) {
        onTriggerRequest(0, isRetry, extra)
    }
    /**
     * Success goes on the finish event with status 0, code 0 and an empty message.
     */
    fun onRequestSuccess(isRetry: Boolean = false, extra: Map<String, Any>? = null) {
        ALog.w(TAG,"onRequestSuccess, retry=${isRetry}")
        monitorOk(eNetworkFinish, isRetry, extra)
    }
    private fun monitorOk(event: String, isRetry: Boolean = false, extra: Map<String, Any>? = null) {
        monitorError(event,0,0,"", isRetry, extra)
    }
    fun onTriggerRequest(status: Int, isRetry: Boolean = false, extra: Map<String, Any>? = null) {
        monitorError(eNetworkTrigger,status,0,"", isRetry, extra)
    }
    /**
     * Branches are tried top to bottom and the first match wins. Each branch hands off to a typed
     * reporter, so the returned Result already holds the status. For example, a
     * SocketTimeoutException becomes code -100001 through getLocalNetworkErrorCode and status 2.
     */
    fun onRequestError(e: Throwable, isRetry: Boolean = false, extra: Map<String, Any>? = null): Result {
        return when (e) {
            is IllegalArgumentException -> {
                onRequestArgError(-1, "request arg error ${e.message} ${e} ${e.javaClass}", isRetry, extra)
            }
            is SocketTimeoutException, is UnknownHostException, is ConnectException, is CertPathValidatorException, is SocketException -> {
                val error = "network error, ${e.message}, ${e.javaClass} ${e}"
                onNetworkError(getLocalNetworkErrorCode(e), error, isRetry, extra)
            }
            is ApiServerException -> {
                // The server's own error code is kept as errorCode, so status 5 results carry
                // business codes rather than HTTP codes.
                onBusinessError(e.errorCode, "server business error: ${e.errorMsg}, ${e.javaClass} ${e}", isRetry, extra)
            }
            is NetworkNotAvailabeException -> {
                // This branch is tested before CronetIOException, so an exception matching both is
                // reported here as a network error with the Cronet code.
                val error = "network not available ${e.cronetInternalErrorCode} ${e.message} ${e.javaClass} ${e}"
                onNetworkError(e.cronetInternalErrorCode, error, isRetry, extra)
            }
            is CronetIOException -> {
                // A zero statusCode is treated as a transport failure and uses the Cronet code.
                // Otherwise the HTTP status becomes the code, so 503 gives status 3 and errorCode
                // 503.
                if (e.statusCode == 0) {
                    val error = "network error code=${e.cronetInternalErrorCode} ${(e as Exception).message} ${(e as Exception).javaClass} ${e}"
                    onNetworkError(e.cronetInternalErrorCode, error, isRetry, extra)
                } else {
                    val error = "server error code=${e.statusCode}, cronetCode=${e.cronetInternalErrorCode} ${(e as Exception).message} ${e} ${e::class.java}"
                    onServerError(e.statusCode, error, isRetry, extra)
                }

            }
            else -> {
                // Anything else falls to status 99 with code 0.
                onUnknownError(0, "onRequestError unknown error ${e.message} $e", isRetry, extra)
            }
        }
    }
    /**
     * Delegates with an empty domain.
     */
    fun onDataVerifyError(errorCode: Int, errorMessage: String, isRetry: Boolean = false, extra: Map<String, Any>? = null): Result {
        return onDataVerifyError(errorCode,"", errorMessage, isRetry, extra)
    }
    /**
     * This and the error methods below differ only in the fixed status they log, send and return;
     * all of them use the finish event.
     */
    fun onBusinessError(errorCode: Int, errorMessage: String, isRetry: Boolean = false, extra: Map<String, Any>? = null): Result {
        ALog.w(TAG,"onBusinessError, retry=${isRetry}, code=$errorCode, $errorMessage")
        val status = 5;
        monitorError(eNetworkFinish,status, errorCode, errorMessage, isRetry, extra)
        return Result(status, errorCode, errorMessage)
    }
    fun onNetworkError(errorCode: Int, errorMessage: String, isRetry: Boolean = false, extra: Map<String, Any>? = null): Result {
        ALog.w(TAG,"onNetworkError, retry=${isRetry}, code=$errorCode, $errorMessage")
        val status = 2;
        monitorError(eNetworkFinish,status, errorCode, errorMessage, isRetry, extra)
        return Result(status, errorCode, errorMessage)
    }
    fun onPersistenceError(errorCode: Int, errorMessage: String = "", isRetry: Boolean = false, extra: Map<String, Any>? = null): Result {
        ALog.w(TAG,"onPersistenceError, retry=${isRetry}, code=$errorCode, $errorMessage")
        val status = 7;
        monitorError(eNetworkFinish,status, errorCode, errorMessage, isRetry, extra)
        return Result(status, errorCode, errorMessage)
    }
    fun onRequestArgError(errorCode: Int, errorMessage: String, isRetry: Boolean = false, extra: Map<String, Any>? = null): Result {
        ALog.w(TAG,"onRequestArgError, retry=${isRetry}, code=$errorCode, $errorMessage")
        val status = 1;
        monitorError(eNetworkFinish,status, errorCode, errorMessage, isRetry, extra)
        return Result(status, errorCode, errorMessage)
    }
    fun onServerError(errorCode: Int, errorMessage: String, isRetry: Boolean = false, extra: Map<String, Any>? = null): Result {
        ALog.w(TAG,"onServerError, retry=${isRetry}, code=$errorCode, $errorMessage")
        val status = 3;
        monitorError(eNetworkFinish,status, errorCode, errorMessage, isRetry, extra)
        return Result(status, errorCode, errorMessage)
    }
    fun onSubmitError(errorCode: Int, errorMessage: String = "", isRetry: Boolean = false, extra: Map<String, Any>? = null): Result {
        ALog.w(TAG,"onUnknownError, retry=${isRetry}, code=$errorCode, $errorMessage")
        val status = 100;
        monitorError(eNetworkFinish,status, errorCode, errorMessage, isRetry, extra)
        return Result(status, errorCode, errorMessage)
    }
    fun onUnSerializeError(errorCode: Int, errorMessage: String, isRetry: Boolean = false, extra: Map<String, Any>? = null): Result {
        ALog.w(TAG,"onUnSerializeError, retry=${isRetry}, code=$errorCode, $errorMessage")
        val status = 4;
        monitorError(eNetworkFinish,status, errorCode, errorMessage, isRetry, extra)
        return Result(status, errorCode, errorMessage)
    }
    fun onUnknownError(errorCode: Int, errorMessage: String = "", isRetry: Boolean = false, extra: Map<String, Any>? = null): Result {
        ALog.w(TAG,"onUnknownError, retry=${isRetry}, code=$errorCode, $errorMessage")
        val status = 99;
        monitorError(eNetworkFinish,status, errorCode, errorMessage, isRetry, extra)
        return Result(status, errorCode, errorMessage)
    }
    /**
     * The only path that sets error_domain; the domain is sent but not returned in Result.
     */
    fun onDataVerifyError(errorCode: Int, errorDomain: String, errorMessage: String, isRetry: Boolean = false, extra: Map<String, Any>? = null): Result {
        ALog.w(TAG,"onDataVerifyError, retry=${isRetry}, code=$errorCode, $errorMessage")
        val status = 6;
        monitorError(eNetworkFinish,status, errorCode, errorDomain, errorMessage, isRetry, extra)
        return Result(status, errorCode, errorMessage)
    }

    /**
     * Fills the domain with an empty string so every event has the same keys.
     */
    private fun monitorError(event: String, status: Int, errorCode: Int = 0, errorMessage: String = "", isRetry: Boolean = false, extra: Map<String, Any>? = null) {
        monitorError(event, status, errorCode, "", errorMessage, isRetry, extra)
    }
    /**
     * The payload is built in a fixed order, standard keys first and caller extras last. An extra
     * with a key such as error_code or retry therefore overwrites the standard value.
     */
    private fun monitorError(event: String, status: Int, errorCode: Int = 0, errorDomain: String = "", errorMessage: String = "", isRetry: Boolean = false, extra: Map<String, Any>? = null) {
        val extraObject = JSONObject()
        extraObject.put("error_code", errorCode)
        extraObject.put("error_desc", errorMessage)
        extraObject.put("error_domain", errorDomain)
        // The boolean is sent as 1 or 0.
        extraObject.put("retry", if (isRetry) 1 else 0)

        extraObject.put("network_request_timestamp", errorCode)
        extraObject.put("network_response_timestamp", errorCode)
        extraObject.put("network_deserialize_timestamp", errorCode)
        extraObject.put("network_check_data_timestamp", errorCode)
        extraObject.put("network_save_data_timestamp", errorCode)

        // A null map adds nothing.
        extra?.forEach {
            extraObject.put(it.key, it.value)
        }
        // The event name picks trigger or finish, and status is passed beside the payload rather
        // than inside it.
        ApmAgent.a(event, status, extraObject, null, null)
    }

}
