/*
 * Maps a failed SSE request to an SSEErrorType and builds a readable message for it. An HTTP code
 * in 400..599 decides the type first. Otherwise the throwable is classified by exception class,
 * then by lowercase substrings of its message. Throwables of other types, including null, first
 * check whether the device network is available.
 */
package com.mimenix.libsse.core.retry

import com.bytedance.frameworks.baselib.network.http.exception.NetworkNotAvailabeException
import com.lm.components.utils.NetworkUtils
import com.mimenix.core.context.getHostEnv

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import java.util.Locale

import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

/**
 * SSE错误分析器
 * 负责分析自定义异常和HTTP错误码，将其转换为对应的SSE错误类型
 */
object SSEErrorAnalyzer {

    /**
     * 根据自定义异常和HTTP错误码返回对应的SSE错误类型
     */
    fun classifyError(throwable: Throwable?, httpCode: Int? = null): SSEErrorType {
        // Only codes from 400 to 599 bypass the throwable; 200 or 302 fall through to throwable
        // classification.
        return when {
            httpCode != null -> {
                when (httpCode) {
                    in 400..499 -> SSEErrorType.HTTP_CLIENT_ERROR
                    in 500..599 -> SSEErrorType.HTTP_SERVER_ERROR
                    else -> classifyThrowable(throwable)
                }
            }
            else -> classifyThrowable(throwable)
        }
    }

    /**
     * 根据异常类型返回对应的SSE错误类型
     */
    private fun classifyThrowable(throwable: Throwable?): SSEErrorType {
        // Subclasses must come before IOException, since SocketTimeoutException, ConnectException,
        // UnknownHostException and SSLException all extend it and would otherwise reach the
        // generic branch.
        return when (throwable) {
            is NetworkNotAvailabeException -> SSEErrorType.NETWORK_UNAVAILABLE
            is SocketTimeoutException -> SSEErrorType.CONNECTION_TIMEOUT
            is ConnectException -> {
                // A null message becomes empty, matches nothing and yields CONNECTION_FAILED.
                val message = throwable.message?.lowercase(Locale.ROOT) ?: ""
                when {
                    // Here "connection refused" wins over "timeout"; the IOException branch checks
                    // them in the opposite order.
                    message.contains("connection refused") -> SSEErrorType.CONNECTION_REFUSED
                    message.contains("timeout") -> SSEErrorType.CONNECTION_TIMEOUT
                    else -> SSEErrorType.CONNECTION_FAILED
                }
            }
            is UnknownHostException -> SSEErrorType.CONNECTION_FAILED
            is SSLException, is SSLHandshakeException, is CertificateException -> SSEErrorType.SSL_ERROR
            is IOException -> {
                val message = throwable.message?.lowercase(Locale.ROOT) ?: ""
                when {
                    message.contains("timeout") -> SSEErrorType.CONNECTION_TIMEOUT
                    message.contains("connection refused") -> SSEErrorType.CONNECTION_REFUSED
                    message.contains("network is unreachable") -> SSEErrorType.NETWORK_UNAVAILABLE
                    message.contains("connection reset") ||
                    message.contains("broken pipe") ||
                    message.contains("socket closed") -> SSEErrorType.SERVER_DISCONNECTED
                    message.contains("request canceled") -> SSEErrorType.REQUEST_CANCELED
                    else -> SSEErrorType.CONNECTION_FAILED
                }
            }
            else -> {
                // Reached for null or non-IO throwables; when offline, NETWORK_UNAVAILABLE is
                // returned before the message is inspected.
                if (!NetworkUtils.isNetworkAvailable(getHostEnv().context)){
                    return SSEErrorType.NETWORK_UNAVAILABLE
                }
                // A null throwable with the network up gives an empty message and so
                // UNKNOWN_ERROR.
                val message = throwable?.message?.lowercase(Locale.ROOT) ?: ""
                when {
                    message.contains("timeout") -> SSEErrorType.CONNECTION_TIMEOUT
                    message.contains("connection refused") -> SSEErrorType.CONNECTION_REFUSED
                    // ignoreCase is needed because the pattern is uppercase while the message was
                    // lowercased. Any message containing "network" lands here.
                    message.contains("network") || message.contains("ERR_CONNECTION_ABORTED", ignoreCase = true)  -> SSEErrorType.NETWORK_UNAVAILABLE
                    // Only reached if no earlier substring matched, so "ssl network failure" is
                    // classified NETWORK_UNAVAILABLE.
                    message.contains("ssl") || message.contains("certificate") -> SSEErrorType.SSL_ERROR
                    else -> SSEErrorType.UNKNOWN_ERROR
                }
            }
        }
    }

    /**
     * 构建错误消息
     */
    fun buildErrorMessage(throwable: Throwable?, errorType: SSEErrorType): String {
        // If the throwable message is "Broken pipe", the result is the type description followed
        // by ": Broken pipe". A null or blank message leaves only the description.
        val baseMessage = errorType.description
        val additionalInfo = throwable?.message?.takeIf { it.isNotBlank() }
        return if (additionalInfo != null) {
            "$baseMessage: $additionalInfo"
        } else {
            baseMessage
        }
    }

}
