package com.lm.components.network.utils

import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns a request failure into the status the network monitor reports: an HTTP error keeps its
 * status code; a failure before any response is 1, or 2 for a timeout, 3 for an unknown host and
 * 4 for a refused connection. No failure is 200.
 */
object NetStatusUtil {
    const val STATUS_NETWORK_ERROR = 1
    const val STATUS_TIMEOUT = 2
    const val STATUS_UNKNOWN_HOST = 3
    const val STATUS_CONNECT_FAILED = 4

    /**
     * [remoteIpRef] is left as it is: none of these failures carries the remote address.
     */
    @JvmStatic
    fun getNetStatus(ex: Throwable?, remoteIpRef: Array<String?>?): Int = when (ex) {
        null -> 200
        is HttpResponseException -> ex.statusCode
        is SocketTimeoutException -> STATUS_TIMEOUT
        is UnknownHostException -> STATUS_UNKNOWN_HOST
        is ConnectException -> STATUS_CONNECT_FAILED
        else -> STATUS_NETWORK_ERROR
    }
}
